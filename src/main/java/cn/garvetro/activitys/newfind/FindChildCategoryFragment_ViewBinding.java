/*
 * Butter Knife binding for FindChildCategoryFragment: the constructor finds the refresh layout and
 * recycler view in the given root view and stores them on the fragment, and unbind clears both
 * fields.
 */
package cn.garvetro.activitys.newfind;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvetro.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindChildCategoryFragment_ViewBinding implements Unbinder {
    private FindChildCategoryFragment target;

    /**
     * findRequiredViewAsType fails when an id is missing or has the wrong view type, naming the
     * field in its message.
     */
    public FindChildCategoryFragment_ViewBinding(FindChildCategoryFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindChildCategoryFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
