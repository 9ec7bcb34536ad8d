/*
 * Places one of two child fragments into a container when the view is created, choosing by a
 * reward-tab flag held on the application class. It also posts an event each time this fragment
 * becomes visible again.
 */
package cn.garvetro.activitys;

import android.content.Intent;
import android.os.Bundle;

import cn.garvetro.R;
import cn.garvetro.activitys.mylisten.collect.MyCollectFragment;
import cn.garvetro.base.MyApplication;
import cn.garvetro.event.EventPostParent;
import cn.garvira.top.GarviRaSDK;

import com.android.baseLib.NewBaseFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows either the GarviRa SDK fragment or the collection list in the container, depending on the
 * reward tab flag.
 */
public class CheckGameSdkFragment extends NewBaseFragment {

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The literal comes first, so a null flag selects the collection branch instead of
        // throwing.
        if ("1".equals(MyApplication.AppRewardTab)) {
            // commitAllowingStateLoss lets the replace run even after the host has saved its
            // state, in which case the change may be lost on restore.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, GarviRaSDK.getGarviRaFragment())
                    .commitAllowingStateLoss();
        } else {
            MyCollectFragment myCollectFragment = new MyCollectFragment();
            getChildFragmentManager().beginTransaction().replace(R.id.fl_container, myCollectFragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Posts only when the fragment is shown, not when it is hidden. The receivers of
        // EventPostParent are whatever subscribers are registered on the default bus.
        if (!hidden) {
            EventBus.getDefault().post(new EventPostParent());
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int contentView() {
        return R.layout.fragment_check_game_sdk;
    }
}
