/*
 * Draws a rounded bar under the current title, its edges moved linearly toward the next title by
 * the scroll offset; unlike MagicIndicator, there are no settable interpolators, no line width and
 * no exact mode, so any mode but 1 uses the title bounds.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MagicIndicator 1.7's LinePagerIndicator: a rounded line at the bottom under the
 * selected title that slides and stretches from title to title as the pager moves. Mode 0 makes
 * the line as wide as the title view, mode 1 as wide as its text.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final List<Rect> titleBounds = new ArrayList<>();
    private final List<Rect> contentBounds = new ArrayList<>();
    private int mode;
    private float roundRadius;
    private float lineHeight;
    private float yOffset;
    private int[] colors = {0xFF000000};
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        yOffset = 2 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    /** 0: as wide as the title view; 1: as wide as its text. */
    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /** One colour per title, taken in turn; one colour for all. */
    public void setColors(int... colors) {
        if (colors.length > 0) {
            this.colors = colors;
        }
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds, List<Rect> contentBounds) {
        this.titleBounds.clear();
        this.titleBounds.addAll(titleBounds);
        this.contentBounds.clear();
        this.contentBounds.addAll(contentBounds);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<Rect> bounds = mode == 1 ? contentBounds : titleBounds;
        if (bounds.isEmpty()) {
            return;
        }
        Rect current = bounds.get(Math.min(position, bounds.size() - 1));
        Rect next = bounds.get(Math.min(position + 1, bounds.size() - 1));
        float left = current.left + (next.left - current.left) * positionOffset;
        float right = current.right + (next.right - current.right) * positionOffset;
        float bottom = getHeight() - yOffset;
        lineRect.set(left, bottom - lineHeight, right, bottom);
        // The colour switches per position, where MagicIndicator blends the current and next
        // colours by the offset.
        paint.setColor(colors[Math.min(position, bounds.size() - 1) % colors.length]);
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
