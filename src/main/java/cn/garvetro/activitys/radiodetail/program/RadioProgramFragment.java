/*
 * Shows one station's program list in a RecyclerView page. newInstance puts the station id in the
 * arguments. initView creates the RadioProgramAdapter and attaches it to the list. initData reads
 * the id, requests the program list from the shared radio data source, and hands the result to the
 * adapter. initData uses the adapter made in initView, so initView must run first.
 */
package cn.garvetro.activitys.radiodetail.program;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.garvetro.R;
import cn.garvetro.http.NoCacheCallback;
import cn.garvetro.http.newland.radio.RadioRemoteDataSource;
import cn.garvetro.http.newland.radio.RadioRemoteDataSourceImp;
import cn.garvetro.http.newland.radio.bean.ProgramBean;

import com.android.baseLib.NewBaseFragment;

import java.util.List;

import retrofit2.Call;

public class RadioProgramFragment extends NewBaseFragment {
    private static final String RADIO_ID = "radio_id";
    private String mRadioId;
    @BindView(R.id.recycler_radio_program)
    RecyclerView recyclerRadioProgram;
    private RadioProgramAdapter mProgramAdapter;

    /**
     * Shared data source instance from getInstance, the same one the feedback dialog uses.
     */
    private RadioRemoteDataSource radioRemoteDataSource = RadioRemoteDataSourceImp.getInstance();
    public static RadioProgramFragment newInstance(String radioId) {
        Bundle args = new Bundle();
        args.putString(RADIO_ID, radioId);
        RadioProgramFragment fragment = new RadioProgramFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int contentView() {
        return R.layout.fragment_radio_program_v2;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerRadioProgram.setLayoutManager(new LinearLayoutManager(requireContext()));
        mProgramAdapter = new RadioProgramAdapter();
        mProgramAdapter.bindToRecyclerView(recyclerRadioProgram);
    }

    @Override
    protected void initData() {
        // The id is read here and not stored earlier, so getArguments must be non-null, as it is
        // when the fragment comes from newInstance.
        mRadioId = getArguments().getString(RADIO_ID);
        radioRemoteDataSource.getProgramList(mRadioId, new NoCacheCallback<List<ProgramBean>>() {
            @Override
            public void onStart(Call call) {
                // Registers the request with the base class's call manager, unlike the feedback
                // dialog's call.
                getCallManager().add(call);
            }

            @Override
            public void onFinish() {

            }

            // Errors are ignored, so a failed request leaves the list as it was, empty on first
            // load.
            @Override
            public void onNetError(String msg) {

            }

            @Override
            public void onNetSuccess(List<ProgramBean> data) {
                showProgramList(data);
            }
        });
    }

    /**
     * setNewData replaces the whole list rather than adding to it.
     */
    private void showProgramList(List<ProgramBean> programList) {
        mProgramAdapter.setNewData(programList);
    }
}
