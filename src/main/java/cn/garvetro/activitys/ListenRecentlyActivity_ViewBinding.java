/*
 * Connects ListenRecentlyActivity to its layout. Each annotated field is looked up by id in the
 * source view and stored in the activity, and the search and back views get debouncing click
 * listeners that call searchGo and backClick. The two clicked views are also kept here so unbind
 * can detach their listeners. unbind clears every field it set, then the listeners, and throws if
 * the bindings were already cleared.
 */
package cn.garvetro.activitys;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garvetro.R;
import cn.garvetro.view.CircleImageView;
import cn.garvetro.view.SimpleRoundProgress;
import cn.garvetro.view.yumi.ProgressImage;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ListenRecentlyActivity_ViewBinding implements Unbinder {
  private ListenRecentlyActivity target;

  private View searchGoRadioView;

  private View imgBackView;

  public ListenRecentlyActivity_ViewBinding(ListenRecentlyActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public ListenRecentlyActivity_ViewBinding(final ListenRecentlyActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail, naming the quoted field or method, when the id is absent from the
    // source view.
    target.mImgPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mImgPlayer'", CircleImageView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.option, "field 'radioGroup'", RadioGroup.class);
    target.radioRb = Utils.findRequiredViewAsType(source, R.id.bc_station_rb, "field 'radioRb'", RadioButton.class);
    target.albumRb = Utils.findRequiredViewAsType(source, R.id.album_rb, "field 'albumRb'", RadioButton.class);
    target.progressImage = Utils.findRequiredViewAsType(source, R.id.player_v2, "field 'progressImage'", ProgressImage.class);
    target.simpleRoundProgress = Utils.findRequiredViewAsType(source, R.id.srp_stroke_inner, "field 'simpleRoundProgress'", SimpleRoundProgress.class);
    // playerBoF is only located, not cast, because the activity field is a plain View.
    target.playerBoF = Utils.findRequiredView(source, R.id.player_bf1, "field 'playerBoF'");
    view = Utils.findRequiredView(source, R.id.search_go_radio, "method 'searchGo'");
    searchGoRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchGo();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    ListenRecentlyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.mImgPlayer = null;
    target.vpContent = null;
    target.magicIndicator = null;
    target.radioGroup = null;
    target.radioRb = null;
    target.albumRb = null;
    target.progressImage = null;
    target.simpleRoundProgress = null;
    target.playerBoF = null;

    // Detaching the listeners drops the anonymous classes that captured target.
    searchGoRadioView.setOnClickListener(null);
    searchGoRadioView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
