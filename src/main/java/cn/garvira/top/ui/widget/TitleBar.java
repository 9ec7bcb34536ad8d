/*
 * Title bar built in code inside a RelativeLayout: a square back button at the start, a
 * horizontally centred title and a hidden text action at the end, all as tall as
 * reward_title_bar_height. The title comes from android:text in XML or from setTitle, and the
 * right text appears only after enableRightText(true). Back and right clicks both go through one
 * OnChildClickListener.
 */
package cn.garvira.top.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.garvira.top.R;
import cn.garvira.top.utils.DensityUtil;

/**
 * Back button, centred title (android:text) and an optional text action on the right. Back
 * finishes the hosting activity unless the listener handles it.
 */
public class TitleBar extends RelativeLayout {

    private final TextView mTvTitle;
    private final TextView mTvRight;
    private OnChildClickListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = getResources().getDimensionPixelSize(R.dimen.reward_title_bar_height);

        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.sha_ic_back);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setContentDescription(context.getString(R.string.sha_back));
        // A square the height of the bar, so the tap area fills the bar's height.
        LayoutParams backParams = new LayoutParams(height, height);
        addView(back, backParams);
        back.setOnClickListener(v -> {
            // Finishing needs the context to be an Activity, so a bar inflated with a wrapping
            // context does nothing on back.
            if (mListener == null || !mListener.onBackClick()) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });

        mTvTitle = new TextView(context);
        mTvTitle.setTextColor(Color.BLACK);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // Centred on the full bar width, not on the space between the side views.
        titleParams.addRule(CENTER_HORIZONTAL);
        mTvTitle.setGravity(Gravity.CENTER);
        addView(mTvTitle, titleParams);

        mTvRight = new TextView(context);
        mTvRight.setTextColor(Color.BLACK);
        mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvRight.setGravity(Gravity.CENTER);
        mTvRight.setPadding(DensityUtil.dip2px(15), 0, DensityUtil.dip2px(15), 0);
        // GONE, so the hidden text takes no space until shown.
        mTvRight.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(mTvRight, rightParams);
        // With no listener the click is ignored.
        mTvRight.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRightViewClick();
            }
        });

        if (attrs != null) {
            // Reads only android:text, at index 0; if it is absent, getText gives null and the
            // title stays empty.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            mTvTitle.setText(a.getText(0));
            // The TypedArray goes back to the pool and must not be read after this.
            a.recycle();
        }
    }

    public void setTitle(CharSequence title) {
        mTvTitle.setText(title);
    }

    public void enableRightText(boolean enable) {
        mTvRight.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setRightText(CharSequence text) {
        mTvRight.setText(text);
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mListener = listener;
    }

    public interface OnChildClickListener {
        void onRightViewClick();

        /**
         * @return true when handled; false lets the bar finish the activity
         */
        default boolean onBackClick() {
            // This default means implementers need only supply onRightViewClick.
            return false;
        }
    }
}
