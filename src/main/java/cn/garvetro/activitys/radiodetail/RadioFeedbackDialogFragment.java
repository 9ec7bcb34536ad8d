/*
 * Shows a bottom dialog where the user reports a problem with one radio station and sends it to
 * the radio data source. newInstance stores the RadioBean in the arguments, and onViewCreated
 * reads it back into mRadio and sets up a tappable "QQ群反馈" link. Taps come in through
 * onViewClicked. The three category rows only change currentFeedType and its checkmark icons. The
 * submit row calls submitFeedback, which turns the current type into a fixed text, or into the
 * typed text for "other". It sends that text with the station's id and name, and on success it
 * shows a toast and closes the dialog.
 */
package cn.garvetro.activitys.radiodetail;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.garvetro.R;
import cn.garvetro.http.NoCacheCallback;
import cn.garvetro.http.newland.radio.RadioRemoteDataSourceImp;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.utils.ToastUtil;

import com.android.baseLib.BaseBottomDialogFragment;
import com.binaryfork.spanny.Spanny;

import retrofit2.Call;

/**
 * desc   : 电台反馈
 */
public class RadioFeedbackDialogFragment extends BaseBottomDialogFragment {
    /**
     * Category codes held in currentFeedType. updateCurrentFeedType and submitFeedback both
     * compare against these exact values, so a new category must be added to both methods.
     */
    private static final int TYPE_MEDIA_ERROR = 0;
    private static final int TYPE_MEDIA_PROGRAM_MISS = 1;
    private static final int TYPE_OTHER = 2;
    /**
     * Argument key, shared by newInstance when writing and onViewCreated when reading.
     */
    private static final String RADIO = "radio";
    @BindView(R.id.tv_cant_play)
    TextView tvCantPlay;
    @BindView(R.id.tv_program_error)
    TextView tvProgramError;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.edit_input_question)
    EditText editInputQuestion;
    @BindView(R.id.tv_submit_feedback)
    TextView tvSubmitFeedback;
    @BindView(R.id.tv_qq_feedback)
    TextView tvQqFeedback;

    private RadioBean mRadio;
    /**
     * Starts as TYPE_MEDIA_ERROR, so pressing submit without choosing a row sends "音频无法播放".
     */
    private int currentFeedType = TYPE_MEDIA_ERROR;

    /**
     * The bean goes into the arguments Bundle rather than a field, because the framework keeps
     * arguments when it recreates the fragment. RadioBean must therefore be Serializable.
     */
    public static RadioFeedbackDialogFragment newInstance(RadioBean radioBean) {

        Bundle args = new Bundle();
        args.putSerializable(RADIO, radioBean);
        RadioFeedbackDialogFragment fragment = new RadioFeedbackDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_radio_feedback;
    }

    @Override
    protected int dialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int dialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping outside the dialog closes it without sending anything.
        getDialog().setCanceledOnTouchOutside(true);
        // Without arguments mRadio stays null, and submitFeedback then sends nothing and shows no
        // message.
        if (getArguments() != null) {
            mRadio = (RadioBean) getArguments().getSerializable(RADIO);
        }

        // 加入QQ群
        Spanny spanny = new Spanny("QQ群反馈", new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                jump2JoinQQGroup();
            }
        }, new ForegroundColorSpan(Color.parseColor("#8A8A8A")));
        // A ClickableSpan only gets taps when the TextView uses LinkMovementMethod; without this
        // line the link text would do nothing.
        tvQqFeedback.setMovementMethod(LinkMovementMethod.getInstance());
        tvQqFeedback.setText(spanny);
    }

    /**
     * 加入QQ群回调
     */
    private void jump2JoinQQGroup() {
        String key = "YOUR_QQ_GROUP_KEY";
        Intent intent = new Intent();
        // The key is added to the end of a query string that is already URL-encoded. The intent
        // names no component, so the system picks the app that handles this scheme.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        // startActivity throws when no installed app handles the URI. The catch turns that into a
        // toast instead of a crash.
        try {
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show("未安装手机QQ或安装的版本不支持");
        }
    }

    /**
     * First resets all three rows to the unselected icon, then marks only the row for type. Any
     * value other than 0, 1 or 2 leaves every row unselected.
     */
    private void updateCurrentFeedType(int type) {
        currentFeedType = type;
        tvProgramError.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_feedback_unselect, 0, 0, 0);
        tvOther.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_feedback_unselect, 0, 0, 0);
        tvCantPlay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_feedback_unselect, 0, 0, 0);
        if (currentFeedType == TYPE_MEDIA_ERROR) {
            tvCantPlay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_feedback_select, 0, 0, 0);
        } else if (currentFeedType == TYPE_MEDIA_PROGRAM_MISS) {
            tvProgramError.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_feedback_select, 0, 0, 0);
        } else if (currentFeedType == TYPE_OTHER) {
            tvOther.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_feedback_select, 0, 0, 0);
        }
    }

    /**
     * The binding class wires these four ids to this method through debounced click listeners, so
     * each id listed here must exist in the layout.
     */
    @OnClick({R.id.tv_cant_play, R.id.tv_program_error, R.id.tv_other, R.id.tv_submit_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cant_play:
                updateCurrentFeedType(TYPE_MEDIA_ERROR);
                break;
            case R.id.tv_program_error:
                updateCurrentFeedType(TYPE_MEDIA_PROGRAM_MISS);
                break;
            case R.id.tv_other:
                updateCurrentFeedType(TYPE_OTHER);
                break;
            case R.id.tv_submit_feedback:
                submitFeedback();
                break;
            default:
                break;
        }
    }

    /**
     * 反馈，点完反馈，关闭弹框
     */
    private void submitFeedback() {
        // For TYPE_OTHER the text is taken from the input box as typed. An empty box still sends
        // an empty string, because nothing checks the length.
        String content = "";
        if (currentFeedType == TYPE_MEDIA_ERROR) {
            content = "音频无法播放";
        } else if (currentFeedType == TYPE_MEDIA_PROGRAM_MISS) {
            content = "节目单不正确";
        } else if (currentFeedType == TYPE_OTHER) {
            content = editInputQuestion.getText().toString();
        }
        if (mRadio != null) {
            // The call is not added to any call manager, so it can finish after the screen has
            // saved its state or closed; onNetSuccess then dismisses allowing state loss, and
            // only while the dialog is still added.
            RadioRemoteDataSourceImp.getInstance().feedbackRadio(mRadio.getId(), mRadio.getName(), content, new NoCacheCallback<Object>() {
                @Override
                public void onStart(Call call) {
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onNetError(String msg) {
                    // On failure the dialog stays open with the user's choice kept, so pressing
                    // submit again resends it.
                    ToastUtil.show(msg);
                }

                @Override
                public void onNetSuccess(Object data) {
                    ToastUtil.show("提交成功，我们会尽快核实修复");
                    if (isAdded()) {
                        dismissAllowingStateLoss();
                    }
                }
            });
        }
    }
}
