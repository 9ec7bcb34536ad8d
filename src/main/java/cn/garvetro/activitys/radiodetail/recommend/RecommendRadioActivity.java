package cn.garvetro.activitys.radiodetail.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.garvetro.R;
import cn.garvetro.activitys.radiolist.category.RadioListFragment;

import com.android.baseLib.NewBaseActivity;

/**
 * Hosts a RadioListFragment in recommend mode for the radio id passed through the launch intent.
 */
public class RecommendRadioActivity extends NewBaseActivity {
    private String mRadioId;
    private static final String RADIO_ID = "radio_id";

    public static void start(Context context, String radioId) {
        Intent intent = new Intent(context, RecommendRadioActivity.class);
        intent.putExtra(RADIO_ID, radioId);
        context.startActivity(intent);
    }

    @Override
    protected int contentView() {
        return R.layout.activity_recommend_radio;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // May be null when the activity is started without the extra; it is handed to the fragment
        // as is.
        mRadioId = getIntent().getStringExtra(RADIO_ID);
        // The fragment is added only on first creation, since after recreation with saved state
        // it is restored, and a commit that loses state is accepted rather than throwing.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container,
                    RadioListFragment.newRecommendInstance(mRadioId))
                    .commitAllowingStateLoss();
        }
    }
}
