/*
 * Declares the typed binding for fragment_new_search_result_v, exposing a TabLayout, a FrameLayout
 * and a ViewPager2 through final public fields. No data variable is declared, so the binding only
 * gives typed access to these views. The inflate and bind helpers pass this layout id to
 * ViewDataBinding, using DataBindingUtil's default component when the caller gives none.
 */
package cn.garvetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.garvetro.R;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentNewSearchResultVBinding extends ViewDataBinding {
  /**
   * Typed as a TabLayout. Nothing here connects it to viewPager2, so callers must link the two
   * themselves.
   */
  @NonNull
  public final TabLayout classifyRv;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores views a subclass has already looked up and cast; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentNewSearchResultVBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout classifyRv, FrameLayout flAdContainer,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyRv = classifyRv;
    this.flAdContainer = flAdContainer;
    this.viewPager2 = viewPager2;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the inflated view to root at
   * once.
   */
  @NonNull
  public static FragmentNewSearchResultVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSearchResultVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewSearchResultVBinding>inflateInternal(inflater, R.layout.fragment_new_search_result_v, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static FragmentNewSearchResultVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewSearchResultVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewSearchResultVBinding>inflateInternal(inflater, R.layout.fragment_new_search_result_v, null, false, component);
  }

  /**
   * The view must come from fragment_new_search_result_v, because that layout id is what bind is
   * given to match.
   */
  public static FragmentNewSearchResultVBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewSearchResultVBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNewSearchResultVBinding)bind(component, view, R.layout.fragment_new_search_result_v);
  }
}
