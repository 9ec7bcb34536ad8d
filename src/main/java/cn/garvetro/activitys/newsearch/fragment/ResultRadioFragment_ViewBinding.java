/*
 * Binds ResultRadioFragment's tab RecyclerView and ViewPager fields to views found under a given
 * root view, and clears them again on unbind.
 */
package cn.garvetro.activitys.newsearch.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvetro.R;

public class ResultRadioFragment_ViewBinding implements Unbinder {
  private ResultRadioFragment target;

  @UiThread
  public ResultRadioFragment_ViewBinding(ResultRadioFragment target, View source) {
    this.target = target;

    // Both views must exist under source with the stated types; the quoted text names the field in
    // the failure message.
    target.mResultClassRecyclerView = Utils.findRequiredViewAsType(source, R.id.result_class_recycler_view, "field 'mResultClassRecyclerView'", RecyclerView.class);
    target.mResultViewPager = Utils.findRequiredViewAsType(source, R.id.result_view_pager, "field 'mResultViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultRadioFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResultClassRecyclerView = null;
    target.mResultViewPager = null;
  }
}
