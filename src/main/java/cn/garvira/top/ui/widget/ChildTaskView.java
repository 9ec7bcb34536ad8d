/*
 * A compact horizontal row built in code: a title that takes the remaining width and an award text
 * sized to its content on the right, both at 12sp over a dedicated background. setChildTaskBean
 * fills the two texts from a task's child entry.
 */
package cn.garvira.top.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.garvira.top.R;
import cn.garvira.top.ui.bean.TaskListBean;
import cn.garvira.top.utils.DensityUtil;

/**
 * The extra task under a task row: its title and the coins it adds.
 */
public class ChildTaskView extends LinearLayout {

    private final TextView mTvTitle;
    private final TextView mTvAward;

    public ChildTaskView(Context context) {
        this(context, null);
    }

    public ChildTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtil.dip2px(8);
        // The sides get 8dp in pixels and the top and bottom half of that; integer division rounds
        // an odd count down, so 21px gives 10px.
        setPadding(padding, padding / 2, padding, padding / 2);
        setBackgroundResource(R.drawable.sha_bg_child_task);

        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.sha_FF353B4E));
        // Width 0 with weight 1 lets the title fill whatever the award leaves, so a long title
        // wraps rather than pushing the award out.
        addView(mTvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mTvAward = new TextView(context);
        mTvAward.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTvAward.setTextColor(ContextCompat.getColor(context, R.color.sha_FFFD5558));
        addView(mTvAward, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setChildTaskBean(TaskListBean.DataBean.ChildTaskBean bean) {
        if (bean == null) {
            // Null leaves the texts from any earlier call in place.
            return;
        }
        mTvTitle.setText(bean.getTitle());
        // The award goes into the sha_child_task_award resource, which must hold one placeholder
        // matching the type getAward returns.
        mTvAward.setText(getResources().getString(R.string.sha_child_task_award, bean.getAward()));
    }
}
