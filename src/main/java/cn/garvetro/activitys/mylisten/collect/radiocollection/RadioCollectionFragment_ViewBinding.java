/*
 * Binds the fragment's five view fields: the constructor looks each id up under the source view
 * and casts it, with Utils.findRequiredViewAsType failing on a missing or mistyped view and naming
 * the field in the error. unbind clears every field and drops the target, so the fragment must be
 * bound again before its views are used.
 */
package cn.garvetro.activitys.mylisten.collect.radiocollection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvetro.R;
import cn.garvetro.view.MySmartRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RadioCollectionFragment_ViewBinding implements Unbinder {
    private RadioCollectionFragment target;

    public RadioCollectionFragment_ViewBinding(RadioCollectionFragment target, View source) {
        this.target = target;

        target.swipeRecycler = Utils.findRequiredViewAsType(source, R.id.swipeRecycler, "field 'swipeRecycler'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
        target.tvSelectedAll = Utils.findRequiredViewAsType(source, R.id.tv_selected_all, "field 'tvSelectedAll'", TextView.class);
        target.tvDeleted = Utils.findRequiredViewAsType(source, R.id.tv_delected, "field 'tvDeleted'", TextView.class);
        target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RadioCollectionFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding is released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRecycler = null;
        target.refreshLayout = null;
        target.tvSelectedAll = null;
        target.tvDeleted = null;
        target.llBottomView = null;
    }
}
