package com.bytedance.msdk.api.v2.slot;

/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves: it loads and shows no ad. */
public class GMAdSlotNative {

    public static class Builder {
        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        /**
         * The setters keep nothing here, unlike the real builder.
         */
        public GMAdSlotNative build() {
            return new GMAdSlotNative();
        }
    }
}
