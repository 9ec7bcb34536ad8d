/*
 * Holds app, user, ad and lottery settings plus two flags, and instances come only from the nested
 * Builder because the constructor is private. The Builder writes straight into one GarviRaConfig
 * and build hands back that object. Afterwards only userId and adId have setters; the other fields
 * can change only through a Builder still holding the instance.
 */
package cn.garvira.top.ui.bean;

public class GarviRaConfig {


    private String appId;
    private String userId;
    private String adId;
    /**
     * An int, so a config built without lotteryId() reads 0.
     */
    private int lotteryId;
    private String lotteryKey;
    private String lotterySecret;
    /**
     * Both flags default to false when their builder methods are not called.
     */
    private boolean isDebug;
    private boolean isUnInitSuyi;

    /**
     * Private so that only the nested Builder, which can reach it, creates instances.
     */
    private GarviRaConfig() {

    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
    }

    public int getLotteryId() {
        return lotteryId;
    }

    public String getLotteryKey() {
        return lotteryKey;
    }

    public String getLotterySecret() {
        return lotterySecret;
    }

    public boolean isUnInitSuyi() {
        return isUnInitSuyi;
    }

    public static class Builder {

        /**
         * The single instance every builder method mutates and build returns.
         */
        private GarviRaConfig config;

        public Builder() {
            config = new GarviRaConfig();
        }

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder userId(String userId) {
            config.userId = userId;
            return this;
        }

        public Builder adId(String adId) {
            config.adId = adId;
            return this;
        }

        public Builder lotteryId(int lotteryId) {
            config.lotteryId = lotteryId;
            return this;
        }

        public Builder lotteryKey(String lotteryKey) {
            config.lotteryKey = lotteryKey;
            return this;
        }

        public Builder lotterySecret(String lotterySecret) {
            config.lotterySecret = lotterySecret;
            return this;
        }

        public Builder isDebug(boolean isDebug) {
            config.isDebug = isDebug;
            return this;
        }

        public Builder isUnInitSuyi(boolean isUnInitSuyi) {
            config.isUnInitSuyi = isUnInitSuyi;
            return this;
        }

        /**
         * Returns the same object the builder has been filling, not a copy, so a later builder
         * call such as lotteryId(5) changes a config already handed out, and two build calls
         * return the same instance.
         */
        public GarviRaConfig build() {
            return config;
        }
    }
}
