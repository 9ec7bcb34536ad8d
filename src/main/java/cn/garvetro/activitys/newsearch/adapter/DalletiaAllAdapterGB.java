/*
 * Holds Album items for a RecyclerView, with the row layout resource chosen by the caller and
 * passed unchanged, together with the list, to BaseQuickAdapter.
 */
package cn.garvetro.activitys.newsearch.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

public class DalletiaAllAdapterGB extends BaseQuickAdapter<Album, BaseViewHolder> {

    public DalletiaAllAdapterGB(int layoutResId, List<Album> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Album item) {

    }
}
