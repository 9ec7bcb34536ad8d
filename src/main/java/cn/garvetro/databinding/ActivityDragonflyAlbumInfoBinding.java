/*
 * Holds typed references to the views of the activity_dragonfly_album_info layout, together with
 * the AlbumInfoMainViewModel that drives them. The static inflate and bind methods pass that
 * layout resource to ViewDataBinding, which builds the concrete subclass and calls this
 * constructor with views it has already looked up. The subclass supplies setAlbuminfo and stores
 * the model in mAlbuminfo, where getAlbuminfo reads it back.
 */
package cn.garvetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.garvetro.R;
import cn.garvetro.activitys.dragonflyalbum.viewmodel.AlbumInfoMainViewModel;

import com.android.baseLib.view.RadiusImageView;

/**
 * Every public view field is non-null and final, fixed for the binding's lifetime once the
 * constructor runs.
 */
public abstract class ActivityDragonflyAlbumInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView black;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RadiusImageView imgLogo;

  @NonNull
  public final RadioGroup option;

  @NonNull
  public final RadioButton rbIntro;

  @NonNull
  public final RadioButton rbProgram;

  @NonNull
  public final RelativeLayout rlAlbumDetails;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPlayNumber;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTrackCount;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected AlbumInfoMainViewModel mAlbuminfo;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * views must arrive in exactly this parameter order.
   */
  protected ActivityDragonflyAlbumInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView black, ImageView imgBg, RadiusImageView imgLogo,
      RadioGroup option, RadioButton rbIntro, RadioButton rbProgram,
      RelativeLayout rlAlbumDetails, RelativeLayout rlTitle, TextView title, TextView tvIntro,
      TextView tvPlayNumber, TextView tvTitleName, TextView tvTrackCount,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.black = black;
    this.imgBg = imgBg;
    this.imgLogo = imgLogo;
    this.option = option;
    this.rbIntro = rbIntro;
    this.rbProgram = rbProgram;
    this.rlAlbumDetails = rlAlbumDetails;
    this.rlTitle = rlTitle;
    this.title = title;
    this.tvIntro = tvIntro;
    this.tvPlayNumber = tvPlayNumber;
    this.tvTitleName = tvTitleName;
    this.tvTrackCount = tvTrackCount;
    this.viewpager = viewpager;
  }

  /**
   * The concrete binding stores the model, marks it dirty and schedules a rebind; null is accepted
   * and clears it.
   */
  public abstract void setAlbuminfo(@Nullable AlbumInfoMainViewModel albuminfo);

  @Nullable
  public AlbumInfoMainViewModel getAlbuminfo() {
    return mAlbuminfo;
  }

  @NonNull
  public static ActivityDragonflyAlbumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; when attachToRoot is true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDragonflyAlbumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, and the type argument
    // relies on the layout mapping to this class.
    return ViewDataBinding.<ActivityDragonflyAlbumInfoBinding>inflateInternal(inflater, R.layout.activity_dragonfly_album_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDragonflyAlbumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then returns the binding for the new root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDragonflyAlbumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityDragonflyAlbumInfoBinding>inflateInternal(inflater, R.layout.activity_dragonfly_album_info, null, false, component);
  }

  public static ActivityDragonflyAlbumInfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; it should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDragonflyAlbumInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding looks up a binding by layout id; the cast assumes the view was inflated from
    // activity_dragonfly_album_info.
    return (ActivityDragonflyAlbumInfoBinding)bind(component, view, R.layout.activity_dragonfly_album_info);
  }
}
