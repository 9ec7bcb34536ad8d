/*
 * Shows the user's coin and cash totals, the exchange description, and two pages of record lists
 * under tabs. On start it requests account info and the exchange config through
 * ShaCoinRecordPresenter, and each answer fills its text views. initView pushes the top bar below
 * the status bar and builds two ShaRecordListFragment pages, the coin list first and the cash list
 * second. MyPagerAdapter serves those pages, with titles taken from tabList by the same index.
 * Buttons open the rule dialog and the withdraw screen.
 */
package cn.garvira.top.ui.rewards;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.garvira.top.R;
import cn.garvira.top.ui.bean.CoinExchangeInfoBean;
import cn.garvira.top.ui.bean.UserInfoBean;
import cn.garvira.top.ui.cash.ShaWithDrawCsActivity;
import cn.garvira.top.ui.support.dialog.CoinRuleDialog;
import cn.garvira.top.ui.support.mvp.AbstractBaseActivity;
import cn.garvira.top.utils.ImmersionUtils;
import cn.garvira.top.utils.StringUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ShaCoinRecordActivity extends AbstractBaseActivity<ShaCoinRecordContract.View, ShaCoinRecordPresenter>
        implements ShaCoinRecordContract.View, View.OnClickListener {
    /**
     * Index-aligned with tabList; both lists must keep the same size and order.
     */
    private List<Fragment> mRecordListFragment = new ArrayList<>();
    private List<String> tabList = new ArrayList<>();
    private ViewPager mRecordVp;
    private TabLayout mTablayout;
    private TextView mTvCoin;
    private TextView mTvCash;
    private MyPagerAdapter mVpAdapter;
    private TextView mTvDes;

    @Override
    protected ShaCoinRecordPresenter createPresenter() {
        return new ShaCoinRecordPresenter();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.sha_activtity_coin_record_layout;
    }

    @Override
    protected void initData() {
        mPresenter.loadUserInfo(this);
        mPresenter.loadCoinExchangeInfo(this);
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected void initView() {
        // This view gets a top margin equal to the status bar height so it sits below the
        // transparent bar.
        View viewById = getView(R.id.system_bar_view);
        mTablayout = getView(R.id.tab_layout);
        mRecordVp = getView(R.id.record_view_pager);
        mTvCoin = getView(R.id.tv_coin);
        mTvCash = getView(R.id.tv_cash);
        mTvDes = getView(R.id.tv_des);
        getView(R.id.tv_go_drawcs).setOnClickListener(this);
        getView(R.id.tv_info).setOnClickListener(this);
        getView(R.id.img_back).setOnClickListener(v -> finish());
        int statusBarHeight = ImmersionUtils.getStatusBarHeightWithTranslucentStatus(ShaCoinRecordActivity.this);
        // The cast assumes this view's parent is a RelativeLayout.
        RelativeLayout.LayoutParams margins = (RelativeLayout.LayoutParams) viewById.getLayoutParams();
        margins.setMargins(0, statusBarHeight, 0, 0);
        viewById.setLayoutParams(margins);
        // Tab titles pair by index with the fragments added below: index 0 is the coin list and
        // index 1 the cash list.
        tabList.add("金币收益");
        tabList.add("现金明细");
        // false selects the coin record list and true the cash list, via the RECORD_TYPE argument.
        mRecordListFragment.add(ShaRecordListFragment.newInstance(false));
        mRecordListFragment.add(ShaRecordListFragment.newInstance(true));
        mVpAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mRecordVp.setAdapter(mVpAdapter);
        // The listener is added before setupWithViewPager, which also links the tabs to the pager.
        mTablayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mRecordVp.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Creates the tabs from the adapter's page titles.
        mTablayout.setupWithViewPager(mRecordVp);
    }

    @Override
    public void loadTaskSuccess(UserInfoBean bean) {
        // Skips a reply that arrives after the activity is destroyed or has no data.
        if (bean.getData() == null || isDestroyed()) {
            return;
        }
        try {
            // The coin text is set before the cash is parsed, so a non-integer cash string leaves
            // the coin updated and the cash text unchanged.
            mTvCoin.setText(StringUtils.strAddComma(bean.getData().getCoin()));
            // Cash comes as a string and is parsed to an int before being passed to CentTuYuan.
            mTvCash.setText(StringUtils.CentTuYuan(Integer.parseInt(bean.getData().getCash())));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void loadCoinExchangeSuccess(CoinExchangeInfoBean bean) {
        // Same destroyed and empty guard as the account reply.
        if (bean.getData() == null || isDestroyed()) return;
        mTvDes.setText(bean.getData().getDescription());

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_info) {
            new CoinRuleDialog(ShaCoinRecordActivity.this).show();
        } else if (v.getId() == R.id.tv_go_drawcs) {
            startActivity(ShaCoinRecordActivity.this, ShaWithDrawCsActivity.class);
        }
    }

    /**
     * Pages and titles are read straight from the activity's two lists, so changing one list
     * without the other breaks the index pairing.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mRecordListFragment.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        @Override
        public int getCount() {
            return mRecordListFragment.size();
        }
    }
}
