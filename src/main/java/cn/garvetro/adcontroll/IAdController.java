/*
 * Contract for the ad controller: init takes a Callback for its asynchronous setup, getters pair a
 * GlobalConfig mode with content for a slot id, closeAllAd switches every ad off, and upload calls
 * report ad events and installs.
 */
package cn.garvetro.adcontroll;

import androidx.core.util.Pair;

import cn.garvetro.adcontroll.bean.AdContent;
import cn.garvetro.adcontroll.bean.Config;
import cn.garvetro.adcontroll.bean.GlobalConfig;
import cn.garvetro.adcontroll.exception.NoConfigAdException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface IAdController {
    /**
     * 初始化广告控制
     *
     * @param callback
     */
    void init(Callback callback);

    /**
     * 释放监听
     */
    void release();

    /**
     * 获取单个广告属性
     *
     * @param configId
     * @throws NoConfigAdException
     */
    Pair<GlobalConfig, AdContent> getSingleAdContent(String configId) throws NoConfigAdException;

    /**
     * 获得广告内容列表，适应广告位中存在多个广告时候
     *
     * @param configId
     */
    Pair<GlobalConfig, List<AdContent>> getAdContentList(String configId) throws NoConfigAdException;

    /**
     * 闭全部广告
     */
    void closeAllAd();

    /**
     * 上传广告数据，用于广告的统计
     *
     * @param mAdContent
     */
    void uploadAdContent(AdContent mAdContent, int type);

    /**
     * 上传广告安装状态
     *
     * @param packageName
     */
    void uploadInstallAdContent(String packageName);

    /**
     * 由于更新配置内容是异步操作,通常需要通过回调确认是否成功
     */
    interface Callback {
        /**
         * 初始化成功后回调
         */
        void initSuccess();

        /**
         * 初始化失败后回调
         */
        void initFailed();
    }

    /**
     * Interface fields are implicitly public static final, so this one map is shared by every
     * implementation and caller; only the reference is fixed, and AdController fills its contents.
     */
    Map<String, Config> configMap = new HashMap<>();
}
