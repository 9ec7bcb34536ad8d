/*
 * Declares the typed binding for fragment_radio_program_k_t, whose only exposed view is a
 * RecyclerView, and it has no data variable. The inflate and bind helpers all pass this layout id
 * to ViewDataBinding. Overloads without a component fall back to DataBindingUtil's default.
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

import cn.garvetro.R;

public abstract class FragmentRadioProgramKTBinding extends ViewDataBinding {
  /**
   * Final and non-null, fixed at construction. Nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass supplies the RecyclerView it found in the inflated layout, together with the number
   * of observable fields it tracks.
   */
  protected FragmentRadioProgramKTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRadioProgramKTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply its own DataBindingComponent; the plain overloads
   * pass the default instead.
   */
  @NonNull
  @Deprecated
  public static FragmentRadioProgramKTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRadioProgramKTBinding>inflateInternal(inflater, R.layout.fragment_radio_program_k_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadioProgramKTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the XML root's layout params take effect only
   * once the view is added to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentRadioProgramKTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRadioProgramKTBinding>inflateInternal(inflater, R.layout.fragment_radio_program_k_t, null, false, component);
  }

  public static FragmentRadioProgramKTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind to this type, so the view must come from this layout.
   */
  @Deprecated
  public static FragmentRadioProgramKTBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRadioProgramKTBinding)bind(component, view, R.layout.fragment_radio_program_k_t);
  }
}
