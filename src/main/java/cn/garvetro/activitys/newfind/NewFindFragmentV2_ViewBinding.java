/*
 * Connects NewFindFragmentV2's annotated fields and click methods to views in its inflated layout,
 * and clears those links on unbind. The constructor looks up each view by id, and the description
 * string names the field or method in the error raised when a view is missing. unbind nulls the
 * fields, removes both click listeners, and throws if called a second time.
 */
package cn.garvetro.activitys.newfind;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garvetro.R;
import cn.garvetro.view.MyTabLayout;

public class NewFindFragmentV2_ViewBinding implements Unbinder {
  private NewFindFragmentV2 target;

  /**
   * These view references are kept only so unbind can remove the click listeners.
   */
  private View viewDownWindow;

  private View viewSearch;

  public NewFindFragmentV2_ViewBinding(final NewFindFragmentV2 target, View source) {
    this.target = target;

    View view;
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.hot_search_view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.container_view_pager, "field 'mViewPager2'", ViewPager2.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", MyTabLayout.class);
    target.headerTop = Utils.findRequiredView(source, R.id.header_top, "field 'headerTop'");
    // The down_window view is bound both as the mDownImg field and as the target for openWin.
    view = Utils.findRequiredView(source, R.id.down_window, "field 'mDownImg' and method 'openWin'");
    target.mDownImg = view;
    viewDownWindow = view;
    // The debouncing listener drops rapid repeated clicks before they reach openWin.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openWin();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiper_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noDataLayout = Utils.findRequiredView(source, R.id.nodata_layout, "field 'noDataLayout'");
    // The search view gets only a click method and has no field.
    view = Utils.findRequiredView(source, R.id.search_view, "method 'search'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    NewFindFragmentV2 target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewFlipper = null;
    target.mViewPager2 = null;
    target.mTabLayout = null;
    target.headerTop = null;
    target.mDownImg = null;
    target.swipeRefreshLayout = null;
    target.noDataLayout = null;

    viewDownWindow.setOnClickListener(null);
    viewDownWindow = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
