/*
 * Wires HomeFragment's view fields to views found by id in its root, and clears them again later.
 * The constructor fills every field and fails if a required view is missing. It also hooks the
 * novel layout's clicks to novelFromClick. unbind must then run exactly once, resetting each field
 * and removing the click listener.
 */
package cn.garvetro.activitys.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garvetro.R;
import cn.garvetro.view.MySmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    private View novelLayoutView;

    /**
     * Each lookup's description string names the field, and for the novel layout also the method,
     * so a missing id reports which binding failed.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        target.recyclerRadio = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerRadio'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
        target.viewSearch = Utils.findRequiredView(source, R.id.search, "field 'viewSearch'");

        target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.hot_search_view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
        target.novelLayout = Utils.findRequiredView(source, R.id.from_novel_layout, "field 'novelLayout' and method 'novelFromClick'");
        novelLayoutView = target.novelLayout;
        // DebouncingOnClickListener ignores further clicks on debounced views until the main
        // thread has handled the current one, so a quick double tap reaches novelFromClick once.
        novelLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.novelFromClick();
            }
        });
        target.LotteryEntry = Utils.findRequiredView(source, R.id.lottery_entry, "field 'LotteryEntry'");
        target.LotteryClose = Utils.findRequiredView(source, R.id.lottery_close, "field 'LotteryClose'");
        target.LotteryLayout = Utils.findRequiredView(source, R.id.lottery_layout, "field 'LotteryLayout'");
        target.imgPoster = Utils.findRequiredViewAsType(source, R.id.img_poster, "field 'imgPoster'", ImageView.class);
        target.tvWatchVideoRemoveAd = Utils.findRequiredViewAsType(source, R.id.tv_watch_video_remove_ad, "field 'tvWatchVideoRemoveAd'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerRadio = null;
        target.refreshLayout = null;
        target.viewSearch = null;
        target.mViewFlipper = null;
        target.novelLayout = null;
        target.LotteryEntry = null;
        target.LotteryClose = null;
        target.LotteryLayout = null;
        target.imgPoster = null;
        target.tvWatchVideoRemoveAd = null;

        // Removing the listener drops the anonymous class that captured the fragment, so the view
        // no longer keeps the fragment reachable.
        novelLayoutView.setOnClickListener(null);
        novelLayoutView = null;
    }
}
