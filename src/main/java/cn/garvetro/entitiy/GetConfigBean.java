/*
 * Carries four string settings (a download URL, a questions URL and two other values), each with a
 * plain getter and setter, all null until set.
 */
package cn.garvetro.entitiy;

public class GetConfigBean {

    private String app_download_url;
    private String questions_url;
    private String app_novel_s;
    private String atl;

    public String getApp_download_url() {
        return app_download_url;
    }

    public void setApp_download_url(String app_download_url) {
        this.app_download_url = app_download_url;
    }

    public String getQuestions_url() {
        return questions_url;
    }

    public void setQuestions_url(String questions_url) {
        this.questions_url = questions_url;
    }

    public String getApp_novel_s() {
        return app_novel_s;
    }

    public void setApp_novel_s(String app_novel_s) {
        this.app_novel_s = app_novel_s;
    }

    public String getAtl() {
        return atl;
    }

    public void setAtl(String atl) {
        this.atl = atl;
    }

    /**
     * Prints every field in single quotes. A null field prints as the word null between the
     * quotes.
     */
    @Override
    public String toString() {
        return "GetConfigBean{" +
                "app_download_url='" + app_download_url + '\'' +
                ", questions_url='" + questions_url + '\'' +
                ", app_novel_s='" + app_novel_s + '\'' +
                ", atl='" + atl + '\'' +
                '}';
    }
}
