/*
 * Connects CategoryMoreActivity to its layout. It finds the swipe layout and recycler view by id,
 * stores them in the activity's fields, and routes clicks on the back image to backClick through a
 * debouncing listener. unbind reverses this by clearing the fields and the listener, and it may
 * run only once.
 */
package cn.garvetro.activitys;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garvetro.R;

public class CategoryMoreActivity_ViewBinding implements Unbinder {
    private CategoryMoreActivity target;

    private View imgBackView;

    public CategoryMoreActivity_ViewBinding(CategoryMoreActivity target) {
        // Binding against an activity searches its whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CategoryMoreActivity_ViewBinding(final CategoryMoreActivity target, View source) {
        this.target = target;

        View view;
        target.mSwipeRef = Utils.findRequiredViewAsType(source, R.id.swipe_refreshlayout, "field 'mSwipeRef'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'backClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
    }

    @Override
    public void unbind() {
        CategoryMoreActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRef = null;
        target.mRecyclerView = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
