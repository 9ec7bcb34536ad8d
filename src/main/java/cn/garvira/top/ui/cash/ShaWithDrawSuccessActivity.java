/*
 * Shows the screen reached after a successful withdrawal, which offers two actions: the back text
 * closes it with finish(), and the record text opens ShaCoinRecordActivity. initData is empty, so
 * the screen shows only what its layout holds.
 */
package cn.garvira.top.ui.cash;

import android.widget.TextView;

import cn.garvira.top.R;
import cn.garvira.top.ui.base.AbstractActivity;
import cn.garvira.top.ui.rewards.ShaCoinRecordActivity;

public class ShaWithDrawSuccessActivity extends AbstractActivity {

    private TextView mTvBack;
    private TextView mTvGoRecord;

    @Override
    protected int getContentViewId() {
        return R.layout.sha_activity_draw_cs_success;
    }

    @Override
    protected void initView() {
        mTvBack = getView(R.id.tv_back);
        mTvGoRecord = getView(R.id.tv_go_record);
        mTvBack.setOnClickListener(view -> finish());
        mTvGoRecord.setOnClickListener(view -> startActivity(ShaWithDrawSuccessActivity.this, ShaCoinRecordActivity.class));
    }

    @Override
    protected void initData() {

    }
}
