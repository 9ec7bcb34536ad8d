package com.bytedance.msdk.api;

/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves: it loads and shows no ad. */
public class TTVideoOption {

    public static class Builder {
        public Builder setMuted(boolean muted) {
            return this;
        }

        /**
         * setMuted keeps nothing here, unlike the real builder.
         */
        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
