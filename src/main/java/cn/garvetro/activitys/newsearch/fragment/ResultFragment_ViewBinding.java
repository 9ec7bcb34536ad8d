/*
 * Binds ResultFragment's tab strip and pager fields to views found under a given root view, and
 * sets them back to null on unbind.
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

public class ResultFragment_ViewBinding implements Unbinder {
  private ResultFragment target;

  @UiThread
  public ResultFragment_ViewBinding(ResultFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to have the given type; the quoted text
    // names the field in the failure message.
    target.mResultClassRecyclerView = Utils.findRequiredViewAsType(source, R.id.result_class_recycler_view, "field 'mResultClassRecyclerView'", RecyclerView.class);
    target.mResultViewPager = Utils.findRequiredViewAsType(source, R.id.result_view_pager, "field 'mResultViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultFragment target = this.target;
    // unbind works once; a second call throws, because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResultClassRecyclerView = null;
    target.mResultViewPager = null;
  }
}
