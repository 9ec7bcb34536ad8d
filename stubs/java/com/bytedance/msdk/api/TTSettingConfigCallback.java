package com.bytedance.msdk.api;

import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves: it loads and shows no ad. */
public interface TTSettingConfigCallback extends GMSettingConfigCallback {

}
