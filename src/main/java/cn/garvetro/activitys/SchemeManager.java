/*
 * Turns a link string into in-app navigation. jumpTo parses the link into scheme, host, path and
 * query, and turns the query into a key/value map. Links with the app's own scheme go to
 * appSchemeJump, which picks a screen first by host, then by path. http and https links open in
 * NewWebViewActivity, and any other scheme shows a toast. For some routes no activity is started:
 * an EventBus NavigateMainFragmentEvent is posted for its subscribers to act on. isForeground is a
 * separate static helper that does not touch the routing state.
 */
package cn.garvetro.activitys;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.garvetro.activitys.newfind.NewFindFragmentV2;
import cn.garvetro.activitys.playdetails.AlbumDetailActivity;
import cn.garvetro.activitys.radiolist.category.RadioListActivity;
import cn.garvetro.activitys.radiolist.province.ProvinceRadioListActivity;
import cn.garvetro.activitys.search.NewWebViewActivity;
import cn.garvetro.event.NavigateMainFragmentEvent;
import cn.garvetro.utils.EmptyUtils;
import cn.garvetro.utils.ToastUtil;

import com.android.baseLib.manager.MyActivityManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 协议跳转管理类
 *
 */
public class SchemeManager {
    /**
     * app跳转协议
     */
    private static final String SCHEME_APP = "mcfm";

    /**
     * http协议
     */
    private static final String SCHEME_HTTP = "http";

    /**
     * https协议
     */
    private static final String SCHEME_HTTPS = "https";

    /**
     * Holder idiom: INSTANCE is created only when getInstance first touches this class, and JVM
     * class initialization makes that creation thread-safe.
     */
    static class InstanceHolder {
        static final SchemeManager INSTANCE = new SchemeManager();
    }

    private SchemeManager() {

    }

    public static SchemeManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 页面跳转
     */
    public void jumpTo(Context mContext, String url) {
        // A null context or an empty url makes jumpTo do nothing, with no toast.
        if (mContext == null) {
            return;
        }

        if (EmptyUtils.assertNotEmpty(url)) {
            Uri uri = Uri.parse(url);

            //协议
            String scheme = uri.getScheme();

            //跳转的模块
            String host = uri.getHost();

            //模块下面的子类
            String path = uri.getPath();

            //子类参数
            String queryParam = uri.getQuery();

            // The map is built before the scheme check, although only the app-scheme branch uses
            // it.
            Map<String, String> paramMap = getQueryMap(queryParam);

            //自定义协议:mcfm://host/path?param

            if (TextUtils.equals(SCHEME_APP, scheme)) {
                appSchemeJump(mContext, host, path, paramMap, url);


            } else if (TextUtils.equals(SCHEME_HTTP, scheme) || TextUtils.equals(SCHEME_HTTPS, scheme)) {
                // The page is opened with an empty title.
                NewWebViewActivity.start(mContext, uri.toString(), "");

            } else {
               //其他协议
                noFindScheme();

            }
        }
    }

    /**
     * 其他协议
     */
    private void noFindScheme() {
        ToastUtil.show("没有协议");
    }

    /**
     * 跳h5页面
     */
    private void webSchemeJump(Context mContext, String url) {
        WebViewActivity.start(mContext, url);
    }

    /**
     * app协议跳转
     */
    private void appSchemeJump(Context mContext, String host, String path, Map<String, String> paramMap, String url) {
        // An unmatched host or path does nothing, except under "radio": there, any path other than
        // the three listed opens the full url with an ACTION_VIEW intent, which is handled outside
        // this app.
        if ("find".equals(host)) {
            if ("/category/album/detail".equals(path)) {
                // The id value is null when the link has no id parameter, and it is passed on as
                // is.
                AlbumDetailActivity.startAlbumDetailActivityPush(mContext, paramMap.get("id"), "find");
            } else if ("/category/novel/listen".equals(path)) {
                ReadWebViewActivity.start(mContext, "http://reader.app.example/index#/home", "小说阅读");
            }
        } else if ("radio".equals(host)) {
            if ("/category/list".equals(path)) {

                // Only the exact name "最近收听" routes to ListenRecentlyActivity; any other name, or
                // none, goes to RadioListActivity.
                if ("最近收听".equals(paramMap.get("name"))) {
                    ListenRecentlyActivity.start(mContext, paramMap.get("name"));
                } else {
                    RadioListActivity.start(mContext, paramMap.get("name"));
                }
            } else if ("/ss".equals(path)) {
                ProvinceRadioListActivity.start(mContext);
            } else if ("/detail".equals(path)) {
                //不处理
            } else {
                //跳转其他应用
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        } else if ("album".equals(host)) {
            if ("/category/list".equals(path)) {
                // Posts only when an id is present; a link without an id is ignored.
                if (paramMap.get("id") != null) {
                    EventBus.getDefault().post(new NavigateMainFragmentEvent(NewFindFragmentV2.class, paramMap.get("id")));
                }
            }
        } else if ("jlsdk".equals(host)) {
            // Other activities are closed only when the context is an Activity, but the event is
            // posted in both cases.
            if (mContext instanceof Activity) {
                MyActivityManager.getActivity().finishExceptOne(MainActivity.class);
            }
            EventBus.getDefault().post(new NavigateMainFragmentEvent(CheckGameSdkFragment.class, null));

        }
    }


    /**
     * 把http请求后得参数转换成Map
     */
    private Map<String, String> getQueryMap(String query) {
        // Never returns null. An empty or null query gives an empty map, and the map grows past
        // its initial capacity of 1 as needed.
        Map<String, String> map = new HashMap<>(1);
        if (TextUtils.isEmpty(query)) {
            return map;
        }
        // Example: "id=7&name=a=b&x=&flag" gives id→7, name→a (the piece after the second '=' is
        // dropped), x→"" (the -1 limit keeps the empty value), and skips flag because it has no
        // '='. For duplicate keys the last value wins.
        for (String param : query.split("&")) {
            if (param.contains("=")) {
             String[] keyValue = param.split("=", -1);
               map.put(keyValue[0], keyValue[1]);
           }
        }
        return map;
    }

    /**
     * 判断app是否在前台
     *
     * @param context 上下文
     */
    public static boolean isForeground(Context context) {
        // Returns true only if some running process has this app's package name and foreground
        // importance; a null process list gives false.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfoList = am.getRunningAppProcesses();
        if (appProcessInfoList == null) return false;

        for (ActivityManager.RunningAppProcessInfo processInfo : appProcessInfoList) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && processInfo.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
