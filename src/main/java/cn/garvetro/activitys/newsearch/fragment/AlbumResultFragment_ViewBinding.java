/*
 * Binds AlbumResultFragment's three annotated view fields by looking up required views by id in
 * the given root view. The constructor assigns the refresh layout, recycler view and loading view
 * into the target, and unbind nulls those same fields. A second unbind throws
 * IllegalStateException, because the target reference is cleared on the first call.
 */
package cn.garvetro.activitys.newsearch.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvetro.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlbumResultFragment_ViewBinding implements Unbinder {
  private AlbumResultFragment target;

  public AlbumResultFragment_ViewBinding(AlbumResultFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.result_smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.result_rectcler_view, "field 'mResultRecyclerView'", RecyclerView.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id.loading_layout, "field 'mLoadingView'");
  }

  @Override
  public void unbind() {
    AlbumResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mResultRecyclerView = null;
    target.mLoadingView = null;
  }
}
