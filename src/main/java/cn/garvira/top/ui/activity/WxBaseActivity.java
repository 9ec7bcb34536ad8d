/*
 * Handles a WeChat SDK response for a callback activity. Share results show a success or failure
 * toast. Login results are checked against WxManager.UUID and, on success, sent out as a local
 * broadcast carrying the status and authorization code. The activity is finished on every path
 * except a successful login whose state does not match, which returns early and leaves it open.
 */
package cn.garvira.top.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.garvira.top.support.WxManager;
import cn.garvira.top.utils.CommonUtil;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public abstract class WxBaseActivity {
    /**
     * Action of the local broadcast that carries a login result; receivers must register with
     * LocalBroadcastManager for it.
     */
    public static final String ACTION_BELRIVEL_WECHAT_LOGIN = "cn.ecookone.wechatlogin";
    public static final String KEY_STATUS_CODE = "key_status_code";
    public static final String KEY_AUTHO_CODE = "key_autho_code";

    public static void onBaseResp(Activity activity, BaseResp resp) {
        if (resp instanceof SendMessageToWX.Resp) {
            // An errCode of 0 means success; any other value, negative or positive, counts as a
            // failed share.
            if (((SendMessageToWX.Resp) resp).errCode != 0) {
                CommonUtil.showToast(activity, "分享失败");
            } else {
                CommonUtil.showToast(activity, "分享成功");
            }
            activity.finish();
        } else {
            // Any response that is not a share result is handled as a login authorization
            // response.
            SendAuth.Resp sendResp = (SendAuth.Resp) resp;
            Intent intent = new Intent(ACTION_BELRIVEL_WECHAT_LOGIN);
            // A failed login only shows a toast; no broadcast is sent, so receivers hear nothing.
            if (resp.errCode != 0) {
                CommonUtil.showToast(activity, "授权失败");
            } else {
                // The returned state must equal the value sent with the request; a mismatch sends
                // no broadcast and skips finish().
                if (!sendResp.state.equals(WxManager.UUID)) {
                    return;
                }
                // Only the success branch reaches this, so the status code put here is always 0.
                intent.putExtra(KEY_STATUS_CODE, resp.errCode);
                intent.putExtra(KEY_AUTHO_CODE, sendResp.code);

                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
            activity.finish();

        }
    }
}
