/*
 * Wraps each remote call of the app in a static method that builds request parameters, sometimes
 * attaches a session header, and hands the request to the shared BaseHttp instance together with
 * the caller's listener. MyHttpParams adds device and app fields to a request, while plain
 * HttpParams carries only the fields put on it explicitly. Methods that need a logged-in user
 * check UserCache first; when no one is logged in they return without sending anything and without
 * calling back. Results arrive asynchronously, so no method returns data. The collection uploads
 * also clear the local database once the server accepts them.
 */
package cn.garvetro.http;

import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.UserCache;
import cn.garvetro.database.AlbumCollectDB;
import cn.garvetro.database.DBManager;
import cn.garvetro.utils.ArrayUtil;
import cn.garvetro.utils.EmptyUtils;
import cn.garvetro.utils.LogUtils;
import cn.garvetro.utils.MobileUtils;

import com.android.baseLib.http.BaseHttp;
import com.android.baseLib.http.HttpParams;
import com.android.baseLib.http.Result;
import com.belrivel.mcabtest.support.utils.MachineManager;
import com.google.gson.Gson;
import com.yanzhenjie.nohttp.rest.OnResponseListener;

import java.util.List;

/*******************************************************************
 * @ClassName: HttpBo(HTTP业务对象)
 *******************************************************************/

public class HttpBo {

  private Gson mGson = new Gson();

  public HttpBo() {
  }

    /**
     * This and the next few no-argument lookups POST only the device and app fields that
     * MyHttpParams adds, with no session, so they can be sent before any login.
     */
    public static void DIYShowData(OnResponseListener onResponseListener) {
        MyHttpParams httpParams = new MyHttpParams();
        BaseHttp.getBaseHttp().post(0, "http://api.example/pub/appfuncs/all", httpParams, onResponseListener);
    }

    public static void homeBanner(OnResponseListener onResponseListener) {
        MyHttpParams httpParams = new MyHttpParams();
        BaseHttp.getBaseHttp().post(0, "http://api.example/pub/banner/all", httpParams, onResponseListener);
    }

    public static void getVersion(OnResponseListener onResponseListener) {
        MyHttpParams httpParams = new MyHttpParams();
        BaseHttp.getBaseHttp().post(0, "http://api.example/pub/app/lasted/version", httpParams, onResponseListener);
    }

    public static void appConfig(OnResponseListener onResponseListener) {
        MyHttpParams httpParams = new MyHttpParams();
        BaseHttp.getBaseHttp().post(0, "http://api.example/pub/app/config", httpParams, onResponseListener);
    }

    public static void findGuessLikeDataSource(OnResponseListener onResponseListener) {
        MyHttpParams httpParams = new MyHttpParams();
        BaseHttp.getBaseHttp().post(0, "http://api.example/pub/app/like/datasource", httpParams, onResponseListener);
    }

    public static void UserIDCreate(String device, String fluv, OnResponseListener onResponseListener) {
        MyHttpParams httpParams = new MyHttpParams();
        // The device value goes under the key id, next to the device fields MyHttpParams already
        // carries.
        httpParams.put("id", device);
        BaseHttp.getBaseHttp().post(0, "http://api.example/pub/user/create", httpParams, onResponseListener);
    }

    /**
     * 获取名著推荐列表
     * */
    public static void getFamousBookList(OnResponseListener onResponseListener) {
        // Plain HttpParams is used here and in the other book requests, so these carry no machine
        // or app fields and no session, only the ids put explicitly.
        HttpParams httpParams = new HttpParams();
        BaseHttp.getBaseHttp().post(0, "http://api.example/pub/book/recommend", httpParams, onResponseListener);
    }

    /**
     * 获取更多名著列表
     * */
    public static void getMoreFamousBookList(OnResponseListener onResponseListener) {
        HttpParams httpParams = new HttpParams();
        BaseHttp.getBaseHttp().post(0, "http://api.example/pub/book/all", httpParams, onResponseListener);
    }

    /**
     * 获取名著详情
     * */
    public static void getFamousBookDetail(String bookId, OnResponseListener onResponseListener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("bookId", bookId);
        BaseHttp.getBaseHttp().post(0, "http://api.example/pub/book/detail", httpParams, onResponseListener);
    }

