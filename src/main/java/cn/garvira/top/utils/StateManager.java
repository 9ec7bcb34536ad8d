/*
 * Holds process-wide SDK state in a lazily created singleton: the application context and a flag
 * set once by init, plus a token that SignUtil adds to requests. checkPool reports whether the
 * device environment passes its checks. The special flag value both turns that check off and turns
 * logging on.
 */
package cn.garvira.top.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

public class StateManager {
    public static final int CHECK_POOL_FLAG = 618; //开关

    private static StateManager instance;

    public static StateManager getInstance() {
        if (instance == null) {
            synchronized (StateManager.class) {
                if (instance == null)
                    instance = new StateManager();
            }
        }
        return instance;
    }

    private StateManager() {
    }

    private Context context;
    private int flag;
    private String token;

    public void init(Context context, int flag) {
        // Only the first call with a non-null context takes effect, and the application context is
        // kept rather than the one passed in.
        if (context != null && this.context == null) {
            this.flag = flag;
            this.context = context.getApplicationContext();
        }
    }

    public boolean checkPool() {
        // Flag 618 skips every check. Otherwise a debuggable build, the ADB setting, a proxy or a
        // VPN interface makes the result false. Before init the null context makes the debug check
        // return true, so the result is false.
        if (CHECK_POOL_FLAG == flag) {
            return true;
        }
        return !(isApkInDebug() || isAdbDebug() || isProxy() || isDeviceInVPN());
    }

    private boolean isApkInDebug() {
        if (context == null) return true;
        try {
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * vpn 设备检测
     */
    private boolean isDeviceInVPN() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) return false;
            ArrayList<NetworkInterface> networkInterfaces = Collections.list(interfaces);
            if (networkInterfaces.isEmpty()) return false;
            for (NetworkInterface networkInterface : networkInterfaces) {
                String name = networkInterface.getName();
                // Only the interface names tun0 and ppp0 count as a VPN; errors are logged and
                // treated as no VPN.
                if (name != null && (name.equals("tun0") || name.equals("ppp0")))
                    return true;
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return false;
    }

    /**
     * 代理检测
     */
    private boolean isProxy() {
        try {
            String proxyHost = System.getProperty("http.proxyHost");
            String proxyPort = System.getProperty("http.proxyPort");
            // A missing port counts as -1, meaning no proxy; a non-numeric port throws and counts
            // as a proxy.
            int port = Integer.parseInt(proxyPort != null ? proxyPort : "-1");
            return !TextUtils.isEmpty(proxyHost) && port != -1;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * adb debug 设备检测
     */
    private boolean isAdbDebug() {
        if (context == null) return true;
        try {
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0;
        } catch (Exception e) {
            return true;
        }
    }

    public boolean isLogOpened() {
        return CHECK_POOL_FLAG == flag;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String encrypt_Token) {
        this.token = encrypt_Token;
    }
}
