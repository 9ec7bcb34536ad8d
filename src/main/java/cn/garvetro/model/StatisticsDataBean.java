/*
 * Holds twelve string fields describing one statistics report: app and package identity, ad
 * channel, type and slot, device and OS details, request and report types, and the content's ID,
 * name and type. Each field has a plain getter and setter. Nothing here fills, validates or
 * combines the values, so a caller must set each field it needs before the bean is read.
 */
package cn.garvetro.model;

public class StatisticsDataBean {

      /**
       * Every field starts as null and changes only through its setter. No setter checks, trims or
       * rejects its argument, so null or empty values pass through unchanged.
       */
      private String appid;//线上应用ID

      private String ad_channel;//广告渠道

      private String ad_type;//广告类型

      private String adid;//广告位ID

      private String machine;//手机信息

      private String pkg;//应用包名

      private String os_type;//操作系统类型

      private String req_type;//请求类型

      private String content_id;//内容ID

      private String content_name;//内容名称

      private String report_type;//上报类型

      private String content_type;//内容类型

    /**
     * Accessor names keep the underscores of the fields, for example getAd_channel for ad_channel.
     * Under JavaBeans naming, each property name therefore matches its field name exactly.
     */
    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAd_channel() {
        return ad_channel;
    }

    public void setAd_channel(String ad_channel) {
        this.ad_channel = ad_channel;
    }

    public String getAd_type() {
        return ad_type;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getMachine() {
        return machine;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getOs_type() {
        return os_type;
    }

    public void setOs_type(String os_type) {
        this.os_type = os_type;
    }

    public String getReq_type() {
        return req_type;
    }

    public void setReq_type(String req_type) {
        this.req_type = req_type;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getContent_name() {
        return content_name;
    }

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }

    public String getReport_type() {
        return report_type;
    }

    public void setReport_type(String report_type) {
        this.report_type = report_type;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }
}
