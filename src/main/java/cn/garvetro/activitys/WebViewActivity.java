/*
 * Shows a web page in an embedded WebView, taking the address from the "WEBVIEW_URL" intent extra
 * that start puts in. onCreate reads the address and then initView configures the WebView, loads
 * the page and drives the progress bar from load progress. onDestroy detaches and destroys the
 * WebView.
 */
package cn.garvetro.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import cn.garvetro.R;
import cn.garvetro.base.MyActivity;
import cn.garvetro.view.TitleBar;

import com.android.baseLib.view.FindViewId;

/**
 * 内嵌webView页面
 */
public class WebViewActivity extends MyActivity {

    /**
     * Annotated view fields are used without null checks in initView, so they must be bound once
     * the layout is set.
     */
    @FindViewId(id = R.id.webView)
    private WebView webView;
    @FindViewId(id = R.id.progressbar)
    private ProgressBar progressBar;
    @FindViewId(id = R.id.title_bar)
    private TitleBar mTitleBar;

    /**
     * getStringExtra returns null when the extra is absent, and that null then replaces this empty
     * default.
     */
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // The key must match the one start uses.
        url = getIntent().getStringExtra("WEBVIEW_URL");
        initView();
    }

    /**
     * Wraps the URL in an Intent under the key onCreate reads, so callers never handle the key
     * directly.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("WEBVIEW_URL", url);
        context.startActivity(intent);
    }

    private void initView() {
        mTitleBar.setImmersive(true);
        // Turns on JavaScript, pop-up windows, zoom controls, wide viewport, overview-mode fit,
        // app cache, DOM storage and automatic image loading.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//是否允许执行js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js弹窗
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//设置页面排列优先级
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);

        webView.requestFocus();
        webView.loadUrl(url);
        // Progress runs from 0 to 100: at 40 the bar is shown and set to 40, and at 100 it is
        // hidden.
        webView.setWebChromeClient(new WebChromeClient() {//设置页面加载进度

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }//加载中

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent and its clients are cleared before destroy.
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            webView.clearCache(true);
            webView.clearHistory();
        }

    }

}
