/*
 * Holds update details as strings: version name, package URL, file size, notes and an
 * updateVersion field. UpdateDialog shows version, size and notes and passes the package URL to
 * the download service.
 */
package cn.garvetro.entitiy;

public class VersionBean {
    //版本名称
    private String version;
    //安装包地址
    private String appurl;
    //文件大小
    private String filesize;
    /**
     * UpdateDialog does not read this value.
     */
    private String updateVersion;
    //更新公告
    private String updateinfo;

    public String getUpdateinfo() {
        return updateinfo;
    }

    public void setUpdateinfo(String updateinfo) {
        this.updateinfo = updateinfo;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public String getAppurl() {
        return appurl;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
