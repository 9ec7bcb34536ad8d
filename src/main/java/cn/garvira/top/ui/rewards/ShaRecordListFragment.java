/*
 * One page of record history. The RECORD_TYPE argument, set in newInstance, decides whether cash
 * or coin records are loaded and how the adapter draws them. loadData sends the request through
 * ShaRecordListPresenter, and loadTaskSuccess either shows the empty view or installs a new
 * adapter with the records.
 */
package cn.garvira.top.ui.rewards;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvira.top.R;
import cn.garvira.top.ui.adapter.RecordListAdapter;
import cn.garvira.top.ui.bean.RecordBean;
import cn.garvira.top.ui.support.mvp.AbstractBaseFragment;

public class ShaRecordListFragment extends AbstractBaseFragment<ShaRecordContract.View, ShaRecordListPresenter>
        implements ShaRecordContract.View, View.OnClickListener {
    /**
     * Bundle key for the boolean that selects cash (true) or coin (false) records.
     */
    public static final String RECORD_TYPE = "RECORD_TYPE";
    private RecyclerView mTaskRecyclerView;
    private View mEmptyView;
    private TextView mGoTask;

    @Override
    protected int getContentView() {
        return R.layout.sha_fragment_list_layout;
    }

    @Override
    protected void initView() {
        mTaskRecyclerView = getView(R.id.recyclerview);
        mEmptyView = getView(R.id.emptyView);
        mGoTask = getView(R.id.tv_go_task);
        // Finishes the host activity, returning to the screen below it.
        mGoTask.setOnClickListener(v -> getActivity().finish());
        mTaskRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
    }

    @Override
    protected void loadData() {
        // A fragment created without newInstance has no arguments and loads nothing.
        if (getArguments() != null) {
            mPresenter.loadCoinRecord(requireActivity(), getArguments().getBoolean(RECORD_TYPE));
        }
    }

    @Override
    protected ShaRecordListPresenter createPresenter() {
        return new ShaRecordListPresenter();
    }

    @Override
    public void loadTaskSuccess(RecordBean bean) {
        // A null or empty list, or a missing or destroyed activity, shows the empty view instead
        // of a list.
        if (getActivity() == null || getActivity().isDestroyed() || bean == null || bean.getData() == null || bean.getData().size() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            return;
        }
        mEmptyView.setVisibility(View.GONE);
        // A new adapter is built for each reply, using the same flag that chose the request.
        RecordListAdapter adapter = new RecordListAdapter(requireActivity(), bean.getData(), getArguments().getBoolean(RECORD_TYPE));
        mTaskRecyclerView.setAdapter(adapter);

    }

    public static ShaRecordListFragment newInstance(boolean isCash) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(RECORD_TYPE, isCash);
        ShaRecordListFragment fragment = new ShaRecordListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {

    }
}
