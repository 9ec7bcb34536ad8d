package com.iaalz.tzjyg.ww.sdk.Interfaces;

import android.view.ViewGroup;

import java.util.List;

/* Stand-in for the Quying (com.iaalz.tzjyg.ww.sdk) ad SDK, which no registry serves: it loads and shows no ad. */
public abstract class RDInterface {
    public void rdView(ViewGroup adView) {
    }

    public void onLoadSuccess() {
    }

    public void onError(String msg) {
    }

    public void onClose() {
    }

    public void onShow() {
    }

    public void onClick() {
    }

    public void onNativeList(List<Object> dataList) {
    }
}
