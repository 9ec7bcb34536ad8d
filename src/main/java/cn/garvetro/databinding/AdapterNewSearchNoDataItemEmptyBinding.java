/*
 * Holds typed references to the two views of the adapter_new_search_no_data_item_empty layout and
 * offers static ways to get an instance, either by inflating that layout or by binding a view
 * already inflated from it. Each non-deprecated entry point supplies the library's default binding
 * component and forwards to its deprecated overload. That overload passes this layout's resource
 * id to ViewDataBinding.inflateInternal or to the inherited bind. The layout declares no
 * variables, so there is no setter or getter.
 */
package cn.garvetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.garvetro.R;

public abstract class AdapterNewSearchNoDataItemEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  /**
   * The local field count goes straight to ViewDataBinding; the view references are final and set
   * only here.
   */
  protected AdapterNewSearchNoDataItemEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView2, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.textView2 = textView2;
  }

  @NonNull
  public static AdapterNewSearchNoDataItemEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNewSearchNoDataItemEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view without a parent, so the caller
    // must attach it.
    return ViewDataBinding.<AdapterNewSearchNoDataItemEmptyBinding>inflateInternal(inflater, R.layout.adapter_new_search_no_data_item_empty, null, false, component);
  }

  @NonNull
  public static AdapterNewSearchNoDataItemEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNewSearchNoDataItemEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterNewSearchNoDataItemEmptyBinding>inflateInternal(inflater, R.layout.adapter_new_search_no_data_item_empty, root, attachToRoot, component);
  }

  public static AdapterNewSearchNoDataItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNewSearchNoDataItemEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id with the view, and casts the general binding that comes back down to
    // this type.
    return (AdapterNewSearchNoDataItemEmptyBinding)bind(component, view, R.layout.adapter_new_search_no_data_item_empty);
  }
}
