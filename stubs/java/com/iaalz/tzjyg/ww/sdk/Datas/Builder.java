package com.iaalz.tzjyg.ww.sdk.Datas;

/* Stand-in for the Quying (com.iaalz.tzjyg.ww.sdk) ad SDK, which no registry serves: it loads and shows no ad. */
public class Builder {

    public static Builder create() {
        return new Builder();
    }

    public Builder setAppId(String appId) {
        return this;
    }

    public Builder setPermission(boolean permission) {
        return this;
    }

    public Builder build() {
        return this;
    }
}
