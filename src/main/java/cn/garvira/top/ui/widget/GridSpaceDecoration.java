/*
 * Item decoration for a grid whose items have a fixed width. The constructor works out the free
 * horizontal space once; getItemOffsets splits it between the columns and adds a row gap under
 * every row but the last.
 */
package cn.garvira.top.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvira.top.utils.DensityUtil;

/**
 * Spreads fixed-width items of a grid evenly over the list width, with a gap between rows.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int mItemCount;
    private final int mSpanCount;
    private final int mSpace;
    private final int mRowSpace;

    /**
     * @param rvWidth   width of the list in px
     * @param itemWidth width of one item in px
     */
    public GridSpaceDecoration(int itemCount, int spanCount, int rvWidth, int itemWidth) {
        mItemCount = itemCount;
        mSpanCount = spanCount;
        // Free width is shared over the gaps between columns: rvWidth 1000 with 3 spans of 300
        // gives (1000-900)/2 = 50px per gap. Overflowing items give 0, and a single span has no
        // gaps.
        mSpace = spanCount > 1 ? Math.max(0, (rvWidth - spanCount * itemWidth) / (spanCount - 1)) : 0;
        mRowSpace = DensityUtil.dip2px(12);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed reports -1 and keeps the offsets it was passed.
        if (position < 0) {
            return;
        }
        int column = position % mSpanCount;
        // each item gives up (spanCount-1)*space/spanCount in all, shared so that gaps are equal
        outRect.left = column * mSpace / mSpanCount;
        // Space 50 over 3 columns gives column 0 left 0 and right 34, column 1 left 16 and right
        // 17, and column 2 left 33 and right 0; each neighbouring right plus left is 50.
        outRect.right = mSpace - (column + 1) * mSpace / mSpanCount;
        // Start of the last row: 7 items in 3 spans give 6 - 0 = 6, so items 0 to 5 get the row
        // gap and item 6 does not.
        int lastRowStart = mItemCount - 1 - (mItemCount - 1) % mSpanCount;
        outRect.bottom = position < lastRowStart ? mRowSpace : 0;
    }
}
