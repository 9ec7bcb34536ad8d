/*
 * Sends two GET requests through BaseHttp. fetchConfigList asks for the ad control rules for this
 * product, version and channel, and uploadRecord reports one ad click. Results arrive only through
 * a MyResultCallBack, and the click upload's callback ignores its success result.
 */
package cn.garvetro.adcontroll.model;

import cn.garvetro.adcontroll.bean.AdContent;
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.UserCache;
import cn.garvetro.http.MyResultCallBack;
import cn.garvetro.utils.ApplicationUtils;
import cn.garvetro.utils.LogUtils;

import com.android.baseLib.http.BaseHttp;
import com.android.baseLib.http.HttpParams;
import com.android.baseLib.http.Result;

/**
 * 1.请求控制规则列表
 * 2.上报用户点击广告的记录
 */
public class AdControllerRepository {


    private static String BASE_URL = "http://203.0.113.10:801";
    private static String URL_GET_CONTROLLER_CONFIG = BASE_URL +
            "/api/ad/controller/data";

    private static String URL_UPLOAD = BASE_URL + "/api/statistics/pv";

    private static String PRODUCT_ID = "1";


    /**
     * 获取控制逻辑数据配置集合
     */
    public static void fetchConfigList(MyResultCallBack callBack) {
        HttpParams params = new HttpParams();
        params.put("id", PRODUCT_ID);
        params.put("version", "4.0.1");
        // The channel comes from the app manifest meta-data, read with the application context.
        params.put("channel", ApplicationUtils.getAppMetaData(MyApplication.getContext(), "UMENG_CHANNEL"));
        BaseHttp.getBaseHttp().get(17, URL_GET_CONTROLLER_CONFIG, params, callBack);
    }

    /**
     * 上报控制数据
     *
     * @param clickedContent 本次用户点击的广告记录
     */
    public static void uploadRecord(AdContent clickedContent, int adType) {
        if (clickedContent == null) {
            return;
        }
        HttpParams params = new HttpParams();
        // positionid comes from the nested CommonParams, so an AdContent must carry one before it
        // is reported.
        params.put("positionid", clickedContent.getCommonParams().getId());
        params.put("contentid", clickedContent.getId());
        params.put("type", clickedContent.getType());
        params.put("classify", adType);
        params.put("platform", "android");
        // userid is added only for a logged-in user, so anonymous clicks are sent without it.
        if (UserCache.isLogin()) {
            params.put("userid", UserCache.getUser().getId());
        }
        //flag 为 1 时，上传来源包名和目标包名
        if (clickedContent.getFlag() == 1) {
            params.put("origin", MyApplication.getInstance().getPackageName());
            params.put("target", clickedContent.getTargetPackage());
        }
        LogUtils.d("上报广告点击" + clickedContent);

        // The callback has an empty success handler, so the server's reply is never examined.
        BaseHttp.getBaseHttp().get(18, URL_UPLOAD, params, new MyResultCallBack() {

            @Override
            public void onResultSuccess(int status, Result result) {
            }


        });

    }

}
