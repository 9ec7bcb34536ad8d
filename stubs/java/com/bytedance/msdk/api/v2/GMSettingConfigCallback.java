package com.bytedance.msdk.api.v2;

/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves: it loads and shows no ad. */
public interface GMSettingConfigCallback {
    void configLoad();
}
