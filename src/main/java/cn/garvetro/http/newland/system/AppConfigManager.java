/*
 * Fetches the app's remote configuration through SystemRemoteDataSourceImp and keeps the last
 * successful response in memory so other code can read its switches. Nothing is loaded until init
 * runs and the asynchronous request succeeds. Until then, and after a failed request,
 * isOpenGameSdk returns false. A success also sets MyApplication.AppRewardTab from the game
 * switch.
 */
package cn.garvetro.http.newland.system;

import cn.garvetro.base.MyApplication;
import cn.garvetro.http.NoCacheCallback;
import cn.garvetro.http.newland.system.bean.GetAppConfigBean;

import retrofit2.Call;

/**
 * 用处：全局app的获取配置文件
 */
public class AppConfigManager {

    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private volatile static AppConfigManager instance;
    private GetAppConfigBean mAppConfig;


    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    public void init() {
        SystemRemoteDataSourceImp.getInstance().getAppConfig(new NoCacheCallback<GetAppConfigBean>() {

            @Override
            public void onStart(Call call) {}

            @Override
            public void onNetSuccess(GetAppConfigBean response) {
                mAppConfig = response;
                // the collect tab shows the reward module (CheckGameSdkFragment) while the game
                // switch is on
                MyApplication.AppRewardTab = isOpenGameSdk() ? "1" : "";
            }

            @Override
            public void onNetError(String msg) {
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * 是否开启了小游戏sdk
     */
    public boolean isOpenGameSdk(){
        // Null before the first successful response, so the switch defaults to off.
        if (mAppConfig != null){
            return mAppConfig.isOpenGameSdk();
        }else {
            return false;
        }
    }
}
