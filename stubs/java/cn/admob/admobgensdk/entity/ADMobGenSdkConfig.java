package cn.admob.admobgensdk.entity;

/* Stand-in for the ADMobGen (cn.admob.admobgensdk) ad SDK, which no registry serves: it loads and shows no ad. */
public class ADMobGenSdkConfig {

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder platforms(String... platforms) {
            return this;
        }

        public ADMobGenSdkConfig build() {
            return new ADMobGenSdkConfig();
        }
    }
}
