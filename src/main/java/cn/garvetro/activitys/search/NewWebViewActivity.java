/*
 * Loads a URL handed over in Intent extras into a WebView with JavaScript and DOM storage on,
 * under a title bar and a progress bar. start() packs the url and title into the Intent, and
 * onCreate reads them back through the same keys. The given title is shown when present; when it
 * is empty, each page's own title is used instead. Back steps through the web history before
 * closing the screen, and onDestroy tears the WebView down.
 */
package cn.garvetro.activitys.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import cn.garvetro.R;
import cn.garvetro.view.TitleBar;

/**
 * Shows a web page (http and https links from schemes, posters) under a title bar: the given
 * title, or the page's own when none is given.
 */
public class NewWebViewActivity extends AppCompatActivity {
    /**
     * Extra keys shared by start() and onCreate; renaming one without the other breaks the
     * hand-off.
     */
    private static final String URL = "url";
    private static final String TITLE = "title";

    private WebView webView;
    private ProgressBar progressBar;
    private TitleBar titleBar;

    public static void start(Context context, String url, String title) {
        // A null context or an empty url starts nothing and gives no error.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, NewWebViewActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        // A non-Activity context, such as the application, has no task to start into, so Android
        // requires FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_web);
        titleBar = findViewById(R.id.title_bar);
        progressBar = findViewById(R.id.progressbar);
        webView = findViewById(R.id.webView);

        // Final so the WebChromeClient below can read it later; null when the extra was never set.
        final String title = getIntent().getStringExtra(TITLE);
        titleBar.setTitle(title);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together these lay the page out at its declared width and then zoom out to fit the
        // screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links stay in this page; other schemes are not the web view's to open.
                return !(url.startsWith("http://") || url.startsWith("https://"));
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // For example, 40 shows the bar at 40 and 100 hides it; the next page load makes
                // it visible again.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Checks the extra rather than the bar's current text, so a given title is never
                // overwritten, while without one each new page title replaces the last.
                if (TextUtils.isEmpty(title)) {
                    titleBar.setTitle(pageTitle);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra(URL));
    }

    @Override
    public void onBackPressed() {
        // Only when there is no earlier page does back close the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loading is stopped and the view is removed from its parent before destroy() is
            // called.
            webView.stopLoading();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }
}
