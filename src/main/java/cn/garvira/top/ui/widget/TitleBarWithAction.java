/*
 * Title bar on a RelativeLayout: a square back button, a white centred title from android:text or
 * setTitle, and a row of square image actions at the end. addAction appends one ImageView per
 * Action to that row. setImmersive switches on top padding equal to the status bar height.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.garvira.top.R;
import cn.garvira.top.utils.ImmersionUtils;

/**
 * Title bar with a back button, a centred title (android:text) and image actions on the right.
 * Immersive mode pads it by the status bar height for screens drawn under the status bar.
 */
public class TitleBarWithAction extends RelativeLayout {

    private final LinearLayout mActionLayout;
    private final TextView mTvTitle;
    /**
     * Pixel height shared by the back button, title, action row and every action so they line up;
     * immersive padding is added on top of it.
     */
    private final int mBarHeight;
    private boolean mImmersive;

    public TitleBarWithAction(Context context) {
        this(context, null);
    }

    public TitleBarWithAction(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarHeight = getResources().getDimensionPixelSize(R.dimen.reward_title_bar_height);

        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.sha_ic_back);
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setContentDescription(context.getString(R.string.sha_back));
        LayoutParams backParams = new LayoutParams(mBarHeight, mBarHeight);
        addView(back, backParams);
        // There is no listener hook here, unlike TitleBar: back always finishes when the context
        // is an Activity.
        back.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });

        mTvTitle = new TextView(context);
        mTvTitle.setTextColor(Color.WHITE);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTvTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, mBarHeight);
        titleParams.addRule(CENTER_HORIZONTAL);
        addView(mTvTitle, titleParams);

        // Actions fill this row in call order, so in a left-to-right layout the first one added
        // sits furthest from the end.
        mActionLayout = new LinearLayout(context);
        mActionLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams actionParams = new LayoutParams(LayoutParams.WRAP_CONTENT, mBarHeight);
        actionParams.addRule(ALIGN_PARENT_END);
        addView(mActionLayout, actionParams);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            mTvTitle.setText(a.getText(0));
            a.recycle();
        }
    }

    public void setTitle(CharSequence title) {
        mTvTitle.setText(title);
    }

    public void setImmersive(boolean immersive) {
        mImmersive = immersive;
        // Turning immersive off sets top padding to 0, dropping any top padding set elsewhere; the
        // other sides are kept.
        int top = immersive ? ImmersionUtils.getStatusBarHeight(getContext()) : 0;
        setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
        // Re-measures so the bar's height changes with the new padding.
        requestLayout();
    }

    public boolean isImmersive() {
        return mImmersive;
    }

    public View addAction(Action action) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(action.getDrawable());
        view.setScaleType(ImageView.ScaleType.CENTER);
        // performAction receives the clicked ImageView.
        view.setOnClickListener(action::performAction);
        mActionLayout.addView(view, new LinearLayout.LayoutParams(mBarHeight, mBarHeight));
        // The view stays in the row; the caller can use the returned reference to hide or remove
        // it.
        return view;
    }

    public interface Action {
        int getDrawable();

        void performAction(View view);
    }

    /**
     * Fixes the drawable only, so subclasses still implement performAction.
     */
    public abstract static class ImageAction implements Action {
        private final int mDrawable;

        public ImageAction(int drawable) {
            mDrawable = drawable;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }
    }
}
