/*
 * Runs the launch screen. onCreate goes to initView, which starts the privacy SDK. The SDK's
 * events then store consent, report the device, and start loading the ad config. renderSplashView
 * uses that config to choose between no ad, an SDK splash ad, or server content. Leaving the
 * screen needs two flags: readyJump (no ad left to wait for) and needJumpMain (the activity is
 * resumed). checkJump calls jumpMain only when both are set. jumpMain either just finishes, for a
 * launch from background, or starts MainActivity and forwards any jump_url extra.
 */
package cn.garvetro.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import cn.garvetro.R;
import cn.garvetro.adcontroll.AdController;
import cn.garvetro.adcontroll.IAdController;
import cn.garvetro.adcontroll.bean.AdContent;
import cn.garvetro.adcontroll.bean.GlobalConfig;
import cn.garvetro.adcontroll.exception.NoConfigAdException;
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.dialog.PrivacyDialog;
import cn.garvetro.event.EventInit;
import cn.garvetro.http.HttpClientImp;
import cn.garvetro.http.Result;
import cn.garvetro.track.TrackHelper;
import cn.garvetro.utils.LogUtils;
import cn.brisafen.adadapter_controller.splash.BaseSplashAdStrategy;
import cn.brisafen.adadapter_controller.support.AdManger;

import com.dalletia.XCSUPrivacySDK;
import com.dalletia.olduserandcompliance.bean.base.PrivacyEvent;
import com.android.baseLib.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 启动页：隐私协议、开屏广告，之后进入首页
 */
public class SplashActivity extends BaseActivity implements BaseSplashAdStrategy.OnAdLoadCallback {
    /**
     * When true, jumpMain only finishes and returns to the activity underneath.
     * startFromBackground sets it; startFromPush does not, so a push launch goes on to
     * MainActivity.
     */
    public static final String EXTRA_FROM_BACKGROUND = "extra_from_background"; //标示是从后台返回时启动的
    private static final long FIRST_LUNCHER_SHOW_TIME = 2500; //首发图片展示时间
    private static final String TAG = "ADMobGen_Log";
    /**
     * Empty, so the privacy SDK gets no permissions to request and the permission checks loop over
     * nothing.
     */
    private static final String[] permissions = {};


    /**
     * True only while the activity is resumed: set in onResume, cleared in onPause and in
     * jumpMain. This keeps the main screen from starting while another screen, such as an ad
     * landing page, covers this one.
     */
    private boolean needJumpMain = false; //是否需要跳转


