/*
 * Builds both children in code: a back text on the start side that finishes the hosting activity
 * when clicked, and a title text centred across the bar, both 48 dp tall. setTitle changes only
 * the title text. setImmersive adds the system status bar height to the top padding or removes it,
 * and mImmersive records which state the padding is in.
 */
package cn.garvetro.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A title bar with a back button that closes its activity and a centred title.
 */
public class TitleBar extends RelativeLayout {

    private final TextView mBackView;
    private final TextView mTitleView;
    /**
     * True while the status bar height is included in the top padding; setImmersive uses it to
     * undo exactly one earlier addition.
     */
    private boolean mImmersive;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12 dp of side padding gives the back text a wider touch area than its glyphs.
        int padding = dp(12);
        mBackView = new TextView(context);
        mBackView.setText("返回");
        mBackView.setTextColor(Color.parseColor("#212121"));
        mBackView.setGravity(Gravity.CENTER_VERTICAL);
        mBackView.setPadding(padding, 0, padding, 0);
        mBackView.setOnClickListener(v -> {
            // The click finishes only when the context itself is an Activity; a wrapping context
            // such as a ContextThemeWrapper fails the check, and the click then does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        // The back text sits on the left in left-to-right layouts and on the right in
        // right-to-left ones.
        backParams.addRule(ALIGN_PARENT_START);
        addView(mBackView, backParams);

        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.parseColor("#212121"));
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        // Centred on the whole bar width, not on the space beside the back text.
        titleParams.addRule(CENTER_HORIZONTAL);
        addView(mTitleView, titleParams);
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    /**
     * When the window draws under the status bar, moves the content down by the status bar's height.
     */
    public void setImmersive(boolean immersive) {
        // Returning on an unchanged value keeps the padding from being added or removed twice.
        if (mImmersive == immersive) {
            return;
        }
        mImmersive = immersive;
        int statusBar = 0;
        // Looks up the platform status bar height resource by name; if it is not found, id is 0
        // and the padding is unchanged, though mImmersive has already flipped.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusBar = getResources().getDimensionPixelSize(id);
        }
        // Adds the height when turning on and subtracts a fresh lookup when turning off; e.g. top
        // padding 0 with a 72 px status bar becomes 72, then goes back to 0.
        setPadding(getPaddingLeft(), getPaddingTop() + (immersive ? statusBar : -statusBar), getPaddingRight(), getPaddingBottom());
    }

    private int dp(int value) {
        // Rounds to the nearest pixel by adding 0.5 before truncating; e.g. 12 dp at density 2.625
        // is 31.5, which becomes 32 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
