package com.bytedance.msdk.api.reward;

/* Stand-in for the GroMore mediation ad SDK (com.bytedance.msdk), which no registry serves: it loads and shows no ad. */
public class RewardItem {
}
