/*
 * Binds task rows: title, a subheading with red highlights, button state, an icon loaded with
 * Glide, alarm times, an optional child task and, for ad rows, small feed ads loaded into a
 * container. notifyAdTime finds the first row whose advertising type is 2 and sends a payload
 * refresh. bindData handles that refresh by updating only the child task view and the alarm time.
 * Most branches of a full bind call getUserTask without a null check, so every row needs one.
 */
package cn.garvira.top.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garvira.top.R;
import cn.garvira.top.ad.ADBase;
import cn.garvira.top.ad.suyi.AdInformation;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.ui.widget.ChildTaskView;
import cn.garvira.top.utils.ListUtils;

import com.bumptech.glide.Glide;

import java.util.List;

public class TaskListAdapter extends BaseRecyclerAdapter<TaskListBean.DataBean> {

    public TaskListAdapter(Context context, List<TaskListBean.DataBean> data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sha_item_task_list;
    }

    @Override
    public void bindData(BaseViewHolder holder, TaskListBean.DataBean model, List<Object> payloads) {
        TextView tv_alarm_time = (TextView) holder.getView(R.id.tv_alarm_time);
        FrameLayout ad_container = (FrameLayout) holder.getView(R.id.ad_container);
        ChildTaskView child_task_child = (ChildTaskView) holder.getView(R.id.child_task_child);

        // The child view appears only when the list has entries and the user task is gained; only
        // the first child task is shown.
        if (model.getChildTasks() != null && model.getChildTasks().size() > 0 && model.getUserTask().getGain()) {
            TaskListBean.DataBean.ChildTaskBean childTask = (TaskListBean.DataBean.ChildTaskBean) model.getChildTasks().get(0);
            child_task_child.setVisibility(View.VISIBLE);
            child_task_child.setChildTaskBean(childTask);
        } else {
            child_task_child.setVisibility(View.GONE);
        }

        // Partial refresh: a non-null time shows the alarm text and hides the child view that the
        // check above may just have shown.
        if (!payloads.isEmpty()) {
            if (model.getUserTask().getTime() == null) {
                tv_alarm_time.setVisibility(View.GONE);
            } else {
                tv_alarm_time.setVisibility(View.VISIBLE);
                tv_alarm_time.setText(model.getUserTask().getTime());
                child_task_child.setVisibility(View.GONE);
            }
            return;
        }


        // Type 9 shows its time in tv_alarm instead.
        if (model.getUserTask().getTime() == null || 9 == model.getUserTask().getAdvertisingType()) {
            tv_alarm_time.setVisibility(View.GONE);
        } else {
            tv_alarm_time.setVisibility(View.VISIBLE);
            tv_alarm_time.setText(model.getUserTask().getTime());
        }

        TextView rewards_task_item_iv = (TextView) holder.getView(R.id.rewards_task_item_iv);
        TextView rewards_task_item_hint = (TextView) holder.getView(R.id.rewards_task_item_hint);
        TextView points_task_go = (TextView) holder.getView(R.id.points_task_go);
        ImageView rewards_task_item_icon = (ImageView) holder.getView(R.id.rewards_task_item_icon);
        EditText edit_code = (EditText) holder.getView(R.id.edit_code);
        TextView tv_alarm = (TextView) holder.getView(R.id.tv_alarm);

        // tv_alarm is the type-9 time label and is shown only once that task is gained.
        if (9 == model.getUserTask().getAdvertisingType() && model.getUserTask().getGain()) {
            tv_alarm.setVisibility(View.VISIBLE);
        } else {
            tv_alarm.setVisibility(View.GONE);
        }
        if (model != null && model.getUserTask() != null) {
            tv_alarm.setText(model.getUserTask().getTime());
            rewards_task_item_iv.setText(model.getUserTask().getTitle());
            try {
                // Each "<" becomes an opening red font tag and each ">" a closing one, so "Get
                // <50> coins" renders with 50 in red. A null subheading throws, the exception is
                // caught, and the hint keeps its earlier text.
                rewards_task_item_hint.setText(Html.fromHtml(model.getUserTask().getSubheading().replace("<", "<font color=\"#FD3D45\">").replace(">", "</font>")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The button is selected while the task is not yet gained.
            points_task_go.setSelected(!model.getUserTask().getGain());
            points_task_go.setText(model.getUserTask().getButtonName());
            Glide.with(context).load(model.getUserTask().getIconUrl()).into(rewards_task_item_icon);
        }
        // Type 6 replaces the hint with a code input field.
        if (6 == model.getUserTask().getAdvertisingType()) {
            rewards_task_item_hint.setVisibility(View.GONE);
            edit_code.setVisibility(View.VISIBLE);
        } else {
            edit_code.setVisibility(View.GONE);
            rewards_task_item_hint.setVisibility(View.VISIBLE);
        }

        // Ad rows load one small feed ad into the container for each config entry whose type
        // matches; non-ad rows hide the container.
        if (model.isAd()) {
            ad_container.setVisibility(View.VISIBLE);
            if (!ListUtils.isEmpty(model.getAdvertisingPositionConfig())) {
                for (TaskListBean.DataBean.AdvertisingPositionConfigBean configBean : model.getAdvertisingPositionConfig()) {
                    if ("信息流小图".equals(configBean.getAdvertisingType())) {
                        // Each matching config entry starts its own ad load into the same
                        // container.
                        loadInformationAd(ad_container, configBean.getAdvertisingPositionId());
                    }
                }
            }
        } else {
            ad_container.setVisibility(View.GONE);
        }

    }

    /**
     * Casts context to Activity, so this adapter must be built with an Activity for ad rows. The
     * listener callbacks are empty, so the outcome of a load never changes the row. The ad starts
     * loading when pull is called.
     */
    private void loadInformationAd(FrameLayout fl, String positionId) {
        AdInformation adInformation = new AdInformation((Activity) context, 64, fl, positionId, new ADBase.OnTaskListener() {
            @Override
            public void onTaskFinish() {

            }

            @Override
            public void onTaskError() {

            }

            @Override
            public void onTaskClose() {

            }

            @Override
            public void onRewardTaskFinish() {

            }
        });
        adInformation.pull();
    }

    /**
     * The -1 payload sends bindData down its partial path for the row found by getIdAdRewardIndex.
     */
    public void notifyAdTime() {
        notifyItemChanged(getIdAdRewardIndex(), -1);
    }

    /**
     * Returns the index of the first row whose advertising type is 2. It returns -1 when no row
     * matches, or when an exception, such as a row with a null user task, stops the scan before a
     * match.
     */
    public int getIdAdRewardIndex() {
        int position = -1;
        try {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getUserTask().getAdvertisingType() == 2) {
                    position = i;
                    break;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return position;
    }
}