    /**
     * @param bookId: String类型
     * */
    public static void getFamousBookSecAll(String bookId, OnResponseListener onResponseListener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("bookId", bookId);
        // Takes the same bookId key as the detail request but a different endpoint, so the two can
        // be called independently with one id.
        BaseHttp.getBaseHttp().post(0, "http://api.example/pub/book/chapters", httpParams, onResponseListener);
    }

    /**
     * @param chapterId String类型
     * */
    public static void getFamousBookSecContent(String chapterId, OnResponseListener onResponseListener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("chapterId", chapterId);
        BaseHttp.getBaseHttp().post(0, "http://api.example/pub/chapter/content", httpParams, onResponseListener);
    }

    /**
     * @param bookId String类型
     * */
    public static void getFamousBookRecommend(String bookId, OnResponseListener onResponseListener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("bookId", bookId);
        BaseHttp.getBaseHttp().post(0, "http://api.example/pub/book/relative", httpParams, onResponseListener);
    }

    /**
     * @param bookId String类型 上传名著看过的记录
     * */
    public static void uploadFamousBookWatch(String bookId, OnResponseListener onResponseListener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("bookId", bookId);
        // Sent with no session and no login check, so the server only sees the bookId.
        BaseHttp.getBaseHttp().post(0, "http://api.example/pub/book/watch", httpParams, onResponseListener);
    }

    /**
     * 检测免广告时长
     * */
    public static void checkIsFreeAd(OnResponseListener onResponseListener) {
        MyHttpParams httpParams = new MyHttpParams();
        // getSession yields an empty string when no user session is cached; there is no login
        // check here, so the request is sent either way.
        String session = httpParams.getSession();
        BaseHttp.getBaseHttp().post(0, "http://api.example/pub/ad/detail/v2", httpParams, session, onResponseListener);
    }


    /**
     * 获取支付签名
     * @param payType 支付类型
     * @param id 商品Id
     * */
    public static void getPaySign(int payType, String id, OnResponseListener onResponseListener) {
        MyHttpParams httpParams = new MyHttpParams();
        httpParams.put("pid", id);
        httpParams.put("pt", payType);
        String session = httpParams.getSession();
        // This is a GET with pid and pt as parameters plus the session, if any; unlike the
        // collection calls, it does not check login first.
        BaseHttp.getBaseHttp().get(0, "http://api.example/usr/pay/sign", httpParams, session, onResponseListener);
    }

    /**
     * 取消订单
     * */
    public static void cancelPay(String orderId) {
        // Returns silently when logged out; the callback below ignores the result, so the call is
        // fire-and-forget and a failure shows only through the tracking in
        // MyResultCallBack.onFailed.
        if (!UserCache.isLogin()) return;
        MyHttpParams httpParams = new MyHttpParams();
        httpParams.put("oId", orderId);
        String session = httpParams.getSession();
        BaseHttp.getBaseHttp().get(0, "http://api.example/usr/order/cancel", httpParams, session, new MyResultCallBack() {
            @Override
            public void onResultSuccess(int i, Result result) {

            }
        });
    }

    /**
     * 统计观看电台人数
     * @param name 电台名称
     * @param xmid id
     * */
    public static void statisticsWatch(String name, String xmid) {
        MyHttpParams httpParams = new MyHttpParams();
        httpParams.put("title", name);
        httpParams.put("xmid", xmid);
        // Fire-and-forget: the callback only logs, and name and xmid can be captured by the
        // anonymous class because they are effectively final.
        BaseHttp.getBaseHttp().get(0, "http://api.example/pub/audio/watch/add", httpParams, new MyResultCallBack() {
            @Override
            public void onResultSuccess(int i, Result result) {
                LogUtils.d("统计电台名称: " + name + "xmId: " + xmid);
            }
        });
    }

    /**
     * 手机号码验证登录 - v2版本
     * @param phone 手机号
     * @param verifyCode 验证码
     * */
    public static void login(String phone, String verifyCode, MyResultCallBack back) {
        MyHttpParams httpParams = new MyHttpParams();
        // The phone number passes through MobileUtils.encryptPhone before it is put, so the raw
        // number is not placed in the request.
        httpParams.put("mobile", MobileUtils.encryptPhone(phone));
        httpParams.put("code", verifyCode);
        // The same parameter object is handed to postBody and is also serialized with Gson to form
        // the JSON body.
        BaseHttp.getBaseHttp().postBody(0, "http://api.example/pub/auth/mobile/code/login/v2", httpParams, new Gson().toJson(httpParams), back);
    }

