package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

/* Stand-in for the GDT (com.qq.e) ad SDK, which no registry serves: it loads and shows no ad. */
public class NativeAdContainer extends FrameLayout {

    public NativeAdContainer(Context context) {
        super(context);
    }
}
