package com.bytedance.sdk.openadsdk;

/* Stand-in for the Pangle (com.bytedance.sdk.openadsdk) ad SDK, which no registry serves: it loads and shows no ad. */
public class AdSlot {

    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        /**
         * The setters keep nothing, so this slot carries no code id or sizes, unlike the real
         * builder.
         */
        public AdSlot build() {
            return new AdSlot();
        }
    }
}
