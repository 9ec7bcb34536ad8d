/*
 * Fills SplashView's two bound view fields by looking up their ids in a source view; unbind clears
 * them again.
 */
package cn.garvetro.adcontroll.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvetro.R;

public class SplashView_ViewBinding implements Unbinder {
  private SplashView target;

  public SplashView_ViewBinding(SplashView target) {
    // With one argument the target view is also the root searched for the ids.
    this(target, target);
  }

  public SplashView_ViewBinding(SplashView target, View source) {
    this.target = target;

    target.mImgSplash = Utils.findRequiredViewAsType(source, R.id.img_splash, "field 'mImgSplash'", ImageView.class);
    target.mTvSplashCancel = Utils.findRequiredViewAsType(source, R.id.tv_splash_cancel, "field 'mTvSplashCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashView target = this.target;
    // unbind works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgSplash = null;
    target.mTvSplashCancel = null;
  }
}