    /**
     * 获取验证码 - V2版本
     * @param phone 手机号
     * */
    public static void getVerifyCode(String phone, MyResultCallBack back) {
        String time = System.currentTimeMillis() + "";
        // Dropping the last three digits of the millisecond clock gives whole seconds, e.g.
        // "12345678" becomes "12345"; the same string is sent as t and fed into the sign, so both
        // must come from this one value.
        String currentTime = time.substring(0, time.length() - 3);
        MyHttpParams httpParams = new MyHttpParams();
        httpParams.put("mobile", MobileUtils.encryptPhone(phone));
        httpParams.put("t", currentTime);
        // The sign is computed from the unencrypted phone, while mobile carries the encrypted
        // form.
        httpParams.put("sign", RequestVerifyUtils.getVerifySign(phone, currentTime));
        BaseHttp.getBaseHttp().postBody(0, "http://api.example/pub/auth/mobile/code/send/v2", httpParams, new Gson().toJson(httpParams), back);
    }

    /**
     * 绑定手机号
     * @param phone 手机号
     * @param code 验证码
     * */
    public static void bindMobile(String phone, String code, MyResultCallBack back) {
        if (!UserCache.isLogin()) {
            return;
        }
        MyHttpParams httpParams = new MyHttpParams();
        // Unlike login, the phone is sent here as given, without encryptPhone, and the request is
        // a GET carrying the session.
        httpParams.put("mobile", phone);
        httpParams.put("code", code);
        String session = httpParams.getSession();
        BaseHttp.getBaseHttp().get(0, "http://api.example/usr/phone/bind", httpParams, session, back);
    }

    /**
     * 一键登录
     * @param token 一键登录token
     * */
    public static void loginOneKey(String token, MyResultCallBack back) {
        MyHttpParams httpParams = new MyHttpParams();
        httpParams.put("code", token);
        // No session is attached: the one-key token alone goes under code, next to the device
        // fields.
        BaseHttp.getBaseHttp().get(0, "http://api.example/pub/auth/mobile/auto", httpParams, back);
    }

    /**
     * 绑定手机号 - 一键登录模式
     * @param token 一键登录token
     * */
    public static void bineMobileOneKey(String token, MyResultCallBack back) {
        MyHttpParams httpParams = new MyHttpParams();
        httpParams.put("code", token);
        String session = httpParams.getSession();
        // The binding variant differs from loginOneKey only in endpoint and in sending the
        // session; it does not check login first.
        BaseHttp.getBaseHttp().get(0, "http://api.example/usr/phone/bind/auto", httpParams, session, back);
    }


    /**
     * 检测设备是否建立
     * */
    public static void checkDeviceIsCreate(MyResultCallBack back) {
        MyHttpParams httpParams = new MyHttpParams();
        String machine = MachineManager.instance().getMachine(MyApplication.getContext());
        // The machine id from MachineManager is sent as mid, in addition to the machine field
        // MyHttpParams already adds.
        httpParams.put("mid", machine);
        BaseHttp.getBaseHttp().get(0, "http://api.example/pub/ur/s", httpParams, back);
    }

    /**
     * 上传本地离线的收藏
     * */
    public static void uploadCollection() {
        if (!UserCache.isLogin()) {
            return;
        }
        // Both uploads start asynchronously one after the other and neither waits for the other;
        // each clears only its own local table on success.
        uploadAlbumCollection();
        uploadRadioCollection();
    }

    public static void uploadRadioCollection() {
        List allCollectRadio = DBManager.getInstance().getAllCollectRadio();
        // When EmptyUtils reports the list empty, nothing is sent and the local table stays
        // untouched.
        if (!EmptyUtils.assertNotEmpty(allCollectRadio)) {
            return;
        }
        Gson gson = new Gson();
        LogUtils.d(gson.toJson(allCollectRadio));
        MyHttpParams httpParams = new MyHttpParams();
        // The whole list goes as one Gson JSON string under the key json.
        httpParams.put("json", gson.toJson(allCollectRadio));
        String session = httpParams.getSession();
        BaseHttp.getBaseHttp().post(0, "http://api.example/usr/audio/collection/ins/list", httpParams, session, new MyResultCallBack() {
            @Override
            public void onResultSuccess(int i, Result result) {
                // Local rows are cleared only when the server reports success, so a failed or
                // rejected upload keeps them for the next uploadCollection call.
                if (result.isSuccess()) {
                    LogUtils.d("上传全部电台" + gson.toJson(allCollectRadio));
                    DBManager.getInstance().clearCollectRadio();
                }
            }
        });
    }

