/*
 * Unlike MagicIndicator, whose onPositionDataProvide takes a List<PositionData> and which also has
 * onPageSelected and onPageScrollStateChanged, this interface passes two Rect lists and scroll
 * positions only.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * Stand-in for MagicIndicator 1.7's IPagerIndicator: the mark under the titles, told where each
 * title lies and where the pager is.
 */
public interface IPagerIndicator {
    /** Bounds of each title view, and of its text within it (two rects per title). */
    void onPositionDataProvide(List<Rect> titleBounds, List<Rect> contentBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
