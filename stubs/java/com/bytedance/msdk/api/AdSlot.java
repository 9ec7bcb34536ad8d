package com.bytedance.msdk.api;

/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves: it loads and shows no ad. */
public class AdSlot {

    public static class Builder {
        public Builder setTTVideoOption(TTVideoOption option) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        /**
         * The setters here keep nothing, unlike the real builder.
         */
        public AdSlot build() {
            return new AdSlot();
        }
    }
}