    public static void uploadAlbumCollection() {
        List<AlbumCollectDB> allCollectAlbum = DBManager.getInstance().getAllCollectAlbum();
        if (!EmptyUtils.assertNotEmpty(allCollectAlbum)) {
            return;
        }
        Gson gson = new Gson();
        MyHttpParams httpParams = new MyHttpParams();
        httpParams.put("json", gson.toJson(allCollectAlbum));
        String session = httpParams.getSession();
        BaseHttp.getBaseHttp().post(0, "http://api.example/usr/audio/collection/ins/list", httpParams, session, new MyResultCallBack() {
            @Override
            public void onResultSuccess(int i, Result result) {
                if (result.isSuccess()) {
                    // Same rule as the radio upload: the album rows survive a failed request and
                    // are sent again on the next upload.
                    DBManager.getInstance().clearCollectAlbum();
                }
            }
        });
    }

    /**
     * 收藏电台
     * */
    public static void collectRadio(String broadcastName, String xmId, MyResultCallBack back) {
        // Like the other collection calls, this returns without invoking back when logged out, so
        // callers must not wait on back in that case.
        if (!UserCache.isLogin()) {
            return;
        }
        MyHttpParams httpParams = new MyHttpParams();
        httpParams.put("title", broadcastName);
        httpParams.put("audioId", xmId);
        String session = httpParams.getSession();
        BaseHttp.getBaseHttp().post(0, "http://api.example/usr/audio/collection/ins", httpParams, session, back);
    }

    /**
     * 获取电台收藏列表
     * */
    public static void getRadioCollectionList(MyResultCallBack back) {
        if (!UserCache.isLogin()) {
            return;
        }
        MyHttpParams httpParams = new MyHttpParams();
        String session = httpParams.getSession();
        BaseHttp.getBaseHttp().post(0, "http://api.example/usr/audio/c/list", httpParams, session, back);
    }

    /**
     * 检查电台收藏状态
     * */
    public static void checkRadioCollectState(String xmId, MyResultCallBack back) {
        if (!UserCache.isLogin()) {
            return;
        }
        MyHttpParams httpParams = new MyHttpParams();
        httpParams.put("audioId", xmId);
        String session = httpParams.getSession();
        BaseHttp.getBaseHttp().post(0, "http://api.example/usr/audio/c/detail", httpParams, session, back);
    }

    /**
     * 取消电台收藏
     * */
    public static void unCollectRadio(String xmId, MyResultCallBack back) {
        if (!UserCache.isLogin()) {
            return;
        }
        MyHttpParams httpParams = new MyHttpParams();
        httpParams.put("audioId", xmId);
        String session = httpParams.getSession();
        BaseHttp.getBaseHttp().post(0, "http://api.example/usr/audio/c/d", httpParams, session, back);
    }

    /**
     * 批量取消电台收藏
     * */
    public static void unCollectRadioList(List<String> xmIdList, MyResultCallBack back) {
        // The empty-list check comes first, so an empty list returns silently even for a logged-in
        // user; in both cases back is never called.
        if (!EmptyUtils.assertNotEmpty(xmIdList)) {
            return;
        }
        if (!UserCache.isLogin()) {
            return;
        }
        MyHttpParams httpParams = new MyHttpParams();
        // ArrayUtil.listToString joins the ids into the single string sent as ids.
        httpParams.put("ids", ArrayUtil.listToString(xmIdList));
        String session = httpParams.getSession();
        BaseHttp.getBaseHttp().post(0, "http://api.example/usr/Audio/c/ds", httpParams, session, back);
    }


    /**
     * 获取专辑收藏列表
     * */
    public static void getAlbumCollectList(MyResultCallBack back) {
        if (!UserCache.isLogin()) {
            return;
        }
        MyHttpParams httpParams = new MyHttpParams();
        String session = httpParams.getSession();
        // Only the device fields and the session go out; the server identifies whose list to
        // return from the session.
        BaseHttp.getBaseHttp().post(0, "http://api.example/usr/Album/c/list", httpParams, session, back);
    }

