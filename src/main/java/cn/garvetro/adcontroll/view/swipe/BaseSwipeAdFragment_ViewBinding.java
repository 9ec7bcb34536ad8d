/*
 * Binds the ad_container field of BaseSwipeAdFragment. The constructor finds that view in the
 * inflated layout and assigns it, and unbind sets it back to null.
 */
package cn.garvetro.adcontroll.view.swipe;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvetro.R;

public class BaseSwipeAdFragment_ViewBinding implements Unbinder {
  private BaseSwipeAdFragment target;

  public BaseSwipeAdFragment_ViewBinding(BaseSwipeAdFragment target, View source) {
    this.target = target;

    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'mAdContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BaseSwipeAdFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdContainer = null;
  }
}
