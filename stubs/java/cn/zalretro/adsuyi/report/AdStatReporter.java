package cn.zalretro.adsuyi.report;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
/* Reports nothing: the SDK's statistics server is not there. */
public class AdStatReporter {

    public static void report(String event, String adType, int count, String posId, String posInfo, String requestId) {
    }

    public static void report(String event, String adType, int count, String posId, String posInfo, String requestId, String extraInfo) {
    }
}