    /**
     * 检查专辑或者有声书收藏状态
     * */
    public static void checkAlbumCollectState(String xmId, String type, MyResultCallBack back) {
        if (!UserCache.isLogin()) {
            return;
        }
        MyHttpParams httpParams = new MyHttpParams();
        httpParams.put("albumId", xmId);
        httpParams.put("type", type);
        String session = httpParams.getSession();
        // The type string is passed through unchanged, so the same call checks either an album or
        // an audiobook depending on what the caller sends.
        BaseHttp.getBaseHttp().post(0, "http://api.example/usr/album/c/detail", httpParams, session, back);
    }

    /**
     * 取消收藏专辑
     * */
    public static void unCollectAlbum(String id, String type, MyResultCallBack back) {
        if (!UserCache.isLogin()) {
            return;
        }
        MyHttpParams httpParams = new MyHttpParams();
        httpParams.put("albumId", id);
        httpParams.put("type", type);
        String session = httpParams.getSession();
        BaseHttp.getBaseHttp().post(0, "http://api.example/usr/album/c/d", httpParams, session, back);
    }

    /**
     * 收藏专辑或者有声书
     * */
    public static void collectAlbum(String name, String id, String type, MyResultCallBack back) {
        if (!UserCache.isLogin()) {
            return;
        }
        MyHttpParams httpParams = new MyHttpParams();
        httpParams.put("title", name);
        httpParams.put("AlbumId", id);
        httpParams.put("type", type);
        String session = httpParams.getSession();
        BaseHttp.getBaseHttp().post(0, "http://api.example/usr/Album/collection/ins", httpParams, session, back);
    }

    /**
     * 批量取消收藏专辑
     * */
    public static void unCollectAlbumList(List<String> xmIdList, MyResultCallBack back) {
        if (!EmptyUtils.assertNotEmpty(xmIdList)) {
            return;
        }
        if (!UserCache.isLogin()) {
            return;
        }
        MyHttpParams httpParams = new MyHttpParams();
        httpParams.put("ids", ArrayUtil.listToString(xmIdList));
        String session = httpParams.getSession();
        // Follows the radio batch: empty list first, then login, both returning without a
        // callback.
        BaseHttp.getBaseHttp().post(0, "http://api.example/usr/album/c/ds", httpParams, session, back);
    }

    /**
     * 退出登录
     * */
    public static void logout(MyResultCallBack back) {
        if (!UserCache.isLogin()) {
            return;
        }
        MyHttpParams httpParams = new MyHttpParams();
        String session = httpParams.getSession();
        // The session is read before the request is sent, so it must still be cached when logout
        // is called.
        BaseHttp.getBaseHttp().post(0, "http://api.example/usr/logout", httpParams, session, back);
    }

    /**
     * 根据session获取用户信息
     * */
    public static void getUserDetails(MyResultCallBack back) {
        if (!UserCache.isLogin()) {
            return;
        }
        MyHttpParams httpParams = new MyHttpParams();
        String session = httpParams.getSession();
        // Requires a cached session; the user data comes back only through back.
        BaseHttp.getBaseHttp().post(0, "http://api.example/usr/detail", httpParams, session, back);
    }

      /**
       * 上传统计数据至服务器
       * @param headerData 请求头
       * @param strRequestJson 请求体
       * */
      public static void setStatisticsData(HttpParams headerData, String strRequestJson, MyResultCallBack back) {
          // The caller supplies the header params and the raw JSON body; no device fields or
          // session are added here, and the host differs from the other calls.
          BaseHttp.getBaseHttp().postBody(0, "http://203.0.113.10:8012/pub/advertising/content/report", headerData, strRequestJson, back);
      }


      /**
       * 获取搜索界面搜索热词
       * */
    public static void getSearchHotKeyWord(HttpParams params, MyResultCallBack back) {
        BaseHttp.getBaseHttp().get(1, "http://api.example/pub/radio/hot/words", params, back);
    }


    /**
     * 获取搜索界面搜索热词 - V2版本
     * */
    public static void getSearchHotKeyWordV2(HttpParams params, MyResultCallBack back) {
        BaseHttp.getBaseHttp().get(1, "http://api.example/pub/radio/hot/words/v2", params, back);
    }

