/*
 * Gson model of the app configuration payload, where the SerializedName keys map JSON fields to
 * these properties. AppConfigManager reads only the game switch from it.
 */
package cn.garvetro.http.newland.system.bean;

import com.google.gson.annotations.SerializedName;

public class GetAppConfigBean {

    /**
     * When a key is absent, Gson leaves the field at its default: null for these strings and false
     * for the switches below, so a missing switch reads as off.
     */
    @SerializedName("app_download_url")
    private String downloadUrl;
    @SerializedName("questions_url")
    private String questionsUrl;

    @SerializedName("app_novel_s")
    private boolean openReadSdk;

    @SerializedName("atl")
    private boolean openLogin;
    /**
     * Read by AppConfigManager.isOpenGameSdk, which decides the reward tab.
     */
    @SerializedName("gameStatus")
    private boolean openGameSdk;


    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getQuestionsUrl() {
        return questionsUrl;
    }

    public void setQuestionsUrl(String questionsUrl) {
        this.questionsUrl = questionsUrl;
    }

    public boolean isOpenReadSdk() {
        return openReadSdk;
    }

    public void setOpenReadSdk(boolean openReadSdk) {
        this.openReadSdk = openReadSdk;
    }

    public boolean isOpenLogin() {

        return openLogin;
    }

    public void setOpenLogin(boolean openLogin) {
        this.openLogin = openLogin;
    }

    public boolean isOpenGameSdk() {
        return openGameSdk;
    }

    public void setOpenGameSdk(boolean openGameSdk) {
        this.openGameSdk = openGameSdk;
    }
}
