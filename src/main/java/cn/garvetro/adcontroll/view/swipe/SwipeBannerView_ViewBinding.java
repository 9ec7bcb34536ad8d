/*
 * Binds the pager, dot row and both dot colors of SwipeBannerView. The one-argument constructor
 * uses the view itself as the search root. Unbind nulls the two view fields and throws if called
 * twice.
 */
package cn.garvetro.adcontroll.view.swipe;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvetro.R;

public class SwipeBannerView_ViewBinding implements Unbinder {

  private SwipeBannerView target;

  public SwipeBannerView_ViewBinding(SwipeBannerView target) {
    this(target, target);
  }

  public SwipeBannerView_ViewBinding(SwipeBannerView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mLayoutIndicator = Utils.findRequiredViewAsType(source, R.id.layout_indicator, "field 'mLayoutIndicator'", LinearLayout.class);

    // Both colors are resolved once, from the source view's context, through ContextCompat. Unbind
    // leaves these int fields unchanged.
    Context context = source.getContext();
    target.mIndicatorSelectColor = ContextCompat.getColor(context, R.color.color_ad_banner_indicator_selected);
    target.mIndicatorUnSelectColor = ContextCompat.getColor(context, R.color.color_ad_banner_indicator_unselected);
  }

  @Override
  public void unbind() {
    SwipeBannerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mLayoutIndicator = null;
  }
}