    /**
     * 根据位置获取搜索热词，首页使用V2版本
     * */
    public static void getSearchHotContainer(String position, HttpParams params, MyResultCallBack back) {
        // Any position other than "home", including null, since equals is called on the literal,
        // uses the first hot-word version; e.g. "search" goes to getSearchHotKeyWord.
        if ("home".equals(position)) {
            getSearchHotKeyWordV2(params, back);
        } else {
            getSearchHotKeyWord(params, back);
        }
    }

    /**
     * 获取发现界面的分类模块
     * */
    public static void getCategory(MyResultCallBack back) {
        // Uses the get overload without params, so only the URL is sent.
        BaseHttp.getBaseHttp().get(1, "http://api.example/pub/category/listings/v2", back);
    }

    /**
     * 获取搜索热词下的分类
     * @param webJson json
     * */
    public static void getSearchClassDetails(String webJson, MyResultCallBack back) {
        // An empty HttpParams goes alongside webJson, so only the caller's JSON body carries data.
        BaseHttp.getBaseHttp().postBody(0, "http://api.example/pub/recommend/search/words", new HttpParams(), webJson, back);
    }

    /**
     * 发现界面 分类模块
     * */
    public static void getFindModuleCategory(MyResultCallBack back) {
        BaseHttp.getBaseHttp().get(0, "http://api.example/pub/discover/category/listings", back);
    }

    public static void getFindModuleCategory2(MyHttpParams params, MyResultCallBack back) {
        // Same endpoint as getFindModuleCategory, but with the parameters the caller gives.
        BaseHttp.getBaseHttp().get(0, "http://api.example/pub/discover/category/listings", params, back);
    }

    public static void getDragonFlyCategory(MyHttpParams params, MyResultCallBack back) {
        BaseHttp.getBaseHttp().get(0, "http://api.example/pub/discover/qt/category/list", params, back);
    }


    /**
     * 获取发现界面下的分类模块和下面的电台列表
     * @param params 请求头
     * */
    public static void getFindModuleCategoryDetail(HttpParams params, MyResultCallBack back) {
        // The caller's params are forwarded untouched; nothing is added here.
        BaseHttp.getBaseHttp().get(0, "http://api.example/pub/discover/son/module", params, back);
    }

    /**
     * 获取猜你喜欢数据
     * */
    public static void getCiniXiHuanData(MyResultCallBack back) {
        BaseHttp.getBaseHttp().get(0, "http://api.example/pub/guess/you/like", back);
    }

    /**
     * 获取为你推荐数据
     * */
    public static void getRecWithYouRec(MyHttpParams params, MyResultCallBack back) {
        BaseHttp.getBaseHttp().get(0, "http://api.example/pub/recommend/to/you", params, back);
    }


    /**
     * 获取网络ip所在地址
     * */
    public static void getNetIpToAddress(MyResultCallBack back) {
        // Goes to an external location service rather than the app's own API, so
        // MyResultCallBack.onFailed, which tracks only the app API prefix, does not report its
        // failures.
        BaseHttp.getBaseHttp().get(1, "https://apis.map.qq.com/ws/location/v1/ip?key=YOUR_TENCENT_MAP_KEY", back);
    }


    /**
     * 判断链接是否有效
     * */
    public static void isRadioSuccess(String url, MyResultCallBack back) {
        // Sends a GET to whatever URL is passed; what reaches back is the only sign of whether it
        // responded.
        BaseHttp.getBaseHttp().get(1, url, back);
    }

    /**
     * 获取搜索框联想词
     * */
    public static void getSuggestKeyWord(HttpParams params, MyResultCallBack back) {
        // This also targets an external search service, so failures here are not tracked either.
        BaseHttp.getBaseHttp().get(1, "http://search.ximalaya.com/suggest/v2/2.3", params, back);
    }

    public static void updateSuggestKeyWord(HttpParams params, String json, MyResultCallBack back) {
        // Reports associative words with the caller's params and JSON body to the app's own API.
        BaseHttp.getBaseHttp().postBody(1, "http://api.example/pub/search/associative/words/report", params, json, back);
    }

    public static void getShareContent(MyResultCallBack back) {
      BaseHttp.getBaseHttp().get(1, "http://api.example/pub/share/query/content", back);
    }

}
