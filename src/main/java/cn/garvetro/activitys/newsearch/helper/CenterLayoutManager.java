/*
 * Lays out a linear list and, on a smooth scroll to a position, stops with the target item centred
 * in the RecyclerView rather than just brought into view. smoothScrollToPosition builds a
 * CenterSmoothScroller for each call. Its calculateDtToFit ignores snapPreference and returns the
 * distance between the centre of the box and the centre of the item.
 */
package cn.garvetro.activitys.newsearch.helper;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑动到选中条目居中的效果
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        // The target is set before the scroller starts so that it knows which child to bring into
        // place.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Example: box 0..1000 has centre 500 and view 800..1000 has centre 900, so the result
            // is -400 and the item moves 400 px toward the start. Integer division can leave it
            // one pixel off for odd sizes.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
    }
}
