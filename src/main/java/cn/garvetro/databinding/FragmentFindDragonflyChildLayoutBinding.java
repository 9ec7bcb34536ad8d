/*
 * Declares the typed binding for fragment_find_dragonfly_child_layout. Public final fields expose
 * the RecyclerView and the SmartRefreshLayout, and a DragonFlyCategoryModel is held in
 * mFindDragonfly for subclasses to set. Every inflate and bind helper ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. The overloads that take no component fill in
 * DataBindingUtil's default component.
 */
package cn.garvetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.activitys.newfind.viewmodel.DragonFlyCategoryModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFindDragonflyChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @Bindable
  protected DragonFlyCategoryModel mFindDragonfly;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view references
   * are fixed here and never reassigned.
   */
  protected FragmentFindDragonflyChildLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SmartRefreshLayout srLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.srLayout = srLayout;
  }

  /**
   * Abstract, so each concrete binding decides whether a new model marks bindings dirty.
   */
  public abstract void setFindDragonfly(@Nullable DragonFlyCategoryModel findDragonfly);

  @Nullable
  public DragonFlyCategoryModel getFindDragonfly() {
    return mFindDragonfly;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added to it.
   * Pass true to add the view to root at once.
   */
  @NonNull
  public static FragmentFindDragonflyChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindDragonflyChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindDragonflyChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_find_dragonfly_child_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindDragonflyChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindDragonflyChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params on the XML root are not applied until the view
    // is added to a container.
    return ViewDataBinding.<FragmentFindDragonflyChildLayoutBinding>inflateInternal(inflater, R.layout.fragment_find_dragonfly_child_layout, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_find_dragonfly_child_layout, because that
   * layout id is what bind is given to match.
   */
  public static FragmentFindDragonflyChildLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindDragonflyChildLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFindDragonflyChildLayoutBinding)bind(component, view, R.layout.fragment_find_dragonfly_child_layout);
  }
}
