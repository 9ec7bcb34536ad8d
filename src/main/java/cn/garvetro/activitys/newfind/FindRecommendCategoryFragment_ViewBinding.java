/*
 * Binds the fragment's two @BindView fields to views found under the given root view, failing at
 * once if either id is missing or has the wrong type. unbind clears both fields and the stored
 * target.
 */
package cn.garvetro.activitys.newfind;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvetro.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindRecommendCategoryFragment_ViewBinding implements Unbinder {
  private FindRecommendCategoryFragment target;

  public FindRecommendCategoryFragment_ViewBinding(FindRecommendCategoryFragment target,
      View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FindRecommendCategoryFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
