/*
 * Abstract binding for the fragment_real_result layout, which exposes its SwipeRefreshLayout and
 * its result RecyclerView as final fields. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. The data binding library then
 * returns the concrete binding for the layout, and the views are already cast into these fields.
 */
package cn.garvetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.garvetro.R;

/**
 * Base binding for the real search result page: its pull-to-refresh and its result list.
 */
public abstract class FragmentRealResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView resultRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshlayout;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * FragmentRealResultBindingImpl passes 0.
   */
  protected FragmentRealResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView resultRv, SwipeRefreshLayout swipeRefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultRv = resultRv;
    this.swipeRefreshlayout = swipeRefreshlayout;
  }

  @NonNull
  public static FragmentRealResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to build for
    // it.
    return ViewDataBinding.<FragmentRealResultBinding>inflateInternal(inflater, R.layout.fragment_real_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentRealResultBinding>inflateInternal(inflater, R.layout.fragment_real_result, null, false, component);
  }

  public static FragmentRealResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the fragment_real_result layout for the returned binding to match
    // it.
    return (FragmentRealResultBinding)bind(component, view, R.layout.fragment_real_result);
  }
}
