/*
 * Binds RadioProgramFragment's single RecyclerView field from its layout in ButterKnife's style,
 * and clears it again in unbind.
 */
package cn.garvetro.activitys.radiodetail.program;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvetro.R;

public class RadioProgramFragment_ViewBinding implements Unbinder {
  private RadioProgramFragment target;

  @UiThread
  public RadioProgramFragment_ViewBinding(RadioProgramFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks recycler_radio_program or it is not a RecyclerView.
    target.recyclerRadioProgram = Utils.findRequiredViewAsType(source, R.id.recycler_radio_program, "field 'recyclerRadioProgram'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioProgramFragment target = this.target;
    // Throws on a second call, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRadioProgram = null;
  }
}