    private BaseSplashAdStrategy mBaseSplashAdStrategy;
    private FrameLayout flContainer;
    /**
     * Set once nothing is left to wait for: a no-ad config, a server config whose type is not 2,
     * an ad click, or the ad finishing.
     */
    private boolean readyJump = false;
    private boolean isFromBack;
    private AlertDialog.Builder alertBuild;
    /**
     * Nulled in onDestroy, so any code that posts to it must check for null first.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private PrivacyDialog privacyDialog;
    private ImageView ivShow;
    private View ivShowLayout;
    private List<String> permissionList = new ArrayList<>();

    /**
     * NEW_TASK is needed because the context may not be an Activity.
     */
    public static void startFromBackground(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_FROM_BACKGROUND, true);
        context.startActivity(intent);
    }

    public static void startFromPush(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        MobclickAgent.onEvent(mActivity, "android_startApp");

        initAll();

    }


    private void initAll() {
        initView();
    }

    private void initPrivacyDialog() {
        // Set before the SDK starts, so a later SplashActivity in the same process no longer hides
        // ivShowLayout in initView.
        MyApplication.hasShownFirstPublish = true;
        // The stored acceptance flag is passed in. Event 1 stores true, so later launches pass
        // true.
        XCSUPrivacySDK.instance().startWithTourist(this, SPUtil.getBoolean("privacy_isArray"), new XCSUPrivacySDK.OnPrivacyCallBack() {
            @Override
            public void onEvent(PrivacyEvent event) {
                switch (event.getFlag()) {

                    case 1: //同意协议

                        SPUtil.putBoolean("privacy_isArray", true);
                        EventBus.getDefault().post(new EventInit());
                        TrackHelper.track(SplashActivity.this, "privacy_agree_click");

                        SPUtil.isLoadAd();

                        break;

                    case 3: //上报设备号
                        updateMachine();
                        break;

                    // This SDK event is the only point on the onCreate path that starts ad
                    // loading.
                    case 5: //加载广告
                        MobclickAgent.onEvent(mActivity, "android_splash_loadAd");
                        initAdController();
                        break;

                    default:
                        break;
                }

            }
        }, permissions);
    }

    private void initView() {
        flContainer = findViewById(R.id.flContainer);
        ivShow = findViewById(R.id.ivShow);
        ivShowLayout = findViewById(R.id.ivShowLayout);
        // Both branches start the privacy flow. The only difference is that ivShowLayout is hidden
        // the first time this runs in the process.
        if (!MyApplication.hasShownFirstPublish) {
            ivShowLayout.setVisibility(View.GONE);
            initPrivacyDialog();
        } else {
            initPrivacyDialog();
        }

    }

    /***
     * 展示首发广告
     *
     * @param publishDataId
     */
    private void showFirstPublishData(int publishDataId) {
        ivShowLayout.setVisibility(View.VISIBLE);
        ivShow.setImageResource(publishDataId);
        if (handler != null)
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initPrivacyDialog();
                }
            }, FIRST_LUNCHER_SHOW_TIME);
    }

    private void initPermission() {
        //判断权限
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this,
                    permission) != PackageManager.PERMISSION_GRANTED) {
                // 无权限申请权限
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    permissionList.add(permission);
                }
            }
        }
    }

    private void requestLimitPermission() {
        if (!permissionList.isEmpty()) {
            //申请权限列表
            ActivityCompat.
                    requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 1);
        } else {
            //有权限进入广告
            initAdController();
        }

    }

    private void initAdController() {
        // Both callbacks render, so a failed config request still reaches renderSplashView rather
        // than leaving the screen stuck.
        AdController.getInstance().init(new IAdController.Callback() {
            @Override
            public void initSuccess() {
                LogUtils.d("请求配置成功");
                renderSplashView();

            }

            @Override
            public void initFailed() {
                LogUtils.d("请求配置失败");
                renderSplashView();

            }
        });
    }

    public void renderSplashView() {
        AdController adController = AdController.getInstance();
        try {

            // If this throws NoConfigAdException, the catch below falls back to loading an SDK
            // splash ad.
            Pair<GlobalConfig, AdContent> adConfig = adController.getSingleAdContent("1044");
            GlobalConfig globalConfig = adConfig.first;
            AdContent mAdContent = adConfig.second;

            // Sets both flags and jumps at once, without waiting for onResume.
            if (globalConfig == GlobalConfig.NO_AD) {
                needJumpMain = true;
                readyJump = true;
                jumpMain();
                return;
            }
            if (globalConfig == GlobalConfig.SDK) {
                initSdkView();
                return;
            }
            // A SERVER config whose type is not 2 loads nothing and marks the jump as ready; it
            // happens now if this screen is resumed, otherwise onResume does it later.
            if (globalConfig == GlobalConfig.SERVER) {
                // Server content of type 2 is shown through the same SDK ad path.
                if (mAdContent.getType() == 2) {
                    initSdkView();
                    return;
                }
                readyJump = true;
                checkJump();
            }

        } catch (NoConfigAdException e) {
            e.printStackTrace();
            initSdkView();
        }
    }

    /**
     * This activity receives the load callbacks, and the ad is shown inside flContainer. The
     * strategy is released in onDestroy.
     */
    private void initSdkView() {
        //初始化 sdk 广告
        mBaseSplashAdStrategy = AdManger.getSplashAd(this, flContainer);
        mBaseSplashAdStrategy.setAdLoadResultCallback(this);
        mBaseSplashAdStrategy.loadAd();
    }


    /**
     * The result is only logged; success or failure does not change the splash flow.
     */
    private void updateMachine() {
        HttpClientImp.getInstance().get(getLifecycle(), "http://fm.app.example//pub/machine/statistics/update", null, new Result<Object>(Object.class) {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    Log.d("====>", "上报设备号成功");
                }
            }

            @Override
            public void onError(String message, IOException e) {
                Log.d("====>", "上报设备号失败");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //权限回调, 不管是否授权成功, 都继续执行
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < grantResults.length; i++) {
            Log.i("PermissionsResult", "onRequestPermissionsResult: " + grantResults[i]);
        }
        // Request code 1 matches requestLimitPermission. Ad loading goes on whether or not any
        // permission was granted.
        switch (requestCode) {
            case 1:
                MobclickAgent.onEvent(mActivity, "android_splash_loadAd");
                initAdController();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.e("ADMobGen_Log", "onResume:::::: ");
        // Example: the ad closes while paused, so readyJump becomes true but checkJump does
        // nothing. On return, this sets needJumpMain and the jump happens here.
        needJumpMain = true;
        checkJump();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("ADMobGen_Log", "onPause:::::: ");
        // Clearing the flag stops a jump while another screen covers this one.
        needJumpMain = false;
    }

    @Override
    protected void onDestroy() {
        // Releases the ad and drops any pending delayed runnable, so neither runs against a
        // destroyed activity.
        if (mBaseSplashAdStrategy != null) {
            mBaseSplashAdStrategy.destroy();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the user from leaving the splash screen that way.
        if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void checkJump() {
        if (needJumpMain && readyJump) jumpMain();
    }


    public void jumpMain() {

        boolean fromBackground = getIntent().getBooleanExtra(EXTRA_FROM_BACKGROUND, false);
        // After a launch from background, finishing shows the earlier activity again without
        // creating a new MainActivity.
        if (fromBackground) {
            //直接回到以前的activity
            finish();
            return;
        }

        Intent intent = new Intent(this, MainActivity.class);


        //携带跳转链接时传给首页
        String jumpUrl = getIntent().getStringExtra("jump_url");
        // jump_url is forwarded unchanged, and only when present.
        if (null != jumpUrl) {

            intent.putExtra("jump_url",
                    jumpUrl);

        }

        // Cleared before starting MainActivity, so a repeated checkJump before this activity is
        // gone does not start it a second time.
        needJumpMain = false;
        startActivity(intent);

        finish();
    }


    public static void hideBottomUIMenu(Activity activity) {
        // 隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT < 19) { // lower api
            activity.getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else {//for new api versions.
            // On API 19 and later, sticky immersive mode hides the navigation and status bars; a
            // swipe shows them only for a short time.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

    }

    @Override
    public void onAdLoadFailed(String errorMsg) {
        // A failed load jumps directly, skipping checkJump, so the screen navigates even if
        // needJumpMain is false.
        jumpMain();
        MyApplication.isCodeStart = false;

    }

    @Override
    public void onAdLoadSuccess() {


    }

    @Override
    public void onAdExposure() {

    }

    @Override
    public void onADClick() {
        // A click only marks the jump as ready. The jump itself waits for onResume after the ad's
        // landing screen closes.
        readyJump = true;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.d("", "");
    }

    @Override
    public void onAdLoadFinished() {
        // The ad has finished: jump now if resumed, otherwise on the next onResume.
        readyJump = true;
        checkJump();
        Log.e("ADMobGen_Log", "广告被关闭了 ::::: ");
        MyApplication.isCodeStart = false;
    }
}
