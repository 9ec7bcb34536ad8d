package com.iaalz.tzjyg.ww.sdk.Datas;

import android.view.View;

import com.iaalz.tzjyg.ww.sdk.Interfaces.RDInterface;

/* Stand-in for the Quying (com.iaalz.tzjyg.ww.sdk) ad SDK, which no registry serves: it loads and shows no ad. */
/* Never handed out: every load answers no ad. */
public class NativeObject {
    private final View view;

    private NativeObject(View view) {
        this.view = view;
    }

    public static NativeObject create(Object data) {
        return new NativeObject((View) data);
    }

    public View render() {
        return view;
    }

    public void setNativeListener(RDInterface listener) {
    }

    public void destroy() {
    }
}
