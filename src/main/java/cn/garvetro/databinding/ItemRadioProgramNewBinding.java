/*
 * Abstract binding for the item_radio_program_new layout. It exposes the playing-mark image and
 * the name, state and time texts, and holds the ProgramItem that the row shows. Adapters inflate
 * or bind a row through the static methods and then call setData. The concrete class updates the
 * views from that item on the next rebind.
 */
package cn.garvetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garvetro.R;
import cn.garvetro.model.ProgramItem;

/**
 * Base binding for a programme row of a station's schedule, with the bindable programme.
 */
public abstract class ItemRadioProgramNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProgramPlaying;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvProgramState;

  @NonNull
  public final TextView tvProgramTime;

  @Bindable
  protected ProgramItem mData;

  protected ItemRadioProgramNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgProgramPlaying, TextView tvProgramName,
      TextView tvProgramState, TextView tvProgramTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProgramPlaying = imgProgramPlaying;
    this.tvProgramName = tvProgramName;
    this.tvProgramState = tvProgramState;
    this.tvProgramTime = tvProgramTime;
  }

  /**
   * Implementations store the item and schedule a rebind; passing null clears the texts and hides
   * the playing mark.
   */
  public abstract void setData(@Nullable ProgramItem data);

  @Nullable
  public ProgramItem getData() {
    // Returns the last item given to setData, or null before any call.
    return mData;
  }

  @NonNull
  public static ItemRadioProgramNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioProgramNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the matching concrete binding with its
    // views already cast.
    return ViewDataBinding.<ItemRadioProgramNewBinding>inflateInternal(inflater, R.layout.item_radio_program_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadioProgramNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioProgramNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no layout params until an adapter attaches it.
    return ViewDataBinding.<ItemRadioProgramNewBinding>inflateInternal(inflater, R.layout.item_radio_program_new, null, false, component);
  }

  public static ItemRadioProgramNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioProgramNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_radio_program_new for the returned binding to match it.
    return (ItemRadioProgramNewBinding)bind(component, view, R.layout.item_radio_program_new);
  }
}
