package com.bytedance.msdk.api.v2.slot;

/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves: it loads and shows no ad. */
public class GMAdSlotBanner {

    public static class Builder {
        public Builder setBannerSize(int bannerSize) {
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        /**
         * The setters keep nothing here, so the slot is empty, unlike the real builder.
         */
        public GMAdSlotBanner build() {
            return new GMAdSlotBanner();
        }
    }
}
