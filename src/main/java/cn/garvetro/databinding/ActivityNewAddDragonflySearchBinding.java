/*
 * Declares the binding for the search screen. It holds the screen's views as final fields and a
 * bindable SearchActivityViewModel. Static factories inflate layout
 * activity_new_add_dragonfly_search or bind an existing view. Subclasses supply setSearch.
 */
package cn.garvetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garvetro.activitys.adddragonflysearch.viewmodel.SearchActivityViewModel;
import cn.garvetro.view.CircleImageView;
import cn.garvetro.view.SimpleRoundProgress;
import cn.garvetro.view.yumi.ProgressImage;

/**
 * Abstract base class: a subclass has to implement setSearch and fill the view fields through the
 * protected constructor.
 */
public abstract class ActivityNewAddDragonflySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView black;

  @NonNull
  public final ImageView imgDelected;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final EditText newSearchEd;

  @NonNull
  public final FrameLayout newSearchFlContent;

  @NonNull
  public final CircleImageView player;

  @NonNull
  public final FrameLayout playerBf;

  @NonNull
  public final ProgressImage playerV2;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final SimpleRoundProgress srpStrokeInner;

  @NonNull
  public final TextView tvCancel;

  /**
   * Set through the subclass's setSearch and returned by getSearch. It stays null until a view
   * model is given.
   */
  @Bindable
  protected SearchActivityViewModel mSearch;

  /**
   * _localFieldCount is passed to ViewDataBinding and gives the number of observed fields the
   * subclass may register. The views are stored exactly as the caller passes them.
   */
  protected ActivityNewAddDragonflySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView black, ImageView imgDelected, LinearLayout llSearch,
      EditText newSearchEd, FrameLayout newSearchFlContent, CircleImageView player,
      FrameLayout playerBf, ProgressImage playerV2, LinearLayout rlTitle,
      SimpleRoundProgress srpStrokeInner, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.black = black;
    this.imgDelected = imgDelected;
    this.llSearch = llSearch;
    this.newSearchEd = newSearchEd;
    this.newSearchFlContent = newSearchFlContent;
    this.player = player;
    this.playerBf = playerBf;
    this.playerV2 = playerV2;
    this.rlTitle = rlTitle;
    this.srpStrokeInner = srpStrokeInner;
    this.tvCancel = tvCancel;
  }

  public abstract void setSearch(@Nullable SearchActivityViewModel search);

  @Nullable
  public SearchActivityViewModel getSearch() {
    return mSearch;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityNewAddDragonflySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddDragonflySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this screen's layout resource and returns it typed as this binding.
    return ViewDataBinding.<ActivityNewAddDragonflySearchBinding>inflateInternal(inflater, cn.garvetro.R.layout.activity_new_add_dragonfly_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityNewAddDragonflySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddDragonflySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddDragonflySearchBinding>inflateInternal(inflater, cn.garvetro.R.layout.activity_new_add_dragonfly_search, null, false, component);
  }

  /**
   * The view should be the root of the activity_new_add_dragonfly_search layout. bind looks up the
   * binding by that layout id.
   */
  public static ActivityNewAddDragonflySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddDragonflySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this binding type relies on the layout id passed to bind.
    return (ActivityNewAddDragonflySearchBinding)bind(component, view, cn.garvetro.R.layout.activity_new_add_dragonfly_search);
  }
}
