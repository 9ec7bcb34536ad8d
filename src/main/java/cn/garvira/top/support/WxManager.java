/*
 * Wraps the WeChat open SDK for login and text sharing. Each call creates a new IWXAPI with the
 * app id read from the packaged configuration under the key WX_APP_ID.
 */
package cn.garvira.top.support;

import android.app.Activity;
import android.content.Context;

import cn.garvira.top.utils.CommonUtil;
import cn.garvira.top.utils.PackXMLUtil;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxManager {

    public static final String WEIXIN_APP_ID = "WX_APP_ID";
    /**
     * Generated once when the class loads. Every login request in this process carries the same
     * state value until restart, and the public static field can be reassigned.
     */
    public static String UUID = java.util.UUID.randomUUID().toString();

    public static IWXAPI getWxApi(Context context) {
        String mAppId = PackXMLUtil.getChannelByXML(context, WEIXIN_APP_ID);
        return WXAPIFactory.createWXAPI(context, mAppId, false);
    }

    public static void login(Context context) {
        IWXAPI api = getWxApi(context);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = UUID;
        api.sendReq(req);
    }

    public static void share(Activity activity, String text, boolean isSession) {
        // A null or finishing activity returns silently, without a toast.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Any Throwable, including one from getWxApi, prints a stack trace and shows a failure
        // toast.
        try {
            WXTextObject textObj = new WXTextObject();
            textObj.text = text;
            WXMediaMessage msg = new WXMediaMessage(textObj);
            msg.mediaObject = textObj;
            msg.description = text;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("text");
            req.message = msg;
            // isSession true sends to a chat session; false posts to the timeline.
            req.scene = isSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

            getWxApi(activity).sendReq(req);

        } catch (Throwable e) {
            e.printStackTrace();
            CommonUtil.showToast(activity, "分享失败");
        }
    }

    /**
     * Example: type "text" at millisecond 1234 gives "text1234", and a null type gives only the
     * millisecond digits.
     */
    private static String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
