/*
 * Shows the invite page: each resume asks ShaSharePresenter for invite data, and loadSuccess fills
 * the invited-friend grid, the invite code and the layout that depends on login. The code and url
 * saved there feed both the share dialog and the copy button, so a tap before the first load uses
 * null values. Tapping share while logged out starts login instead of showing the dialog.
 */
package cn.garvira.top.ui.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvira.top.R;
import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.ui.adapter.ShareUserAdapter;
import cn.garvira.top.ui.bean.InviteBean;
import cn.garvira.top.ui.support.dialog.ShareDialog;
import cn.garvira.top.ui.support.mvp.AbstractBaseActivity;
import cn.garvira.top.utils.CommonUtil;
import cn.garvira.top.utils.DensityUtil;

/**
 * 邀请分享页
 */
public class ShaShareActivity extends AbstractBaseActivity<ShaShareContract.View, ShaSharePresenter>
        implements ShaShareContract.View, View.OnClickListener {

    private TextView tvShare, tvCode, tvCopy;
    private RecyclerView rvShare;
    private RelativeLayout rlCode;
    private ConstraintLayout rlHeader;
    private ShareDialog dialog;
    /**
     * Invite code and share url from the latest load; null until loadSuccess has run.
     */
    private String code, url;
    private InviteBean mInviteBean;

    @Override
    protected ShaSharePresenter createPresenter() {
        return new ShaSharePresenter();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.sha_activity_share_layout;
    }

    @Override
    protected void initView() {
        tvShare = getView(R.id.tv_share);
        tvShare.setOnClickListener(this);
        rvShare = getView(R.id.rv_share);
        tvCode = getView(R.id.tv_code);
        rlCode = getView(R.id.rl_code);
        rlHeader = getView(R.id.layout_header);
        tvCopy = getView(R.id.tv_copy);
        tvCopy.setOnClickListener(this);
        // Five friend slots per row in the invite grid.
        rvShare.setLayoutManager(new GridLayoutManager(this, 5));
        getView(R.id.back).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload runs on every resume, so a login finished elsewhere shows up when the page
        // comes back.
        mPresenter.loadUserInfo(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_share) {
            // The dialog is built with the code and url held at tap time; each reload clears it so
            // the next tap rebuilds it with the current values.
            if (dialog == null)
                dialog = new ShareDialog(this, false, code, url);
            if (GarviRaSDK.isLogin())
                dialog.show();
            else
                GarviRaSDK.state().onLogin(this);
        } else if (v.getId() == R.id.tv_copy) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", code);
            cm.setPrimaryClip(mClipData);
            CommonUtil.showToast(this, "复制成功");
        } else if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void loadSuccess(InviteBean inviteBean) {
        // The network reply can arrive after the page has closed, so updating the views is skipped
        // then.
        if (isDestroyed())
            return;
        mInviteBean = inviteBean;
        // Marks the first friendCount slots as invited and stops at the end of the list: with 3
        // friends and 5 slots, slots 0 to 2 are marked; with 7 friends and 5 slots, all 5 are.
        for (int i = 0; i < inviteBean.getData().getFriendCount(); i++) {
            if (i < inviteBean.getData().getInviteTaskPos().size())
                inviteBean.getData().getInviteTaskPos().get(i).setInvited(true);
            else
                break;
        }
        ShareUserAdapter adapter = new ShareUserAdapter(this, inviteBean.getData().getInviteTaskPos());
        rvShare.setAdapter(adapter);

        try {
            code = inviteBean.getData().getInvitationCode();
            url = inviteBean.getData().getUrl();
            tvCode.setText("我的邀请码：" + code);
            dialog = null;
        } catch (Exception e) {
        }

        // Login state picks the layout: when logged in, the code row shows and the header is 285
        // dp tall; otherwise the row hides and the header is 220 dp.
        rlCode.setVisibility(GarviRaSDK.isLogin() ? View.VISIBLE : View.GONE);
        rlHeader.getLayoutParams().height = DensityUtil.dip2px(GarviRaSDK.isLogin() ? 285 : 220);
        tvShare.setText(GarviRaSDK.isLogin() ? "立即邀请" : "登录并开始邀请");
    }
}
