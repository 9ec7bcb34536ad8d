/*
 * Hosts the lottery web page for one placeId. onCreate binds the views, wires up the error screen
 * and registers this activity as LotteryManager's reporter; the first onResume loads the page, and
 * onDestroy releases the web view and clears the reporter. Back presses run the page's own backFun
 * until it reaches its home url, where an exit dialog appears instead.
 */
package top.dalletia.lottery.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import top.dalletia.lottery.LotterySdk;
import top.dalletia.lottery.R;
import top.dalletia.lottery.activity.LotteryActivity;
import top.dalletia.lottery.callback.LotteryWebCallback;
import top.dalletia.lottery.controller.LotteryManager;
import top.dalletia.lottery.util.ToastUtil2;
import top.dalletia.lottery.web2.LotteryWebView;
import top.dalletia.lottery.entity.ReportType;
import top.dalletia.lottery.widget.CancelConfirmDialog;

public class LotteryWebActivity extends FragmentActivity implements LotteryWebCallback {

    /**
     * Read from the "placeId" intent extra; a missing extra gives 0, and readPlaceId then finishes
     * the activity.
     */
    private int placeId;
    private LinearLayout errorLayout;

    private CancelConfirmDialog exitDialog;
    private LotteryWebView webView;

    private boolean loaded; // 标识当前Activity是否已经加载过网页

    /**
     * 启动抽奖页面
     *
     * @param placeId 资源位Id
     */
    public static void start(int placeId) {

        // Uses the SDK's application context, which is why FLAG_ACTIVITY_NEW_TASK is added;
        // nothing happens before init has stored a context.
        Context context = LotterySdk.getInstance().getContext();
        if (context != null) {
            Intent intent = new Intent(context, LotteryActivity.class);
            intent.putExtra("placeId", placeId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        if (webView == null || webView.getUrl() == null) {
            super.onBackPressed();
            return;
        }

        // Uses contains rather than equals, so any url that includes the home url, such as one
        // with extra query parameters, counts as home.
        if (!webView.getUrl().contains(webView.getHomeUrl())) {
            // 执行H5的返回键功能
            webView.loadJs("backFun()");
        } else {
            showExitDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dalletia_lottery_activity_lottery);
        // bindViews must run before setupListeners, which dereferences webView and errorLayout.
        bindViews();
        setupListeners();
        readPlaceId();
        // Still runs after readPlaceId has called finish, because finish does not stop onCreate;
        // onDestroy clears it again.
        LotteryManager.getInstance().setReporter(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog here keeps it from outliving the activity's window.
        dismissExitDialog();

        if (webView != null) {
            webView.release();
            webView = null;
        }

        LotteryManager.getInstance().clearReporter();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 只在首次 onResume 时加载抽奖页面
        if (!loaded && webView != null) {
            loaded = true;
            webView.loadLotteryUrl(this, placeId);
        }
    }

    @Override
    public void release() {
        finish();
    }

    @Override
    public void report(ReportType reportType, int placeId, int number) {
        // Reports that arrive after onDestroy has set webView to null are dropped.
        if (webView != null) {
            webView.report(reportType, placeId, number);
        }
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        webView = findViewById(R.id.lotteryWebView);
        errorLayout = findViewById(R.id.llError);
    }

    private void dismissExitDialog() {
        if (exitDialog != null) {
            exitDialog.dismiss();
            exitDialog = null;
        }
    }

    private void readPlaceId() {
        placeId = getIntent().getIntExtra("placeId", 0);
        if (placeId <= 0) {
            ToastUtil2.showMessage("资源位ID不能小于等于0");
            finish();
        }
    }

    /**
     * 设置监听器
     */
    private void setupListeners() {

        webView.setErrorListener(new LotteryWebView.ErrorListener() {
            @Override
            public void onLoadError() {
                errorLayout.setVisibility(View.VISIBLE);
            }
        });

        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error screen is hidden before refreshHome, so a new failure can show it
                // again through onLoadError.
                errorLayout.setVisibility(View.GONE);
                if (webView != null) {
                    webView.refreshHome();
                }
            }
        });
    }

    private void showExitDialog() {
        // Any earlier dialog is dismissed first, so repeated back presses never stack dialogs.
        dismissExitDialog();

        exitDialog = new CancelConfirmDialog(LotteryWebActivity.this);
        exitDialog.setTitleText("温馨提示");
        exitDialog.setDescText("退出可能会错过丰厚的奖品，是否仍然要现在退出呢?");
        exitDialog.setCancelText("现在退出");
        exitDialog.setConfirmText("继续获取幸运码");
        // Only onCancel is overridden, so choosing to exit now finishes the activity, while the
        // other choice does nothing here.
        exitDialog.setCancelConfirmListener(new CancelConfirmDialog.SimpleCancelConfirmListener() {
            @Override
            public void onCancel() {
                finish();
            }
        });
        exitDialog.show();

    }
}
