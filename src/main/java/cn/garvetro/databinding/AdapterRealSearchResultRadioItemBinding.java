/*
 * Abstract binding for the radio search-result row. It exposes the seven views of
 * adapter_real_search_result_radio_item as final fields and holds the shown Radio in mRadio.
 * Instances come from the static inflate or bind methods. The non-deprecated overloads add the
 * default binding component and delegate to the deprecated ones, which pass this layout's resource
 * id to inflateInternal or bind. setRadio is left to the concrete subclass, which stores the radio
 * and schedules a rebind; getRadio returns whatever was stored last.
 */
package cn.garvetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garvetro.R;
import cn.garvetro.model.Radio;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AdapterRealSearchResultRadioItemBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setRadio and null until then. Null is allowed; the row is then
   * bound from null texts and a zero play count.
   */
  @Bindable
  protected Radio mRadio;

  @NonNull
  public final RoundedImageView coverImg;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView gbAuto;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutPpo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvWatchCount;

  /**
   * Stores views already cast by the subclass from its bindings array, including gbAuto, which the
   * subclass locates by id.
   */
  protected AdapterRealSearchResultRadioItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView coverImg, TextView describe, TextView gbAuto,
      ConstraintLayout layout, LinearLayout layoutPpo, TextView title, TextView tvWatchCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImg = coverImg;
    this.describe = describe;
    this.gbAuto = gbAuto;
    this.layout = layout;
    this.layoutPpo = layoutPpo;
    this.title = title;
    this.tvWatchCount = tvWatchCount;
  }

  /**
   * The shown implementation stores the value and requests a rebind, so the views update on a
   * later executeBindings pass, not during this call.
   */
  public abstract void setRadio(@Nullable Radio radio);

  @Nullable
  public Radio getRadio() {
    // Returns the last value passed to setRadio, possibly null.
    return mRadio;
  }

  @NonNull
  public static AdapterRealSearchResultRadioItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRealSearchResultRadioItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned row
    // itself.
    return ViewDataBinding.<AdapterRealSearchResultRadioItemBinding>inflateInternal(inflater, R.layout.adapter_real_search_result_radio_item, null, false, component);
  }

  @NonNull
  public static AdapterRealSearchResultRadioItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRealSearchResultRadioItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when true, the row is attached
    // to root.
    return ViewDataBinding.<AdapterRealSearchResultRadioItemBinding>inflateInternal(inflater, R.layout.adapter_real_search_result_radio_item, root, attachToRoot, component);
  }

  public static AdapterRealSearchResultRadioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRealSearchResultRadioItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id with the view and casts the general binding that comes back to this
    // type.
    return (AdapterRealSearchResultRadioItemBinding)bind(component, view, R.layout.adapter_real_search_result_radio_item);
  }
}
