/*
 * Connects DefaultFragment's annotated view fields to views in its inflated layout by id, and
 * clears them again in unbind.
 */
package cn.garvetro.activitys.newsearch.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvetro.R;

import com.zhy.view.flowlayout.TagFlowLayout;

public class DefaultFragment_ViewBinding implements Unbinder {
  private DefaultFragment target;

  /**
   * Each lookup throws IllegalStateException if the id is missing from source; the quoted text
   * names the field in that message.
   */
  public DefaultFragment_ViewBinding(DefaultFragment target, View source) {
    this.target = target;

    target.mDeleteHistoryView = Utils.findRequiredView(source, R.id.new_search_delete_history, "field 'mDeleteHistoryView'");
    target.mHistoryFlowLayout = Utils.findRequiredViewAsType(source, R.id.history_flowlayout, "field 'mHistoryFlowLayout'", TagFlowLayout.class);
    target.mHistoryNoDataView = Utils.findRequiredViewAsType(source, R.id.no_history_data, "field 'mHistoryNoDataView'", TextView.class);
    target.mHotSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_search_recycler_view, "field 'mHotSearchRecyclerView'", RecyclerView.class);
    target.sousuoLayout = Utils.findRequiredView(source, R.id.sousuo_jl, "field 'sousuoLayout'");
  }

  @Override
  public void unbind() {
    DefaultFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets DefaultFragment's null checks, such as the one in startAnimate,
    // detect a torn-down view.
    target.mDeleteHistoryView = null;
    target.mHistoryFlowLayout = null;
    target.mHistoryNoDataView = null;
    target.mHotSearchRecyclerView = null;
    target.sousuoLayout = null;
  }
}
