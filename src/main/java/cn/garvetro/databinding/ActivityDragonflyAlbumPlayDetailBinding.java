/*
 * Holds typed, non-null references to the views of the activity_dragonfly_album_play_detail
 * layout, plus the DragonflyPlayDetailViewModel variable that a concrete subclass binds to them.
 * The static inflate and bind methods resolve that layout through ViewDataBinding, which creates
 * the subclass and passes the looked-up views to the constructor. The constructor stores each view
 * once in a final field. setAlbumPlay is left to the subclass, and getAlbumPlay returns whatever
 * was last stored in mAlbumPlay.
 */
package cn.garvetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.garvetro.R;
import cn.garvetro.activitys.dragonflyalbum.viewmodel.DragonflyPlayDetailViewModel;
import cn.garvetro.view.SeekBarAndText;

import com.android.baseLib.view.ScrollChangedScrollView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Callers reach views only through these final fields; a view added to or removed from the layout
 * must be matched by a field, a constructor parameter and an assignment.
 */
public abstract class ActivityDragonflyAlbumPlayDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView dataSourceTv;

  @NonNull
  public final FrameLayout flAdBottom;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout headerViewContainer;

  @NonNull
  public final ImageView imgAlbumList;

  @NonNull
  public final ImageView imgBackward;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final ImageView imgLastVoice;

  @NonNull
  public final ImageView imgNextVoice;

  @NonNull
  public final ImageView imgPlayer;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llClock;

  @NonNull
  public final LinearLayout llProgram;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llRadioList;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Despite the prefix this field is typed as an ImageView, not a layout container.
   */
  @NonNull
  public final ImageView rlTitle;

  /**
   * A NestedScrollView; keep it apart from the scrollview field below, whose name differs only in
   * letter case.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A ScrollChangedScrollView, a different type from the NestedScrollView in scrollView above.
   */
  @NonNull
  public final ScrollChangedScrollView scrollview;

  @NonNull
  public final SeekBarAndText seekbar;

  @NonNull
  public final TextView titleTextAnim;

  @NonNull
  public final TextView tvClockTime;

  /**
   * Typed as a LinearLayout even though the name suggests a text view; the text itself is
   * tvCollectText.
   */
  @NonNull
  public final LinearLayout tvCollectLayout;

  @NonNull
  public final TextView tvCollectText;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitleName1;

  /**
   * Uses androidx.viewpager's ViewPager, which takes a PagerAdapter, unlike the ViewPager2 in the
   * album-info layout, which takes a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout ylModulation;

  @Bindable
  protected DragonflyPlayDetailViewModel mAlbumPlay;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * must come in this exact order, because the subclass passes them positionally.
   */
  protected ActivityDragonflyAlbumPlayDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView dataSourceTv,
      FrameLayout flAdBottom, FrameLayout flContainer, RelativeLayout headerViewContainer,
      ImageView imgAlbumList, ImageView imgBackward, ImageView imgBg, ImageView imgCollect,
      ImageView imgExit, ImageView imgForward, ImageView imgLastVoice, ImageView imgNextVoice,
      ImageView imgPlayer, ImageView imgPoster, ImageView imgShare, LinearLayout linearLayout4,
      LinearLayout llClock, LinearLayout llProgram, LinearLayout llProgress,
      LinearLayout llRadioList, LinearLayout llRecommend, ProgressBar progressBar,
      ImageView rlTitle, NestedScrollView scrollView, ScrollChangedScrollView scrollview,
      SeekBarAndText seekbar, TextView titleTextAnim, TextView tvClockTime,
      LinearLayout tvCollectLayout, TextView tvCollectText, TextView tvEndTime,
      TextView tvIndicator, TextView tvProgramName, TextView tvStartTime, TextView tvTitleName1,
      ViewPager viewPager, LinearLayout ylModulation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.dataSourceTv = dataSourceTv;
    this.flAdBottom = flAdBottom;
    this.flContainer = flContainer;
    this.headerViewContainer = headerViewContainer;
    this.imgAlbumList = imgAlbumList;
    this.imgBackward = imgBackward;
    this.imgBg = imgBg;
    this.imgCollect = imgCollect;
    this.imgExit = imgExit;
    this.imgForward = imgForward;
    this.imgLastVoice = imgLastVoice;
    this.imgNextVoice = imgNextVoice;
    this.imgPlayer = imgPlayer;
    this.imgPoster = imgPoster;
    this.imgShare = imgShare;
    this.linearLayout4 = linearLayout4;
    this.llClock = llClock;
    this.llProgram = llProgram;
    this.llProgress = llProgress;
    this.llRadioList = llRadioList;
    this.llRecommend = llRecommend;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.scrollview = scrollview;
    this.seekbar = seekbar;
    this.titleTextAnim = titleTextAnim;
    this.tvClockTime = tvClockTime;
    this.tvCollectLayout = tvCollectLayout;
    this.tvCollectText = tvCollectText;
    this.tvEndTime = tvEndTime;
    this.tvIndicator = tvIndicator;
    this.tvProgramName = tvProgramName;
    this.tvStartTime = tvStartTime;
    this.tvTitleName1 = tvTitleName1;
    this.viewPager = viewPager;
    this.ylModulation = ylModulation;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the model in mAlbumPlay; null
   * is allowed by the annotation.
   */
  public abstract void setAlbumPlay(@Nullable DragonflyPlayDetailViewModel albumPlay);

  @Nullable
  public DragonflyPlayDetailViewModel getAlbumPlay() {
    // Returns null until a model has been set.
    return mAlbumPlay;
  }

  @NonNull
  public static ActivityDragonflyAlbumPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent; with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDragonflyAlbumPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding mapped to it, typed as this
    // class.
    return ViewDataBinding.<ActivityDragonflyAlbumPlayDetailBinding>inflateInternal(inflater, R.layout.activity_dragonfly_album_play_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDragonflyAlbumPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDragonflyAlbumPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityDragonflyAlbumPlayDetailBinding>inflateInternal(inflater, R.layout.activity_dragonfly_album_play_detail, null, false, component);
  }

  public static ActivityDragonflyAlbumPlayDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDragonflyAlbumPlayDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding resolves the binding for this layout id; the cast assumes the view was
    // inflated from activity_dragonfly_album_play_detail.
    return (ActivityDragonflyAlbumPlayDetailBinding)bind(component, view, R.layout.activity_dragonfly_album_play_detail);
  }
}
