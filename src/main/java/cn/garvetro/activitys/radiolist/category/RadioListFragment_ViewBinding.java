/*
 * Looks up recycler_radio and refresh_layout in a given root view and assigns them to
 * RadioListFragment's fields; unbind nulls both and throws if called a second time.
 */
package cn.garvetro.activitys.radiolist.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvetro.R;
import cn.garvetro.view.MySmartRefreshLayout;

public class RadioListFragment_ViewBinding implements Unbinder {
    private RadioListFragment target;

    /**
     * source must be the fragment's inflated root, because a missing id or a wrong view type makes
     * the lookup throw.
     */
    public RadioListFragment_ViewBinding(RadioListFragment target, View source) {
        this.target = target;

        target.recyclerRadio = Utils.findRequiredViewAsType(source, R.id.recycler_radio, "field 'recyclerRadio'",
                RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",
                MySmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RadioListFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerRadio = null;
        target.refreshLayout = null;
    }
}
