package cn.zalretro.adsuyi.ad.error;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public class ADSuyiError {
    /** The answer of every load here: no ad. */
    public static final int NO_AD = -20110;

    private final int code;
    private final String error;

    public ADSuyiError(int code, String error) {
        this.code = code;
        this.error = error;
    }

    public static ADSuyiError createErrorDesc(String platform, String platformPosId, int code, String error) {
        return new ADSuyiError(code, platform + " " + platformPosId + " " + error);
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }
}
