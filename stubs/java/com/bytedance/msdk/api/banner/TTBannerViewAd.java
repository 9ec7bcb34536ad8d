package com.bytedance.msdk.api.banner;

/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves: it loads and shows no ad. */
/* Never handed out: every load answers no ad. */
public class TTBannerViewAd {
}
