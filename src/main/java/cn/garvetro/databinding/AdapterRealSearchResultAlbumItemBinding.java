/*
 * Abstract binding for the album search-result row. It exposes the six views of
 * adapter_real_search_result_album_item as final fields and holds the shown Album in mAlbum.
 * Callers get an instance by inflating that layout or by binding an existing view through the
 * static methods, then call setAlbum. The concrete subclass implements setAlbum to store the album
 * and schedule a rebind, and getAlbum reads the stored value back. The non-deprecated overloads
 * supply the default binding component and delegate to the deprecated ones, which pass this
 * layout's resource id to inflateInternal or bind.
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
import cn.garvetro.model.Album;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AdapterRealSearchResultAlbumItemBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setAlbum and null until then. It may be null; the row is
   * then bound from null texts and a zero play count.
   */
  @Bindable
  protected Album mAlbum;

  @NonNull
  public final RoundedImageView coverImg;

  @NonNull
  public final TextView describe;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutPpo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvWatchCount;

  /**
   * The views arrive already cast from the subclass's bindings array; this constructor only stores
   * them.
   */
  protected AdapterRealSearchResultAlbumItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView coverImg, TextView describe,
      ConstraintLayout layout, LinearLayout layoutPpo, TextView title, TextView tvWatchCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImg = coverImg;
    this.describe = describe;
    this.layout = layout;
    this.layoutPpo = layoutPpo;
    this.title = title;
    this.tvWatchCount = tvWatchCount;
  }

  /**
   * The shown implementation stores the album and requests a rebind, so the views change on the
   * next executeBindings pass, not during this call.
   */
  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    // Returns the last value given to setAlbum, which may be null.
    return mAlbum;
  }

  @NonNull
  public static AdapterRealSearchResultAlbumItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRealSearchResultAlbumItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned row to a
    // container.
    return ViewDataBinding.<AdapterRealSearchResultAlbumItemBinding>inflateInternal(inflater, R.layout.adapter_real_search_result_album_item, null, false, component);
  }

  @NonNull
  public static AdapterRealSearchResultAlbumItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRealSearchResultAlbumItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the layout is attached to root; with false, root only supplies layout
    // params for the inflated row.
    return ViewDataBinding.<AdapterRealSearchResultAlbumItemBinding>inflateInternal(inflater, R.layout.adapter_real_search_result_album_item, root, attachToRoot, component);
  }

  public static AdapterRealSearchResultAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRealSearchResultAlbumItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as the inflate paths; the general binding that comes back is cast to
    // this type.
    return (AdapterRealSearchResultAlbumItemBinding)bind(component, view, R.layout.adapter_real_search_result_album_item);
  }
}
