/*
 * An AppCompatImageView whose drawing is clipped to a rounded rectangle. The rectangle is rebuilt
 * in every onDraw from the current size and the radius, which is in pixels and defaults to 4dp.
 */
package com.android.baseLib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView clipped to rounded corners (4dp unless set).
 */
public class RadiusImageView extends AppCompatImageView {

    /**
     * Reused across draws so that onDraw does not allocate.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4dp in pixels: at density 3 this is 12px.
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    public void setRadius(float radiusPx) {
        this.radius = radiusPx;
        // invalidate() makes the new radius show on the next draw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore limit the clip to the image drawing; the background is drawn before
        // onDraw, so it is not clipped.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
