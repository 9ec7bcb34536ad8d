package cn.garvetro.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh / load-more layout, used in its lists.
 */
public class MySmartRefreshLayout extends SmartRefreshLayout {

    public MySmartRefreshLayout(Context context) {
        super(context);
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ends the refresh (type 0) or the load-more (any other type), and marks whether more data
     * can be loaded.
     */
    public void finish(int type, boolean success, boolean noMoreData) {
        if (type == 0) {
            finishRefresh(0, success, noMoreData);
        } else {
            finishLoadMore(0, success, noMoreData);
        }
    }
}
