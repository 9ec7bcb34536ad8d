package cn.zalretro.adsuyi.ad.entity;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public class ADSuyiExtraParams {
    private final ADSuyiAdSize adSize;
    private final ADSuyiAdNativeStyle nativeStyle;
    private final ADSuyiRewardExtra rewardExtra;
    private final boolean nativeAdPlayWithMute;

    private ADSuyiExtraParams(Builder builder) {
        this.adSize = builder.adSize;
        this.nativeStyle = builder.nativeStyle;
        this.rewardExtra = builder.rewardExtra;
        this.nativeAdPlayWithMute = builder.nativeAdPlayWithMute;
    }

    public ADSuyiAdSize getAdSize() {
        return adSize;
    }

    public ADSuyiRewardExtra getRewardExtra() {
        return rewardExtra;
    }

    public boolean isAdPlayWithMute() {
        return nativeAdPlayWithMute;
    }

    public boolean isNativeAdPlayWithMute() {
        return nativeAdPlayWithMute;
    }

    public static class Builder {
        private ADSuyiAdSize adSize;
        private ADSuyiAdNativeStyle nativeStyle;
        private ADSuyiRewardExtra rewardExtra;
        private boolean nativeAdPlayWithMute = true;

        public Builder adSize(ADSuyiAdSize adSize) {
            this.adSize = adSize;
            return this;
        }

        public Builder nativeStyle(ADSuyiAdNativeStyle nativeStyle) {
            this.nativeStyle = nativeStyle;
            return this;
        }

        public Builder rewardExtra(ADSuyiRewardExtra rewardExtra) {
            this.rewardExtra = rewardExtra;
            return this;
        }

        public Builder nativeAdPlayWithMute(boolean mute) {
            this.nativeAdPlayWithMute = mute;
            return this;
        }

        public ADSuyiExtraParams build() {
            return new ADSuyiExtraParams(this);
        }
    }
}
