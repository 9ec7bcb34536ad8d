/*
 * Connects the activity's annotated fields and click methods to views found under a root view:
 * each required id is looked up and cast, and the lookup fails if a view is missing. The search
 * button and the back button get debounced click listeners that call searchGo and backClick.
 * unbind nulls every field and detaches both listeners, and it may run only once.
 */
package cn.garvetro.activitys.radiolist.province;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garvetro.R;
import cn.garvetro.view.CircleImageView;
import cn.garvetro.view.SimpleRoundProgress;
import cn.garvetro.view.yumi.ProgressImage;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProvinceRadioListActivity_ViewBinding implements Unbinder {
  private ProvinceRadioListActivity target;

  private View viewSearchGoRadio;

  private View viewImgBack;

  public ProvinceRadioListActivity_ViewBinding(ProvinceRadioListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProvinceRadioListActivity_ViewBinding(final ProvinceRadioListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTop'", RelativeLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.selectedChannelView = Utils.findRequiredViewAsType(source, R.id.ll_selectedchannel, "field 'selectedChannelView'", LinearLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.mImgPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mImgPlayer'", CircleImageView.class);
    target.progressImage = Utils.findRequiredViewAsType(source, R.id.player_v2, "field 'progressImage'", ProgressImage.class);
    // Looked up without a cast because the field is declared as a plain View.
    target.playerBoF = Utils.findRequiredView(source, R.id.player_bf, "field 'playerBoF'");
    target.simpleRoundProgress = Utils.findRequiredViewAsType(source, R.id.srp_stroke_inner, "field 'simpleRoundProgress'", SimpleRoundProgress.class);
    view = Utils.findRequiredView(source, R.id.search_go_radio, "method 'searchGo'");
    // Kept so unbind can remove the click listener from this view later.
    viewSearchGoRadio = view;
    // The debouncing listener drops a rapid second tap, so a double tap calls searchGo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchGo();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProvinceRadioListActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlTop = null;
    target.magicIndicator = null;
    target.selectedChannelView = null;
    target.vpContent = null;
    target.mImgPlayer = null;
    target.progressImage = null;
    target.playerBoF = null;
    target.simpleRoundProgress = null;

    // Detaching the listeners removes the views' references to the anonymous listeners, which hold
    // the activity.
    viewSearchGoRadio.setOnClickListener(null);
    viewSearchGoRadio = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
