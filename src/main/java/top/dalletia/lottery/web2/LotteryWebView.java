/*
 * WebView that hosts the lottery page. On construction it configures JavaScript, storage and
 * cookies, and exposes a LotteryJsInterface to the page under the name "lotteryapp". It loads a
 * home URL built from SDK user, device and config values. Page alerts become a native tip dialog
 * that offers exit or reload, main-frame load failures are posted to an ErrorListener, and native
 * ad reports pass through to the JS interface. loadLotteryUrl supplies the activity and place the
 * page's ad config needs. release tears everything down and destroys the view.
 */
package top.dalletia.lottery.web2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import top.dalletia.lottery.LotterySdk;
import top.dalletia.lottery.entity.InitConfig;
import top.dalletia.lottery.entity.ReportType;
import top.dalletia.lottery.widget.CancelConfirmDialog;

/**
 * @desc 幸运大作战的WebView
 */
public class LotteryWebView extends WebView {

    /**
     * Callback for a failed main-frame load, invoked through the main-looper handler.
     */
    public interface ErrorListener {
        void onLoadError();
    }

    private Activity activity;

    private String homeUrl;
    private CancelConfirmDialog dialog;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created in initSettings, so every constructor sets it unless setup threw.
     */
    private LotteryJsInterface jsInterface;
    private ErrorListener errorListener;

    public LotteryWebView( Context context) {
        super(context);
        initSettings();
    }

    public String getHomeUrl() {
        return homeUrl;
    }

    /**
     * Runs script through the JS interface; does nothing after release.
     */
    public void loadJs(String js) {
        if (jsInterface != null) {
            jsInterface.evaluateScript(js);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void loadLotteryUrl(Activity activity, int placeId) {
        // The activity and place id are pushed into the JS interface before loading, so the page's
        // first config call can reach the listener with them.
        this.activity = activity;
        if (jsInterface != null) {
            jsInterface.setActivity(activity);
            jsInterface.setPlaceId(placeId);
        }
        InitConfig initConfig = LotterySdk.getInstance().getInitConfig();
        String userId = LotterySdk.getInstance().getUserId();
        String deviceId = LotterySdk.getInstance().getDeviceId();
        String packageName = LotterySdk.getInstance().getPackageName();
        // The debug page is used only when the config is in debug mode and the host package
        // matches one fixed name; every other combination gets the other page.
        String url = initConfig.isDebug()
                && "top.dalletia.lotterydemo".equals(packageName)
                ? "http://h5.example/b_html/index.html?mediaId=%d&userId=%s&deviceId=%s&packageName=%s&os=%d&code=%s&placeId=%d"
                : "http://h5.example/a_html/index.html?mediaId=%d&userId=%s&deviceId=%s&packageName=%s&os=%d&code=%s&placeId=%d";
        // Placeholders are filled in order: media id, user id, device id, package name, os, a code
        // derived from the user id, then placeId. The three %d slots take mediaId, os and placeId.
        homeUrl = String.format(url, initConfig.getMediaId(), userId, deviceId, packageName, initConfig.getOs(), initConfig.getCode(userId), placeId);
        loadUrl(homeUrl);
    }

    /**
     * Reloads the URL built by the last loadLotteryUrl. Before that call homeUrl is null and
     * nothing happens.
     */
    public void refreshHome() {
        if (!TextUtils.isEmpty(homeUrl)) {
            loadUrl(homeUrl);
        }
    }

    /**
     * Listeners, the dialog and posted runnables are cleared first so that no callback touches the
     * view being torn down. The JS interface is released next, then the view is detached, stopped
     * and destroyed. Any Throwable is printed, so teardown never throws to the caller.
     */
    public void release() {
        try {
            errorListener = null;
            dismissDialog();
            activity = null;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                this.handler = null;
            }
            if (jsInterface != null) {
                jsInterface.release();
                jsInterface = null;
            }
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                // This removes every child of the parent, not only this WebView.
                parent.removeAllViews();
            }
            stopLoading();
            setWebChromeClient(null);
            setWebViewClient(null);
            clearView();
            removeAllViews();
            destroy();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * The checks on placeId and adId happen in the JS interface.
     */
    public void report( ReportType reportType, int placeId, int adId) {
        if (jsInterface != null) {
            jsInterface.report(reportType, placeId, adId);
        }
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @SuppressLint("ObsoleteSdkInt")
    @SuppressWarnings("all")
    private void initSettings() {
        try {
            WebSettings settings = getSettings();
            //支持JavaScript交互
            settings.setJavaScriptEnabled(true);
            //不使用缓存
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            //支持自动加载图片
            settings.setLoadsImagesAutomatically(true);
            settings.setDomStorageEnabled(true);
            settings.setDefaultTextEncodingName("UTF-8");
            // 支持数据库加载
            settings.setDatabaseEnabled(true);
            // 支持定位
            settings.setGeolocationEnabled(true);
            // 清除浏览历史记录
            clearHistory();
            // 清除在当前页面中历史表单数据
            clearFormData();
            // 清除缓存
            clearCache(true);
            // Cookies are accepted, but existing session and persistent cookies are cleared each
            // time a view is constructed.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();

            settings.setDisplayZoomControls(false);
            // 支持弹窗
            settings.setSupportMultipleWindows(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On Lollipop and later, this allows http resources to load inside https pages.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                settings.setOffscreenPreRaster(false);
            }
            setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url,
                                         final String message, JsResult result) {
                    // The dialog is shown only while an activity is attached. Either way the alert
                    // is confirmed at once, so page script continues without a native alert box.
                    if (handler != null && activity != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showTipDialog(message);
                            }
                        });
                    }
                    result.confirm();//通知页面alert已处理
                    return true;
                }
            });
            setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    // Only failures of the top-level document trigger the listener; failed images,
                    // scripts and other subresources are ignored.
                    if (webResourceRequest != null && webResourceRequest.isForMainFrame()
                            && handler != null && errorListener != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                errorListener.onLoadError();
                            }
                        });
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Returning false lets this WebView load every navigation itself instead of
                    // handing links to another app.
                    return false;
                }
            });
            // The page reaches this object as window.lotteryapp.
            jsInterface = new LotteryJsInterface(this);
            addJavascriptInterface(jsInterface, "lotteryapp");
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Replaces any open dialog. The cancel button finishes the host activity and the confirm
     * button reloads the home URL.
     */
    private void showTipDialog(final String message) {
        dismissDialog();
        if (activity != null) {
            dialog = new CancelConfirmDialog(activity);
            dialog.setTitleText("温馨提示");
            dialog.setDescText(message);
            dialog.setCancelText("直接退出");
            dialog.setConfirmText("刷新一下");
            dialog.setCancelConfirmListener(new CancelConfirmDialog.SimpleCancelConfirmListener() {
                @Override
                public void onCancel() {
                    if (activity != null) {
                        activity.finish();
                    }
                }

                @Override
                public void onConfirm() {
                    refreshHome();
                }
            });
            dialog.show();
        }
    }

    public LotteryWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    /**
     * A second call finds dialog null and does nothing, so release and showTipDialog can both call
     * it.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public LotteryWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

}
