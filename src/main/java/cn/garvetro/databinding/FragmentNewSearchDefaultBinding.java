/*
 * Declares the typed binding for fragment_new_search_default, exposing seven views through final
 * public fields and holding a SearchDefaultViewModel in mData. The constructor only stores the
 * views a subclass passes in, and that subclass decides which inflated view goes into which field.
 * Callers get an instance from the inflate or bind helpers, which pass the layout id to
 * ViewDataBinding; the overloads without a component use DataBindingUtil's default. setData is
 * abstract so the subclass can turn a new model into dirty flags and a rebind.
 */
package cn.garvetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.activitys.adddragonflysearch.viewmodel.SearchDefaultViewModel;

public abstract class FragmentNewSearchDefaultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final RecyclerView historyFlowRecyclerView;

  @NonNull
  public final RecyclerView hotSearchRecyclerView;

  @NonNull
  public final TextView newSearchDeleteHistory;

  @NonNull
  public final TextView noHistoryData;

  @NonNull
  public final ConstraintLayout sousuoJl;

  @NonNull
  public final TextView textView4;

  @Bindable
  protected SearchDefaultViewModel mData;

  /**
   * The views arrive already cast, so a type mismatch between layout and field fails in the
   * subclass before these assignments.
   */
  protected FragmentNewSearchDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAdContainer, RecyclerView historyFlowRecyclerView,
      RecyclerView hotSearchRecyclerView, TextView newSearchDeleteHistory, TextView noHistoryData,
      ConstraintLayout sousuoJl, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.historyFlowRecyclerView = historyFlowRecyclerView;
    this.hotSearchRecyclerView = hotSearchRecyclerView;
    this.newSearchDeleteHistory = newSearchDeleteHistory;
    this.noHistoryData = noHistoryData;
    this.sousuoJl = sousuoJl;
    this.textView4 = textView4;
  }

  public abstract void setData(@Nullable SearchDefaultViewModel data);

  /**
   * Returns null until setData has been called with a model.
   */
  @Nullable
  public SearchDefaultViewModel getData() {
    return mData;
  }

  /**
   * Supplies the default component, then delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentNewSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewSearchDefaultBinding>inflateInternal(inflater, R.layout.fragment_new_search_default, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentNewSearchDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSearchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewSearchDefaultBinding>inflateInternal(inflater, R.layout.fragment_new_search_default, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_new_search_default, using the default component.
   */
  public static FragmentNewSearchDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewSearchDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNewSearchDefaultBinding)bind(component, view, R.layout.fragment_new_search_default);
  }
}
