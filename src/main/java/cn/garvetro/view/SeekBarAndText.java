/*
 * Extends the compat seek bar so that one forwarding listener, installed at construction, passes
 * every callback on to the single listener held in mListener. For each progress change it also
 * sends the thumb's x offset. updateSeek stores the label and asks for a redraw. onDraw then
 * centres the label on the thumb using the same getThumbOffset arithmetic the listener gets, and
 * clamps it inside the view. Callers must register through the typed setOnSeekBarChangeListener
 * overload, because the forwarding listener is the only one handed to the base class.
 */
package cn.garvetro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar that writes "played/total" on its thumb and tells its listener where the thumb is.
 */
public class SeekBarAndText extends AppCompatSeekBar {

    /**
     * A SeekBar listener that also learns the thumb's x offset (px) whenever the progress changes.
     */
    public interface OnSeekBarAndtextChangeListener extends SeekBar.OnSeekBarChangeListener {
        /**
         * Called right after the boolean onProgressChanged for the same change; offset is the
         * track position in pixels from the view's left edge, worked out by getThumbOffset.
         */
        void onProgressChanged(SeekBar seekBar, int progress, float offset);
    }

    /**
     * Label paint; its colour and text size are set once in the constructor.
     */
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by onDraw to measure the label, so no Rect is allocated per frame.
     */
    private final Rect mTextBounds = new Rect();
    /**
     * Empty until updateSeek runs, and onDraw draws nothing while it is empty.
     */
    private String mText = "";
    /**
     * Only receiver of forwarded callbacks; while it is null, the forwarding listener ignores
     * every event.
     */
    private OnSeekBarAndtextChangeListener mListener;

    public SeekBarAndText(Context context) {
        this(context, null);
    }

    public SeekBarAndText(Context context, AttributeSet attrs) {
        // Defaults to the platform seek bar style attribute, so a bar inflated from XML gets the
        // standard seek bar styling.
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public SeekBarAndText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setColor(Color.parseColor("#212121"));
        // scaledDensity turns 10 into sp, so the label follows the user's font size setting; e.g.
        // at scaledDensity 3 the size is 30 px.
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        // Registered on the base class exactly once; outside listeners are swapped through
        // mListener, so this registration never has to change.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) {
                    mListener.onProgressChanged(seekBar, progress, fromUser);
                    // Both overloads fire for every change, the boolean one first; the offset uses
                    // the current width, so it is only meaningful after layout.
                    mListener.onProgressChanged(seekBar, progress, getThumbOffset(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    /**
     * An overload, not an override: passing a plain OnSeekBarChangeListener resolves to the base
     * method and replaces the forwarding listener, which stops all callbacks here.
     */
    public void setOnSeekBarChangeListener(OnSeekBarAndtextChangeListener listener) {
        mListener = listener;
    }

    /**
     * Shows the played and total time on the thumb, e.g. "01:36/04:00".
     */
    public void updateSeek(String current, String total) {
        // Joins the two strings with a slash, so after any call the label is non-empty and onDraw
        // starts drawing it.
        mText = current + "/" + total;
        invalidate();
    }

    /**
     * Maps progress linearly onto the width between the paddings: with width 500, paddings 20 and
     * 20, max 100 and progress 25, available is 460 and the result is 20 + 460 × 25 / 100 = 135. A
     * max of 0 or less returns the left padding, which avoids dividing by zero.
     */
    private float getThumbOffset(int progress) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        return getMax() <= 0 ? getPaddingLeft() : getPaddingLeft() + available * (float) progress / getMax();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mText.isEmpty()) {
            return;
        }
        mTextPaint.getTextBounds(mText, 0, mText.length(), mTextBounds);
        // Shifts left by half the measured text width so the label is centred on the thumb
        // position.
        float x = getThumbOffset(getProgress()) - mTextBounds.width() / 2f;
        // Keeps the label inside the view: with width 500 and a 60 px label at offset 490, x is
        // 460 and is clamped to 440; at offset 20, x is -10 and becomes 0.
        x = Math.max(0, Math.min(x, getWidth() - mTextBounds.width()));
        // Uses the baseline at half of view height plus text height, which roughly centres the
        // measured text bounds vertically.
        canvas.drawText(mText, x, (getHeight() + mTextBounds.height()) / 2f, mTextPaint);
    }
}
