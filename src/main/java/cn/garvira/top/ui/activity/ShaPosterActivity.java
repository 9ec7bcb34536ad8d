/*
 * Opens a full-screen poster screen that has a back button and one poster fragment. The status bar
 * is transparent, so the back button's top margin is pushed down by the status bar height. A
 * static helper starts the screen and puts a sign id into the intent.
 */
package cn.garvira.top.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import cn.garvira.top.R;
import cn.garvira.top.ui.base.AbstractActivity;
import cn.garvira.top.ui.home.ShaPosterFragment;
import cn.garvira.top.utils.DensityUtil;
import cn.garvira.top.utils.ImmersionUtils;

public class ShaPosterActivity extends AbstractActivity {

    /**
     * Returning true asks the base class for a transparent status bar. This is why initView moves
     * the back button below the bar.
     */
    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.sha_activity_sha_poster;
    }

    @Override
    protected void initView() {
        View back = getView(R.id.back);
        back.setOnClickListener(v -> finish());
        // 返回按钮避开状态栏
        ((ViewGroup.MarginLayoutParams) back.getLayoutParams()).topMargin = ImmersionUtils.getStatusBarHeight(this) + DensityUtil.dip2px(10f);

        // The fragment is built with false and added to the container with id content. It is
        // committed here, during initView.
        getSupportFragmentManager().beginTransaction().add(R.id.content, ShaPosterFragment.newInstance(false)).commit();

    }

    /**
     * Starts this screen from the given activity and passes signId as the "signId" string extra.
     */
    public static void openGarviRaActivityBySign(Activity activity, String signId) {
        Intent intent = new Intent(activity, ShaPosterActivity.class);
        intent.putExtra("signId", signId);
        activity.startActivity(intent);

    }


    @Override
    protected void initData() {
    }

}
