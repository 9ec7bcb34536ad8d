/*
 * Sends WeChat SDK requests: an authorization request for login, and a webpage share to a chat or
 * to the timeline. Each call builds a new IWXAPI, reading its app id from the app's channel XML
 * under the WEIXIN_APP_ID key. A share carries the bean's URL, title and description, with the
 * launcher icon as the thumbnail, and any failure while building or sending it shows a
 * share-failed toast.
 */
package cn.garvetro.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.garvetro.R;
import cn.garvetro.model.ShareContent;
import cn.garvetro.utils.BitmapUtils;
import cn.garvira.top.utils.CommonUtil;
import cn.garvira.top.utils.PackXMLUtil;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxManager {
    public final static String WEIXIN_APP_ID = "WX_APP_ID";
    /**
     * Generated once per process and sent as the state of every login request, so a response
     * carrying it can be compared with this value.
     */
    public static String UUID = java.util.UUID.randomUUID().toString();

    public static IWXAPI getWxApi(Context mContext) {
        // The last argument is the SDK's checkSignature flag, turned off here.
        return WXAPIFactory.createWXAPI(mContext, PackXMLUtil.getChannelByXML(mContext, WEIXIN_APP_ID), false);
    }



    /**
     * 微信登录
     */
    public static void login(Context context) {
        IWXAPI wxPlayApi = WxManager.getWxApi(context);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = UUID;
        wxPlayApi.sendReq(req);
    }

    public static void share(Activity activity, ShareContent.DataBean bean) {
        // A missing or finishing activity, or a null bean, returns without sending anything.
        if (activity==null|| activity.isFinishing()){
            return;
        }
        if (bean==null){
            return;
        }
        try {
            WXWebpageObject localWXWebpageObject = new WXWebpageObject();
            localWXWebpageObject.webpageUrl = bean.getUrl();
            WXMediaMessage wXMediaMessage = new WXMediaMessage(localWXWebpageObject);
            wXMediaMessage.title = bean.getTitle();
            wXMediaMessage.description = bean.getDescription();
            SendMessageToWX.Req localReq = new SendMessageToWX.Req();
            localReq.transaction = buildTransaction("webpage");
            localReq.message = wXMediaMessage;
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
            wXMediaMessage.thumbData = BitmapUtils.bmpToByteArray(bitmap, true);
            // Only the type "friend" selects scene 0 (chat session); any other type, including
            // null, selects 1 (timeline).
            localReq.scene = "friend".equals(bean.getType()) ? 0 : 1;
            WxManager.getWxApi(activity).sendReq(localReq);
        } catch (Throwable localThrowable) {
            localThrowable.printStackTrace();
            CommonUtil.showToast(activity, activity.getResources().getString(R.string.dialog_share_failed));
        }
    }

    private static String buildTransaction(String s) {
        // Appends the current millisecond time, e.g. "webpage" followed by the millis; a null
        // prefix gives the millis alone.
        return (s == null) ? String.valueOf(System.currentTimeMillis()) : (s + System.currentTimeMillis());
    }
}
