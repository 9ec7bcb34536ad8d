package com.iaalz.tzjyg.ww.sdk.Interfaces;

import com.iaalz.tzjyg.ww.sdk.RDSDK;

/* Stand-in for the Quying (com.iaalz.tzjyg.ww.sdk) ad SDK, which no registry serves: it loads and shows no ad. */
public interface ISDKinitialize {
    void initSucceed(RDSDK rdsdk);

    void initError(String msg);
}
