/*
 * Centered, full-width dialog that shows an information ad and two image buttons. The constructor
 * stores the ad position id and sets the layout. initView binds the views, wires both buttons to
 * notify an optional listener and then dismiss, and finally requests the ad. Callers register the
 * listener with setOnClickDisagreeListener. Clicks read the field when they happen, so it only
 * needs to be set before the user taps.
 */
package cn.garvira.top.ui.support.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.garvira.top.R;
import cn.garvira.top.ad.ADBase;
import cn.garvira.top.ad.suyi.AdInformation;
import com.dalletia.olduserandcompliance.widget.BaseDialog;

public class DrawCsAddDialog extends BaseDialog {

    /**
     * Optional. When null, both buttons still dismiss the dialog, just without a callback.
     */
    private OnClickDisagreeListener mListener;
    private String mInformationPosId;
    private ImageView imgClose;
    private ImageView tvConfirm;
    private FrameLayout mAdContainer;

    public DrawCsAddDialog(Activity context, String informationPosId) {
        super(context);
        mInformationPosId = informationPosId;
        // Builder-style configuration: full width, height fitting the content, and the gravity
        // passed to getView.
        setView(R.layout.sha_dialog_draw_cs_add_layout).width(MATCH_PARENT).height(WRAP_CONTENT).getView(Gravity.CENTER);
    }

    @Override
    protected void initView() {
        imgClose = (ImageView) findViewById(R.id.iv_close);
        tvConfirm = (ImageView) findViewById(R.id.iv_ad);
        mAdContainer = (FrameLayout) findViewById(R.id.ad_container);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                if (mListener != null) {
                    mListener.onClose();
                }
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onConfirm();
                }
                dismiss();
            }
        });

        // Requested last, after mAdContainer is bound, because the ad is given that container to
        // render into.
        loadInformationAd(mInformationPosId);
    }

    private void loadInformationAd(String informationPosId) {
        // All four task callbacks are empty, so a failed or closed ad leaves the container as it
        // is and the buttons keep working.
        new AdInformation(mActivity, 92, mAdContainer, informationPosId, new ADBase.OnTaskListener() {
            @Override
            public void onTaskFinish() {
            }

            @Override
            public void onRewardTaskFinish() {
            }

            @Override
            public void onTaskError() {
            }

            @Override
            public void onTaskClose() {
            }
        }).pull();
    }

    public void setOnClickDisagreeListener(OnClickDisagreeListener listener) {
        mListener = listener;
    }

    /**
     * onConfirm is fired by the ad image button and onClose by the close icon.
     */
    public interface OnClickDisagreeListener {
        void onConfirm();

        void onClose();
    }
}
