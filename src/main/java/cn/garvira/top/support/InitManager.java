/*
 * Initializes the SDK's parts from one GarviRaConfig: the lottery SDK if its class is present, the
 * Suyi ad manager unless it is turned off, StateManager, foreground tracking and the interstitial
 * task manager. Each return to the foreground increases the interstitial task count and may show
 * an interstitial.
 */
package cn.garvira.top.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.garvira.top.ad.suyi.AdSuyiManager;
import cn.garvira.top.ui.bean.GarviRaConfig;
import cn.belrivel.xcspostersdk.utils.ClassUtils;
import cn.garvira.top.utils.StateManager;

import top.dalletia.lottery.LotterySdk;
import top.dalletia.lottery.entity.InitConfig;

public class InitManager {

    public static void init(Context context, GarviRaConfig garviRaConfig) {
        // The lottery SDK is initialized only when ClassUtils reports that this class name is
        // compiled into the app.
        boolean isLottery = ClassUtils.isLibraryCompile("top.dalletia.lottery.LotterySdk");
        if (isLottery) {
            LotterySdk.getInstance().init(context, new InitConfig.Builder()
                        .mediaId(garviRaConfig.getLotteryId())
                        .appKey(garviRaConfig.getLotteryKey())
                        .appSecret(garviRaConfig.getLotterySecret())
                        .isDebug(garviRaConfig.isDebug()).build());
        }
        if (!garviRaConfig.isUnInitSuyi()){
            AdSuyiManager.init(context, garviRaConfig.getAdId(), garviRaConfig.isDebug());
        }


        // Passes 618 when debug is on and -1 otherwise.
        StateManager.getInstance().init(context, garviRaConfig.isDebug() ? 618 : -1);

        // The context must be an Application instance, or this cast throws ClassCastException.
        AppManager.newInstance().init((Application) context);
        AppManager.newInstance().setStateChangeCallback(new AppManager.OnStateChangeCallback() {
            @Override
            public void onBackgroundToFront(Activity activity) {
                InterAdTaskManager.instance().addTaskCount();
                InterAdTaskManager.instance().loadInterAd(activity);
            }

            @Override
            public void onFontToBackground() {

            }
        });

        // Runs last. Its config fetch is asynchronous, so until the reply arrives, loadInterAd
        // uses the default limit of 3 and an empty position id.
        InterAdTaskManager.instance().init(context);
    }
}
