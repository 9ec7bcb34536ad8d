/*
 * Draws a full background ring, then over it an arc that starts at the top and sweeps progress /
 * max of 360 degrees. setMax and setProgress clamp their input, are synchronized, and redraw
 * through postInvalidate, so they can be called off the UI thread. Both rings share a 2 dp stroke
 * and are inset by half of it to fit inside the view.
 */
package cn.garvetro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin ring that fills clockwise from the top as the progress rises (the mini-player's play progress).
 */
public class SimpleRoundProgress extends View {

    private final Paint mRoundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * Starts at 100; setMax keeps it at 0 or above, and 0 hides the progress arc.
     */
    private int mMax = 100;
    /**
     * Clamped to 0..mMax at the moment setProgress runs.
     */
    private int mProgress;

    public SimpleRoundProgress(Context context) {
        this(context, null);
    }

    public SimpleRoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRoundProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 2 dp in pixels, e.g. 6 px at density 3.
        float width = 2 * getResources().getDisplayMetrics().density;
        mRoundPaint.setStyle(Paint.Style.STROKE);
        mRoundPaint.setStrokeWidth(width);
        mRoundPaint.setColor(Color.parseColor("#DDDDDD"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(width);
        mProgressPaint.setColor(Color.parseColor("#FF5722"));
    }

    public synchronized void setMax(int max) {
        if (max < 0) {
            max = 0;
        }
        mMax = max;
        postInvalidate();
    }

    public int getMax() {
        return mMax;
    }

    public synchronized void setProgress(int progress) {
        // Clamps into range: with max 100, an input of 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(progress, mMax));
        postInvalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting the oval by half the stroke width keeps
        // the outer half of the ring from being cut off at the view edges.
        float half = mRoundPaint.getStrokeWidth() / 2;
        mOval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(mOval, 0, 360, false, mRoundPaint);
        if (mMax > 0) {
            // Starts at -90 degrees, the top, and sweeps clockwise; e.g. progress 25 of 100 sweeps
            // 90 degrees to the right side. It is skipped when mMax is 0 to avoid dividing by
            // zero.
            canvas.drawArc(mOval, -90, 360f * mProgress / mMax, false, mProgressPaint);
        }
    }
}
