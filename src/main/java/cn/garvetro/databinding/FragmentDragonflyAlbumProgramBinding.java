/*
 * Abstract binding for the program-list fragment layout fragment_dragonfly_album_program. It
 * exposes seven views, among them a RecyclerView, as final fields and holds a
 * DragonflyProgramViewModel in mProgram. Instances come from the static inflate or bind methods.
 * The non-deprecated overloads supply the default binding component and delegate to the deprecated
 * ones, which pass this layout's resource id to inflateInternal or bind. setProgram is abstract
 * and left to a concrete subclass; getProgram returns the stored view model.
 */
package cn.garvetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.activitys.dragonflyalbum.viewmodel.DragonflyProgramViewModel;

public abstract class FragmentDragonflyAlbumProgramBinding extends ViewDataBinding {
  /**
   * Written only through a subclass's setProgram, so it stays null until that runs.
   */
  @Bindable
  protected DragonflyProgramViewModel mProgram;

  @NonNull
  public final ImageView imgPlayType;

  @NonNull
  public final LinearLayout llPlayAll;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final TextView rankType;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvPlayAll;

  /**
   * The local field count and the view references come from the concrete subclass; this
   * constructor only passes the count on and stores the views.
   */
  protected FragmentDragonflyAlbumProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPlayType, LinearLayout llPlayAll, LinearLayout llRank,
      ImageView rankImg, TextView rankType, RecyclerView recycler, TextView tvPlayAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlayType = imgPlayType;
    this.llPlayAll = llPlayAll;
    this.llRank = llRank;
    this.rankImg = rankImg;
    this.rankType = rankType;
    this.recycler = recycler;
    this.tvPlayAll = tvPlayAll;
  }

  /**
   * Implementations decide how the view model is stored and when the views are refreshed.
   */
  public abstract void setProgram(@Nullable DragonflyProgramViewModel program);

  @Nullable
  public DragonflyProgramViewModel getProgram() {
    // May be null if setProgram has not been called yet or was given null.
    return mProgram;
  }

  @NonNull
  public static FragmentDragonflyAlbumProgramBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDragonflyAlbumProgramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned view.
    return ViewDataBinding.<FragmentDragonflyAlbumProgramBinding>inflateInternal(inflater, R.layout.fragment_dragonfly_album_program, null, false, component);
  }

  @NonNull
  public static FragmentDragonflyAlbumProgramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDragonflyAlbumProgramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout params to the inflated root
    // view without attaching it.
    return ViewDataBinding.<FragmentDragonflyAlbumProgramBinding>inflateInternal(inflater, R.layout.fragment_dragonfly_album_program, root, attachToRoot, component);
  }

  public static FragmentDragonflyAlbumProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDragonflyAlbumProgramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id along with the view; the general binding that comes back is cast to
    // this type.
    return (FragmentDragonflyAlbumProgramBinding)bind(component, view, R.layout.fragment_dragonfly_album_program);
  }
}
