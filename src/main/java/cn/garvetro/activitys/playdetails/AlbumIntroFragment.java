/*
 * Displays the intro text that AlbumDetailActivity.initFragment passes under "intent_intro",
 * indented with two tab characters.
 */
package cn.garvetro.activitys.playdetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.garvetro.R;

import com.android.baseLib.BaseFragment;
import com.android.baseLib.view.FindViewId;

public class AlbumIntroFragment extends BaseFragment {

    @FindViewId(id = R.id.tv_album_intro)
    private TextView albumIntroTv;

    private String introData = "暂无简介内容";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = setContentView(inflater, R.layout.fragment_album_intro, container, false);
        initView();
        return contentView;
    }

    private void initView() {

        // Needs arguments to be set, and AlbumDetailActivity.initFragment sets them before adding
        // the fragment.
        introData =  getArguments().getString("intent_intro");

        // A null, empty or literal "null" intro, which the activity produces from a missing intro,
        // leaves the text view with whatever text the layout gives it.
        if (introData != null && !TextUtils.isEmpty(introData) && !"null".equals(introData)) {
            albumIntroTv.setText("\t\t" + introData);
        }
    }


}
