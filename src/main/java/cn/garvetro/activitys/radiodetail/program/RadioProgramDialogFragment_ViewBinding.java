/*
 * Binds RadioProgramDialogFragment's six view fields from its inflated layout in ButterKnife's
 * style. No click listeners are attached, so unbind only clears the fields, and a second call to
 * unbind throws.
 */
package cn.garvetro.activitys.radiodetail.program;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvetro.R;

public class RadioProgramDialogFragment_ViewBinding implements Unbinder {
  private RadioProgramDialogFragment target;

  @UiThread
  public RadioProgramDialogFragment_ViewBinding(RadioProgramDialogFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view is of a
    // different class.
    target.rbTv1 = Utils.findRequiredViewAsType(source, R.id.rb_tv1, "field 'rbTv1'", RadioButton.class);
    target.rbTv2 = Utils.findRequiredViewAsType(source, R.id.rb_tv2, "field 'rbTv2'", RadioButton.class);
    target.rbTv3 = Utils.findRequiredViewAsType(source, R.id.rb_tv3, "field 'rbTv3'", RadioButton.class);
    target.option = Utils.findRequiredViewAsType(source, R.id.option, "field 'option'", RadioGroup.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'tvClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioProgramDialogFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbTv1 = null;
    target.rbTv2 = null;
    target.rbTv3 = null;
    target.option = null;
    target.viewpager = null;
    target.tvClose = null;
  }
}
