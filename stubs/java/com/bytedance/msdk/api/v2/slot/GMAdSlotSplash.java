package com.bytedance.msdk.api.v2.slot;

/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves: it loads and shows no ad. */
public class GMAdSlotSplash {

    public static class Builder {
        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            return this;
        }

        /**
         * The setters keep nothing here, unlike the real builder.
         */
        public GMAdSlotSplash build() {
            return new GMAdSlotSplash();
        }
    }
}
