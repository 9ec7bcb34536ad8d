package com.kwad.sdk.api;

/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: it loads and shows no ad.
   Nothing here hands out an ad, so these types are only ever declared. */
public class KsVideoPlayConfig {

    public static class Builder {
        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        /**
         * Both settings are dropped; Kuaishou's config keeps them.
         */
        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
