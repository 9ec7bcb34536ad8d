/*
 * Connects RadioFeedbackDialogFragment to its inflated layout in ButterKnife's style. The
 * constructor finds six views by id and stores them in the fragment's fields. Four of them also
 * get a DebouncingOnClickListener that passes the click on to target.onViewClicked. Those four
 * views are kept in fields of their own so that unbind can remove the listeners. unbind also
 * clears the fragment's view fields and marks the binding as used up.
 */
package cn.garvetro.activitys.radiodetail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garvetro.R;

public class RadioFeedbackDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The null value is how a second unbind call is detected.
   */
  private RadioFeedbackDialogFragment target;

  /**
   * Kept only so unbind can detach the listeners set on these views.
   */
  private View cantPlayClickView;
  private View programErrorClickView;
  private View otherClickView;
  private View submitFeedbackClickView;

  @UiThread
  public RadioFeedbackDialogFragment_ViewBinding(RadioFeedbackDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the layout has no such
    // id, so a renamed id fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_cant_play, "field 'tvCantPlay' and method 'onViewClicked'");
    target.tvCantPlay = Utils.castView(view, R.id.tv_cant_play, "field 'tvCantPlay'", TextView.class);
    cantPlayClickView = view;
    // Each listener ignores a click that comes right after another one, then forwards the view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_program_error, "field 'tvProgramError' and method 'onViewClicked'");
    target.tvProgramError = Utils.castView(view, R.id.tv_program_error, "field 'tvProgramError'", TextView.class);
    programErrorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'onViewClicked'");
    target.tvOther = Utils.castView(view, R.id.tv_other, "field 'tvOther'", TextView.class);
    otherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input box and the QQ link are only assigned to fields. The QQ link handles its own taps
    // through its span.
    target.editInputQuestion = Utils.findRequiredViewAsType(source, R.id.edit_input_question, "field 'editInputQuestion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_feedback, "field 'tvSubmitFeedback' and method 'onViewClicked'");
    target.tvSubmitFeedback = Utils.castView(view, R.id.tv_submit_feedback, "field 'tvSubmitFeedback'", TextView.class);
    submitFeedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQqFeedback = Utils.findRequiredViewAsType(source, R.id.tv_qq_feedback, "field 'tvQqFeedback'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioFeedbackDialogFragment target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCantPlay = null;
    target.tvProgramError = null;
    target.tvOther = null;
    target.editInputQuestion = null;
    target.tvSubmitFeedback = null;
    target.tvQqFeedback = null;

    // The anonymous listeners capture target, so detaching them drops the views' reference to the
    // fragment.
    cantPlayClickView.setOnClickListener(null);
    cantPlayClickView = null;
    programErrorClickView.setOnClickListener(null);
    programErrorClickView = null;
    otherClickView.setOnClickListener(null);
    otherClickView = null;
    submitFeedbackClickView.setOnClickListener(null);
    submitFeedbackClickView = null;
  }
}
