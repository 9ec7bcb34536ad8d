/*
 * Holds in-memory flags shared across the SDK: whether signing is needed together with its task
 * id, and whether the get-cash action was clicked. The values live only in this process-wide
 * singleton, so they start as false or null and are lost when the process ends.
 */
package cn.garvira.top.support;

public class CacheManager {

    private static volatile CacheManager mInstance;

    private CacheManager() {}

    public static CacheManager instance() {
        if (mInstance == null) {
            synchronized (CacheManager.class) {
                if (mInstance == null) {
                    mInstance = new CacheManager();
                }
            }
        }
        return mInstance;
    }

    private boolean isNeedSign;
    private String signTaskId;

    public boolean isNeedSign() {
        return isNeedSign;
    }

    public void setNeedSign(boolean needSign) {
        isNeedSign = needSign;
    }

    public String getSignTaskId() {
        return signTaskId;
    }

    public void setSignTaskId(String signTaskId) {
        this.signTaskId = signTaskId;
    }

    private boolean isClickGetCash;

    public boolean isClickGetCash() {
        return isClickGetCash;
    }

    public void setClickGetCash(boolean clickGetCash) {
        isClickGetCash = clickGetCash;
    }
}
