package com.scwang.smartrefresh.layout.util;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * Stand-in for SmartRefreshLayout 1.1's DensityUtil: dp to pixels on the device's display,
 * handed on to the kernel's (2.1.0) SmartUtil.
 */
public class DensityUtil {
    public static int dp2px(float dpValue) {
        return SmartUtil.dp2px(dpValue);
    }
}
