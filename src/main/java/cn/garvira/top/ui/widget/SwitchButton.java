/*
 * Custom-drawn toggle: onMeasure defaults to 44x24dp, and onDraw paints a pill in the on or off
 * colour with a white knob at the matching end. Clicks are forwarded to an OnChildClickListener
 * and never change mChecked. Only setChecked changes it, and it redraws only when the value
 * actually changes.
 */
package cn.garvira.top.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.garvira.top.R;
import cn.garvira.top.utils.DensityUtil;

/**
 * On/off switch that does not toggle itself: a click goes to the listener, which calls
 * setChecked once the change has really been made.
 */
public class SwitchButton extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mChecked;
    private OnChildClickListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Installed through super so the forwarder is in place from construction; mListener is
        // read at click time, so it can be set later. An outside setOnClickListener call would
        // replace this forwarder.
        super.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(v);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the default for wrap_content, takes an exact size as given, and caps
        // the default at an AT_MOST limit.
        int w = resolveSize(DensityUtil.dip2px(44), widthMeasureSpec);
        int h = resolveSize(DensityUtil.dip2px(24), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        mRect.set(0, 0, w, h);
        mPaint.setColor(ContextCompat.getColor(getContext(), mChecked ? R.color.reward_switch_on : R.color.reward_switch_off));
        // A corner radius of half the height gives the track fully round ends.
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        // The knob is 2dp smaller than half the height and is centred h/2 from the chosen end,
        // leaving a ring of track colour: with h 48px and 2dp as 4px, the radius is 20.
        float radius = h / 2 - DensityUtil.dip2px(2);
        float cx = mChecked ? w - h / 2 : h / 2;
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.sha_white));
        canvas.drawCircle(cx, h / 2, radius, mPaint);
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        // Setting the same value skips invalidate, so there is no needless redraw.
        if (mChecked != checked) {
            mChecked = checked;
            invalidate();
        }
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mListener = listener;
    }

    public interface OnChildClickListener {
        void onClick(View v);
    }
}
