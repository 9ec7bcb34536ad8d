/*
 * Gives the base fragment the fragment_new_home layout to show, and leaves the view setup, data
 * loading and listener hooks empty.
 */
package cn.garvetro.activitys.home;

import android.os.Bundle;

import cn.garvetro.R;

import com.android.baseLib.NewBaseFragment;

public class NewHomeFragment extends NewBaseFragment {

    @Override
    protected int contentView() {
        return R.layout.fragment_new_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
