/*
 * Binds a RadioDetailActivity's view fields to its layout and routes taps on seven views to the
 * activity's single onViewClicked method. The constructor looks every view up by id, so it must
 * run after the activity's layout is set; a missing id or a view of the wrong type throws, with
 * the descriptive string in the message. unbind undoes this once: it nulls the activity's view
 * fields and removes the click listeners, and a second call throws.
 */
package cn.garvetro.activitys.radiodetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garvetro.R;

import com.google.android.material.appbar.AppBarLayout;

public class RadioDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the same activity; becomes null after the first unbind.
   */
  private RadioDetailActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners; two of them,
   * yl_modulation and img_exit, have no field on the activity.
   */
  private View llProgramView;
  private View llClockView;
  private View llNavigationView;
  private View tvCollectLayoutView;
  private View imgShareView;
  private View ylModulationView;
  private View imgExitView;

  public RadioDetailActivity_ViewBinding(RadioDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public RadioDetailActivity_ViewBinding(final RadioDetailActivity target, View source) {
    this.target = target;

    // Fails with an exception if the id is absent or the view is not of the given class, naming
    // the field in the message.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.imgRadioCover = Utils.findRequiredViewAsType(source, R.id.img_radio_cover, "field 'imgRadioCover'", ImageView.class);
    target.tvProgramName = Utils.findRequiredViewAsType(source, R.id.tv_program_name, "field 'tvProgramName'", TextView.class);
    target.programTimePlayText = Utils.findRequiredViewAsType(source, R.id.program_time_play, "field 'programTimePlayText'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    View view;
    // Each clickable view is found once, cast for the activity field, kept in a member for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_program, "field 'llProgram' and method 'onViewClicked'");
    target.llProgram = Utils.castView(view, R.id.ll_program, "field 'llProgram'", LinearLayout.class);
    llProgramView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession; every listener
    // calls the same onViewClicked and passes the tapped view, whose id tells the taps apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.imgPlayer = Utils.findRequiredViewAsType(source, R.id.img_player, "field 'imgPlayer'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.flPlay = Utils.findRequiredViewAsType(source, R.id.fl_play, "field 'flPlay'", FrameLayout.class);
    target.tvClockTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_time, "field 'tvClockTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clock, "field 'llClock' and method 'onViewClicked'");
    target.llClock = Utils.castView(view, R.id.ll_clock, "field 'llClock'", LinearLayout.class);
    llClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'llNavigation' and method 'onViewClicked'");
    target.llNavigation = Utils.castView(view, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
    llNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleName1 = Utils.findRequiredViewAsType(source, R.id.tv_title_name1, "field 'tvTitleName1'", TextView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.flAdBottom = Utils.findRequiredViewAsType(source, R.id.fl_ad_bottom, "field 'flAdBottom'", FrameLayout.class);
    target.recyclerRecommendRadio = Utils.findRequiredViewAsType(source, R.id.recycler_recommend_radio, "field 'recyclerRecommendRadio'", RecyclerView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect_layout, "field 'tvCollectLayout' and method 'onViewClicked'");
    // Stored as a plain View, so no cast or type check is made for this field.
    target.tvCollectLayout = view;
    tvCollectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // This and the next field are also plain Views with no type check.
    target.appTitleLayout = Utils.findRequiredView(source, R.id.rl_title, "field 'appTitleLayout'");
    target.headerViewContainer = Utils.findRequiredView(source, R.id.header_view_container, "field 'headerViewContainer'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_anim, "field 'titleTextView'", TextView.class);
    target.collectionTvText = Utils.findRequiredViewAsType(source, R.id.tv_collect_text, "field 'collectionTvText'", TextView.class);
    target.imgPoster = Utils.findRequiredViewAsType(source, R.id.img_poster, "field 'imgPoster'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flAdContainerInfo = Utils.findRequiredViewAsType(source, R.id.fl_ad_container_info, "field 'flAdContainerInfo'", FrameLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer2, "field 'flContainer'", FrameLayout.class);
    // Bound only for its click, so the description names just the method and no field is filled.
    view = Utils.findRequiredView(source, R.id.yl_modulation, "method 'onViewClicked'");
    ylModulationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_exit, "method 'onViewClicked'");
    imgExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RadioDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind sees the bindings as gone.
    this.target = null;

    // Nulling the view fields drops the activity's references into the view tree.
    target.imgBg = null;
    target.imgRadioCover = null;
    target.tvProgramName = null;
    target.programTimePlayText = null;
    target.tvStartTime = null;
    target.seekbar = null;
    target.tvEndTime = null;
    target.llProgress = null;
    target.llProgram = null;
    target.llCollect = null;
    target.imgPlayer = null;
    target.progressBar = null;
    target.flPlay = null;
    target.tvClockTime = null;
    target.llClock = null;
    target.llNavigation = null;
    target.tvTitleName1 = null;
    target.llRecommend = null;
    target.flAdBottom = null;
    target.recyclerRecommendRadio = null;
    target.tvFeedback = null;
    target.imgCollect = null;
    target.tvCollectLayout = null;
    target.appBarLayout = null;
    target.appTitleLayout = null;
    target.headerViewContainer = null;
    target.titleTextView = null;
    target.collectionTvText = null;
    target.imgPoster = null;
    target.imgShare = null;
    target.flAdContainerInfo = null;
    target.flContainer = null;

    // Removing the listeners detaches the anonymous listeners, each of which holds the activity,
    // from the views.
    llProgramView.setOnClickListener(null);
    llProgramView = null;
    llClockView.setOnClickListener(null);
    llClockView = null;
    llNavigationView.setOnClickListener(null);
    llNavigationView = null;
    tvCollectLayoutView.setOnClickListener(null);
    tvCollectLayoutView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    ylModulationView.setOnClickListener(null);
    ylModulationView = null;
    imgExitView.setOnClickListener(null);
    imgExitView = null;
  }
}
