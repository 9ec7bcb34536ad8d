/*
 * Extends HttpParams so that each request built from it starts with the device id, brand, OS
 * release, package name, app version and OS name. It also supplies the session header value that
 * HttpBo attaches to calls for logged-in users.
 */
package cn.garvetro.http;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.UserCache;

import com.android.baseLib.http.HttpParams;
import com.android.baseLib.util.PrintLogUtil;
import com.belrivel.mcabtest.support.utils.MachineManager;

/*******************************************************************
 * @ClassName: (自定义请求参数)
 *******************************************************************/

public class MyHttpParams extends HttpParams {

    private String session;

    public MyHttpParams() {
        // When package info is unavailable, none of the fields are added and the request carries
        // only what callers put; the machine id is fetched twice, once for the log and once for
        // the parameter.
        if (MyApplication.getPackageInfo() != null) {
            PrintLogUtil.log("phoneInfo--->machine:" + MachineManager.instance().getMachine(MyApplication.getContext()));
            PrintLogUtil.log("phoneInfo--->设备类型:" + Build.BRAND);
            PrintLogUtil.log("phoneInfo--->系统版本号:" + Build.VERSION.RELEASE);
            PrintLogUtil.log("phoneInfo--->包名:" + MyApplication.getPackageInfo().packageName);
            PrintLogUtil.log("phoneInfo--->app版本号:" + MyApplication.getPackageInfo().versionName);
            put("machine", MachineManager.instance().getMachine(MyApplication.getContext()));// 设备号
            put("device", Build.BRAND);               // 设备类型
            put("sys_version", Build.VERSION.RELEASE);       // 系统版本号
            put("app", MyApplication.getPackageInfo().packageName); // 包名
            put("app_version", MyApplication.getPackageInfo().versionName);// APP版本号
            put("sys", "android");     // 操作系统名
        }
    }

    public String getSession() {
        // Base64-encodes the cached session with NO_WRAP so the value stays on one line, e.g.
        // session abc gives session_YWJj; with no user or an empty session it returns an empty
        // string, which callers still pass on.
        if (UserCache.getUser() != null && !TextUtils.isEmpty(UserCache.getUser().getSession())) {
            return "session_" + Base64.encodeToString(UserCache.getUser().getSession().getBytes(), Base64.NO_WRAP);
        }
        return "";
    }

    public void setSession(String session) {
        this.session = session;
    }
}
