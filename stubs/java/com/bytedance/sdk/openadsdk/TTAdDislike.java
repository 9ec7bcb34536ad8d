package com.bytedance.sdk.openadsdk;

/* Stand-in for the Pangle (com.bytedance.sdk.openadsdk) ad SDK, which no registry serves: it loads and shows no ad. */
public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onShow();

        void onCancel();
    }
}
