package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.1's SmartRefreshLayout: the served kernel's layout
 * (com.scwang.smart.refresh.layout.SmartRefreshLayout, 2.1.0) under its 1.1 name, so the 1.1
 * listeners receive it as a 1.1 RefreshLayout.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 1.1 shows a header of its own when the app gives none; the kernel refreshes (autoRefresh too) only with one. */
    @Override
    protected void onAttachedToWindow() {
        if (mRefreshHeader == null) {
            setRefreshHeader(new PlainHeader(getContext()), LayoutParams.MATCH_PARENT,
                    (int) (60 * getResources().getDisplayMetrics().density));
        }
        super.onAttachedToWindow();
    }

    private static class PlainHeader extends com.scwang.smart.refresh.layout.simple.SimpleComponent
            implements com.scwang.smart.refresh.layout.api.RefreshHeader {
        PlainHeader(Context context) {
            super(context, null, 0);
        }
    }
}
