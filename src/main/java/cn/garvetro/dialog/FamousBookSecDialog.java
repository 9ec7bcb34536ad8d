/*
 * Bottom dialog listing section titles, reusing the album program layout with each row's download
 * area hidden. The constructor can reverse the given list in place before the adapter is built
 * over it. A row tap reports only the row position to the registered listener, in the order the
 * rows are displayed.
 */
package cn.garvetro.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.entitiy.FamousBookSecBean;

import com.android.baseLib.BaseActivity;
import com.android.baseLib.BaseDialog;
import com.android.baseLib.view.FindViewId;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FamousBookSecDialog extends BaseDialog {
    @FindViewId(id = R.id.recycler)
    private RecyclerView recyclerView;
    @FindViewId(id = R.id.close)
    private TextView closeTv;
    private BaseQuickAdapter<FamousBookSecBean, BaseViewHolder> mAdapter;

    /**
     * Replaced in the constructor by the caller's list, so the starting ArrayList is never shown.
     */
    private List<FamousBookSecBean> fbSecList = new ArrayList<>();

    private OnClickItemTitleListener onClickItemTitleListener;

    public FamousBookSecDialog(BaseActivity mActivity, List<FamousBookSecBean> list, String orderBy) {
        super(mActivity);
        this.fbSecList = list;
        // Any orderBy other than "asc", including null, reverses the caller's own list in place.
        // Example: [A, B, C] with "desc" becomes [C, B, A], so the caller's list changes too and
        // row 0 is C.
        if (!"asc".equals(orderBy)){
            Collections.reverse(list);
        }
        setContentView(R.layout.dialog_program_album, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setGravity(Gravity.BOTTOM);
        // closeTv is used only after setContentView, which must come first in the constructor.
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<FamousBookSecBean, BaseViewHolder>(R.layout.item_album_program_list, fbSecList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, FamousBookSecBean item) {
                showItemView(helper, item);
            }

            private void showItemView(BaseViewHolder helper, FamousBookSecBean item) {
                // The row layout is shared with the album track list, so its download area is
                // hidden and only the title is set.
                helper.getView(R.id.download_view).setVisibility(View.GONE);
                helper.setText(R.id.tv_program_name,item.getTitle());
            }
        };
        // The position is the displayed one, so after a reversal a caller holding the old order
        // has to map it back.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onClickItemTitleListener!=null){
                onClickItemTitleListener.onItemTitlte(position);
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    public interface OnClickItemTitleListener{void onItemTitlte(int position);}
    public void setOnClickItemTitleListener(OnClickItemTitleListener onClickItemTitleListener){
        this.onClickItemTitleListener = onClickItemTitleListener;
    }
}
