/*
 * Wires CommonResultFragment's four view fields by finding each required view by id in the source
 * view, casting where a type is given. unbind clears the same fields and refuses to run a second
 * time.
 */
package cn.garvetro.activitys.newsearch.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvetro.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonResultFragment_ViewBinding implements Unbinder {
  private CommonResultFragment target;

  /**
   * Each lookup passes the field's description for use in the error raised when the view is
   * missing or of the wrong type.
   */
  public CommonResultFragment_ViewBinding(CommonResultFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.result_smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.result_rectcler_view, "field 'mResultRecyclerView'", RecyclerView.class);
    target.mResultClassNoDataRecyclerView = Utils.findRequiredViewAsType(source, R.id.result_class_no_data_recycler_view, "field 'mResultClassNoDataRecyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading_layout, "field 'loading'");
  }

  /**
   * target is cleared first, so a second call finds it null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    CommonResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mResultRecyclerView = null;
    target.mResultClassNoDataRecyclerView = null;
    target.loading = null;
  }
}
