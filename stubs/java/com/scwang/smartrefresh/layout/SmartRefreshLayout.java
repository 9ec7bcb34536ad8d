package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.1's SmartRefreshLayout: the served kernel's layout
 * (com.scwang.smart.refresh.layout.SmartRefreshLayout, 2.1.0) under its 1.1 name, so the 1.1
 * listeners receive it as a 1.1 RefreshLayout. Like 1.1, a layout given no header or footer gets a
 * default one (the kernel has none: without a header a pull never reaches refreshing, without a
 * footer there is no load-more).
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    static {
        // Runs when this class loads and sets the kernel's process-wide defaults, so any kernel
        // layout made afterwards without its own header or footer gets these text ones too.
        setDefaultRefreshHeaderCreator((context, layout) -> new DefaultHeader(context));
        setDefaultRefreshFooterCreator((context, layout) -> new DefaultFooter(context));
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The one centred line of text a default header or footer shows. One line high: the kernel
     * lays a header out above the content by its default height, so a header as tall as the layout
     * would show over the content.
     */
    static TextView addLine(SimpleComponent component, String initial) {
        TextView text = new TextView(component.getContext());
        text.setGravity(Gravity.CENTER);
        text.setText(initial);
        int padding = (int) (16 * component.getResources().getDisplayMetrics().density);
        text.setPadding(0, padding, 0, padding);
        component.addView(text, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        return text;
    }

    /** The default header: one line telling what the pull does. */
    static class DefaultHeader extends SimpleComponent implements RefreshHeader {
        private final TextView text;

        DefaultHeader(Context context) {
            super(context, null, 0);
            text = addLine(this, "下拉刷新");
        }

        @Override
        public void onStateChanged(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout,
                                   @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            text.setText(newState == RefreshState.ReleaseToRefresh ? "释放立即刷新"
                    : newState.isOpening ? "正在刷新..." : "下拉刷新");
        }
    }

    /** The default footer: one line telling what the pull-up does, or that the list has ended. */
    static class DefaultFooter extends SimpleComponent implements RefreshFooter {
        private final TextView text;
        private boolean noMoreData;

        DefaultFooter(Context context) {
            super(context, null, 0);
            text = addLine(this, "上拉加载更多");
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            this.noMoreData = noMoreData;
            text.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
            return true;
        }

        @Override
        public void onStateChanged(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout,
                                   @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            if (!noMoreData) {
                text.setText(newState == RefreshState.Loading ? "正在加载..." : "上拉加载更多");
            }
        }
    }
}
