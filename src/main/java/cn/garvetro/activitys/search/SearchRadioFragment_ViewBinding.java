/*
 * Binds two required views of SearchRadioFragment from a root view and clears them again. The
 * constructor looks up the recycler and the refresh layout by id and type. unbind works only once,
 * because it nulls target after taking it.
 */
package cn.garvetro.activitys.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvetro.R;
import cn.garvetro.view.MySmartRefreshLayout;

public class SearchRadioFragment_ViewBinding implements Unbinder {
  private SearchRadioFragment target;

  @UiThread
  public SearchRadioFragment_ViewBinding(SearchRadioFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so binding fails at once instead of leaving a null field.
    target.recyclerRadio = Utils.findRequiredViewAsType(source, R.id.recycler_radio, "field 'recyclerRadio'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRadioFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRadio = null;
    target.refreshLayout = null;
  }
}
