/*
 * Starts a lottery from the LotterySdk library when that library is present, and shows a rewarded
 * video when the library asks for one. The constructor registers a listener on the LotterySdk
 * instance for ad-config and failure events. execute() then sets the user id and starts the
 * lottery for the first ad position. destroy() releases the video shown through the listener.
 */
package cn.garvira.top.task;

import android.app.Activity;

import cn.zalretro.adsuyi.util.ADSuyiToastUtil;
import cn.garvira.top.R;
import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.ad.suyi.AdSuyiRewardVideo;
import cn.garvira.top.support.InterAdTaskManager;
import cn.garvira.top.support.TrackManager;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.belrivel.xcspostersdk.utils.ClassUtils;
import cn.garvira.top.utils.CommonUtil;

import java.util.List;

import top.dalletia.lottery.LotterySdk;
import top.dalletia.lottery.entity.AdPos;
import top.dalletia.lottery.listener.LotteryListener;

public class LotteryTaskStrategy extends BaseTaskStrategy {

    private AdSuyiRewardVideo rewardVideo;
    public static final String PACK_NAME = "top.dalletia.lottery.LotterySdk";

    protected LotteryTaskStrategy(final Activity activity, TaskListBean.DataBean taskBean) {
        super(activity, taskBean);
        // Every LotterySdk call is behind this check, so the strategy can be built and run without
        // the library; execute() then only shows a toast.
        if (ClassUtils.isLibraryCompile(PACK_NAME)) {
            LotterySdk.getInstance().setLotteryListener(new LotteryListener() {
                @Override
                public void onLotteryFailed(int code, int subCode, String errMsg) {
                    ADSuyiToastUtil.show(activity, errMsg);
                }

                @Override
                public void onAdConfig(int accountId, Activity activity, List<AdPos> list) {
                    // Only the first ad position is shown, and an empty list gives a failure toast
                    // instead. Each call replaces rewardVideo with a new video.
                    if (list.size() > 0) {
                        rewardVideo = new AdSuyiRewardVideo();
                        rewardVideo.showRewardAd(accountId, activity, list.get(0));
                    } else {
                        CommonUtil.showToast(activity, R.string.sha_string_lottery_fail_tv);
                    }
                }
            });
        }
    }

    @Override
    public void execute() {
        if (!ClassUtils.isLibraryCompile(PACK_NAME)) {
            CommonUtil.showToast(mActivity, "应用未接入场景SDK");
            return;
        }
        if (mTaskBean.getAdvertisingPositionConfig() == null || mTaskBean.getAdvertisingPositionConfig().size() == 0) {
            return;
        }
        try {
            if (ClassUtils.isLibraryCompile(PACK_NAME)) {
                LotterySdk.getInstance().setUserId(GarviRaSDK.config().getUserId());
                // The ad position id is parsed as an int. A non-numeric id throws, is caught
                // below, and skips the tracking and the task count.
                LotterySdk.getInstance().startLottery(Integer.parseInt(mTaskBean.getAdvertisingPositionConfig().get(0).getAdvertisingPositionId()));
                TrackManager.instance().track(mActivity, "lucky_draw_task");
                InterAdTaskManager.instance().addTaskCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        if (rewardVideo != null) {
            rewardVideo.onDestroy();
        }
    }
}
