/*
 * A FrameLayout that inflates ad_compliance_title_view as its only child and makes that child fill
 * the frame, doing so in both constructors. Measuring keeps the incoming width spec but replaces
 * the height spec passed to the parent.
 */
package com.dalletia.olduserandcompliance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class ADComplianceTitleView extends FrameLayout {

    private View mComplineText;


    public ADComplianceTitleView(Context context) {
        super(context);
        addView(context);
    }


    public ADComplianceTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(context);
    }


    public void addView(Context context) {
        // The layout is inflated with no root, so it gets no layout params of its own; the next
        // two lines set them explicitly.
        mComplineText = LayoutInflater.from(context).inflate(R.layout.ad_compliance_title_view, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mComplineText.setLayoutParams(params);
        // Clearing existing children first means a second call to addView(Context) replaces the
        // title content instead of stacking a second copy.
        removeAllViews();
        addView(mComplineText);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec handed in by the parent is ignored, and -2 is passed in its place.
        super.onMeasure(widthMeasureSpec, -2);
    }
}
