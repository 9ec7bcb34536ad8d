/*
 * Connects RadioListActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each view by id, casts it and stores it in the activity. It also wires
 * debounced click listeners that call qhClick, searchGo and backClick. unbind reverses this by
 * clearing the fields and listeners, and it can run only once.
 */
package cn.garvetro.activitys.radiolist.category;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garvetro.R;
import cn.garvetro.view.CircleImageView;
import cn.garvetro.view.SimpleRoundProgress;
import cn.garvetro.view.yumi.ProgressImage;

public class RadioListActivity_ViewBinding implements Unbinder {
  private RadioListActivity target;

  private View qhClickView;
  private View searchClickView;
  private View backClickView;

  /**
   * Without an explicit root, lookups search the window's decor view, so setContentView must
   * already have run.
   */
  public RadioListActivity_ViewBinding(RadioListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RadioListActivity_ViewBinding(final RadioListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field or method in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TextView.class);
    target.mImgPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mImgPlayer'", CircleImageView.class);
    target.simpleRoundProgress = Utils.findRequiredViewAsType(source, R.id.srp_stroke_inner, "field 'simpleRoundProgress'", SimpleRoundProgress.class);
    target.progressImage = Utils.findRequiredViewAsType(source, R.id.player_v2, "field 'progressImage'", ProgressImage.class);
    target.playerBoF = Utils.findRequiredView(source, R.id.player_bf, "field 'playerBoF'");
    view = Utils.findRequiredView(source, R.id.qh_text_btn, "field 'qhBtn' and method 'qhClick'");
    target.qhBtn = Utils.castView(view, R.id.qh_text_btn, "field 'qhBtn'", TextView.class);
    qhClickView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls qhClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qhClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_go_radio, "field 'searchView' and method 'searchGo'");
    target.searchView = view;
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchGo();
      }
    });
    // The back button has no field, only a click handler, so it is held only in backClickView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    RadioListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mImgPlayer = null;
    target.simpleRoundProgress = null;
    target.progressImage = null;
    target.playerBoF = null;
    target.qhBtn = null;
    target.searchView = null;

    qhClickView.setOnClickListener(null);
    qhClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
