/*
 * Shows a share card with the app name and icon, then fills the subtitle, description, invite code
 * and QR image from one share-content request. initData reads views found in initView, so the base
 * class has to call initView first. The reply is dropped if the page is already destroyed or the
 * views are not yet bound.
 */
package cn.garvira.top.ui.share.qr;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garvira.top.R;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.ui.base.AbstractActivity;
import cn.garvira.top.ui.bean.ShareContent;
import cn.garvira.top.ui.widget.TitleBar;
import cn.garvira.top.utils.AppUtils;
import cn.garvira.top.utils.ImmersionUtils;
import cn.garvira.top.utils.StringUtils;

import com.bumptech.glide.Glide;

import java.util.HashMap;

public class ShaQrActivity extends AbstractActivity {

    private TextView tvTitle, tvSubTitle, tvCode, tvQr;
    private ImageView imgCode, imgHeader;

    @Override
    protected int getContentViewId() {
        return R.layout.sha_activity_qr_layout;
    }

    @Override
    protected void initData() {
        tvTitle.setText(AppUtils.getAppName(ShaQrActivity.this));
        Glide.with(this).load(AppUtils.getDrawable(this)).into(imgHeader);
        loadShareInfo(this);
    }

    @Override
    protected void initView() {
        int statusBarHeight=ImmersionUtils.getStatusBarHeightWithTranslucentStatus(this);
        TitleBar titleBar=getView(R.id.titleBar);
        // The status bar is transparent, so the title bar is pushed down by its height to stay
        // clear of it.
        titleBar.setPadding(0,statusBarHeight,0,0);
        tvTitle = getView(R.id.tv_name);
        tvSubTitle = getView(R.id.tv_sub_title);
        tvCode = getView(R.id.tv_code);
        imgCode = getView(R.id.img_code);
        imgHeader = getView(R.id.sha_ic_qr_header);
        tvQr = getView(R.id.tv_qr);
    }

    public void loadShareInfo(Context mContext) {
        HashMap<String, Object> params = new HashMap<>();
        HttpHelper.getInstance(mContext).get("https://api.example/pub/share/content", params, new HttpCallBack<ShareContent>() {
            @Override
            public void onSuccess(ShareContent result) {
                if (isDestroyed())
                    return;
                if (result.getData() != null && tvSubTitle != null) {
                    // Content and description are rendered through formatSpanned with the #FD3D45
                    // highlight color.
                    tvSubTitle.setText(StringUtils.formatSpanned(result.getData().getContent(), "#FD3D45"));
                    tvQr.setText(StringUtils.formatSpanned(result.getData().getDescription(), "#FD3D45"));
                    tvCode.setText(result.getData().getInvitationCode());
                    // Glide is bound to the context passed in, which is this activity when called
                    // from initData.
                    Glide.with(mContext).load(result.getData().getImage()).into(imgCode);
                }
            }

            // Failures are ignored; the card keeps the app name and icon set in initData.
            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }
}
