/*
 * Runs a reward-video task. execute either shows a completion dialog at once, when SPUtils reports
 * a positive reward-ad time, or loads a rewarded video from the task's first ad position. When the
 * video grants its reward, the task is reported to the server. Its first child task is also
 * reported when the ad was both clicked and rewarded, and a TaskCompleteDialog then shows the
 * awarded total. The two report callbacks share the taskSuccess and childTaskSuccess flags, so
 * with a child task the dialog appears only after both succeed, and destroy releases the video.
 */
package cn.garvira.top.task;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import cn.garvira.top.GarviRaSDK;
import cn.garvira.top.ad.ADBase;
import cn.garvira.top.ad.suyi.AdSuyiRewardVideo;
import cn.garvira.top.http.HttpCallBack;
import cn.garvira.top.http.HttpHelper;
import cn.garvira.top.support.InterAdTaskManager;
import cn.garvira.top.support.TrackManager;
import cn.garvira.top.ui.bean.BaseRespose;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.ui.support.dialog.TaskCompleteDialog;
import cn.garvira.top.utils.SPUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class RewardVideoTaskStrategy extends BaseTaskStrategy {

    /**
     * Created on each execute that passes the guards. Its isClick and isReward states are read in
     * the reward callback, and it is released in destroy.
     */
    private AdSuyiRewardVideo rewardVideo;
    /**
     * Counts dismissals of the dialogs shown after a report, over this instance's lifetime. It is
     * never reset, so the interstitial fires on the second dismissal and on every one after it.
     */
    private int count;
    /**
     * Set when the main task report succeeds. Neither this flag nor childTaskSuccess is ever
     * cleared.
     */
    private boolean taskSuccess;
    /**
     * Set when the child task report succeeds.
     */
    private boolean childTaskSuccess;

    protected RewardVideoTaskStrategy(Activity activity, TaskListBean.DataBean taskList) {
        super(activity, taskList);
    }

    @Override
    public void execute() {
        // Without a user task or at least one ad position there is nothing to load, so the task
        // silently does nothing.
        if (mTaskBean.getUserTask() == null || mTaskBean.getAdvertisingPositionConfig() == null || mTaskBean.getAdvertisingPositionConfig().size() == 0) {
            return;
        }
        // A positive stored reward-ad time skips the video entirely. A completion dialog without
        // an amount is shown, and only its finish event is forwarded, as onAddTaskFinish.
        if (SPUtils.getRewardAdTime()>0) {
            TaskCompleteDialog dialog = new TaskCompleteDialog(mActivity, 11);
            dialog.setTaskListener(new ADBase.OnTaskListener() {
                @Override
                public void onRewardTaskFinish() {

                }

                @Override
                public void onTaskFinish() {
                    if (mCallback != null) {
                        mCallback.onAddTaskFinish();
                    }
                }

                @Override
                public void onTaskClose() {

                }

                @Override
                public void onTaskError() {

                }
            });
            dialog.show();
            return;
        }
        // Only the first ad position is used. The user task id goes to the video together with the
        // listener whose reward callback drives the reporting.
        rewardVideo = new AdSuyiRewardVideo(mActivity, mTaskBean.getAdvertisingPositionConfig().get(0).getAdvertisingPositionId(), mTaskBean.getUserTask().getId(), new ADBase.OnTaskListener() {
            @Override
            public void onRewardTaskFinish() {
                if (mTaskBean == null || mTaskBean.getUserTask() == null) {
                    return;
                }
                // With no child tasks, the main task is reported alone through the three-argument
                // upTask, which shows the dialog with the task's own award once the report
                // succeeds.
                if (mTaskBean.getChildTasks() == null || mTaskBean.getChildTasks().size() <= 0) {
                    upTask(mActivity, mTaskBean.getUserTask().getId(), mTaskBean.getUserTask().getAwardIntegral());
                } else {
                    // Only the first child task is considered.
                    TaskListBean.DataBean.ChildTaskBean childTaskBean = mTaskBean.getChildTasks().get(0);
                    // The child reward is earned only when the user both clicked the ad and
                    // received the reward. Otherwise only the main task is reported, with its own
                    // award.
                    if (rewardVideo.isClick() && rewardVideo.isReward()) {
                        if (mTaskBean.getUserTask() == null || childTaskBean == null) {
                            return;
                        }
                        // Awards are summed as BigDecimal so the decimal text stays exact, e.g. 10
                        // and 0.5 give 10.5, which both reports pass to the dialog. A non-numeric
                        // main award string makes this constructor throw NumberFormatException.
                        BigDecimal englishTotal = new BigDecimal(mTaskBean.getUserTask().getAwardIntegral());
                        BigDecimal childTotal = new BigDecimal(childTaskBean.getAward());
                        BigDecimal now = englishTotal.add(childTotal);
                        // Both reports run at the same time and each passes true, so whichever
                        // succeeds second shows the single dialog.
                        upTask(mActivity, mTaskBean.getUserTask().getId(), now.toString(), true);
                        upChildTask(mActivity, childTaskBean.getId(), now.toString());
                    } else {
                        if (mTaskBean.getUserTask() != null) {
                            // Passing false lets the dialog show as soon as this one report
                            // succeeds.
                            upTask(mActivity, mTaskBean.getUserTask().getId(), mTaskBean.getUserTask().getAwardIntegral(), false);
                        }
                    }
                }
            }

            @Override
            public void onTaskFinish() {

            }

            @Override
            public void onTaskClose() {

            }

            @Override
            public void onTaskError() {

            }
        });
        // Starts loading the video, and the reward callback above fires later. The tracking event
        // is recorded right after the load starts, whether or not the ad ends up showing.
        rewardVideo.pull();
        TrackManager.instance().track(mActivity, "see_ad_video_task");
    }

    /**
     * Releases the video if execute got far enough to create it, and does nothing otherwise.
     */
    @Override
    public void destroy() {
        if (rewardVideo != null) {
            rewardVideo.onDestroy();
        }
    }


    /**
     * Reports a task that has no child. On success it shows the completion dialog with allTotal
     * and calls onFinish. Both steps are skipped if the activity is gone, and a failed request
     * shows nothing.
     */
    private void upTask(Context context, int userTaskId, String allTotal) {
        Map<String, Object> map = new HashMap<>(2);
        // accountId is sent only for a logged-in user, while userTaskId is always sent.
        if (GarviRaSDK.isLogin()) {
            map.put("accountId", GarviRaSDK.config().getUserId());
        }
        map.put("userTaskId", userTaskId);
        HttpHelper.getInstance(context).postBody(true, "https://tasks.example/pub/save/user/task/record/v2", map, new HttpCallBack<BaseRespose>() {
            @Override
            public void onSuccess(BaseRespose respose) {
                if (mActivity != null && !mActivity.isDestroyed()) {
                    TaskCompleteDialog dialog = new TaskCompleteDialog(mActivity, 11, allTotal);
                    dialog.setTaskListener(new ADBase.OnTaskListener() {
                        @Override
                        public void onRewardTaskFinish() {

                        }

                        @Override
                        public void onTaskFinish() {
                            if (mCallback != null) {
                                mCallback.onAddTaskFinish();
                            }
                        }

                        @Override
                        public void onTaskClose() {

                        }

                        @Override
                        public void onTaskError() {

                        }
                    });
                    dialog.show();
                    // Registered after show. Each dismissal bumps count, and from the second
                    // dismissal on, an interstitial task count is added and an interstitial ad is
                    // loaded. E.g. the first dismissal sets count to 1 and does nothing, and the
                    // second sets count to 2 and loads the ad.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            count++;
                            if (count > 1) {
                                InterAdTaskManager.instance().addTaskCount();
                                InterAdTaskManager.instance().loadInterAd(mActivity);
                            }
                        }
                    });
                    if (mCallback != null) {
                        mCallback.onFinish();
                    }
                }

            }

            @Override
            public void onFail(String msg) {
            }
        });
    }


    /**
     * Sends the same request as the three-argument upTask, but success only records taskSuccess
     * and hands off to showTaskCompleteDialog. When isChildTask is true, that method holds the
     * dialog back until the child report has also succeeded.
     */
    private void upTask(Context context, int userTaskId, String allTotal, boolean isChildTask) {
        Map<String, Object> map = new HashMap<>(2);
        if (GarviRaSDK.isLogin()) {
            map.put("accountId", GarviRaSDK.config().getUserId());
        }

        map.put("userTaskId", userTaskId);
        HttpHelper.getInstance(context).postBody(true, "https://tasks.example/pub/save/user/task/record/v2", map, new HttpCallBack<BaseRespose>() {
            @Override
            public void onSuccess(BaseRespose respose) {
                taskSuccess = true;
                showTaskCompleteDialog(allTotal, isChildTask);
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * Reports the child task to its own endpoint, with the child's id sent as userTaskId. Success
     * sets childTaskSuccess and then tries to show the shared dialog.
     */
    private void upChildTask(Context context, int userTaskId, String allTotal) {
        Map<String, Object> map = new HashMap<>(2);
        if (GarviRaSDK.isLogin()) {
            map.put("accountId", GarviRaSDK.config().getUserId());
        }

        map.put("userTaskId", userTaskId);
        HttpHelper.getInstance(context).postBody(true, "https://tasks.example/childTask/report", map, new HttpCallBack<BaseRespose>() {
            @Override
            public void onSuccess(BaseRespose respose) {
                childTaskSuccess = true;
                showTaskCompleteDialog(allTotal, true);
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }


    /**
     * Called from both report callbacks, in either order. The first one to arrive returns at the
     * check below, and the later one goes on to show the dialog.
     */
    private void showTaskCompleteDialog(String allTotal, boolean isChildTask) {
        // With a child task, wait until both reports have succeeded
        if (isChildTask) {
            if (!childTaskSuccess || !taskSuccess) {
                return;
            }
        }
        // If the activity is gone, the dialog and onFinish are both skipped.
        if (mActivity == null || mActivity.isDestroyed()) {
            return;
        }
        TaskCompleteDialog dialog = new TaskCompleteDialog(mActivity, 11, allTotal);
        dialog.setTaskListener(new ADBase.OnTaskListener() {
            @Override
            public void onRewardTaskFinish() {

            }

            @Override
            public void onTaskFinish() {
                if (mCallback != null) {
                    mCallback.onAddTaskFinish();
                }
            }

            @Override
            public void onTaskClose() {

            }

            @Override
            public void onTaskError() {

            }
        });
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Shares count with the dialog in the three-argument upTask, so dismissals from
                // either path add up toward the interstitial.
                count++;
                if (count > 1) {
                    InterAdTaskManager.instance().addTaskCount();
                    InterAdTaskManager.instance().loadInterAd(mActivity);
                }
            }
        });
        // onFinish is signalled right after the dialog opens, not when it is dismissed.
        if (mCallback != null) {
            mCallback.onFinish();
        }

    }

}
