package com.iaalz.tzjyg.ww.sdk;

import android.app.Application;

import com.iaalz.tzjyg.ww.sdk.Datas.Builder;
import com.iaalz.tzjyg.ww.sdk.Interfaces.ISDKinitialize;

/* Stand-in for the Quying (com.iaalz.tzjyg.ww.sdk) ad SDK, which no registry serves: it loads and shows no ad. */
public class RDCpplict {

    public static void init(Application application, Builder config, ISDKinitialize callback) {
        RDSDK.post(() -> callback.initSucceed(new RDSDK()));
    }
}
