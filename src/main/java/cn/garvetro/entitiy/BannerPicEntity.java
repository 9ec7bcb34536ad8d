/*
 * A home banner as received: the image id, the scheme that a tap opens, and the url or extra
 * argument for that scheme. It implements Serializable so it can be put into an Intent or Bundle
 * extra.
 */
package cn.garvetro.entitiy;

/**
 * A home banner: its picture id, the scheme a tap opens, and the scheme's url or extra argument.
 */
public class BannerPicEntity implements java.io.Serializable {
    private String imageid;
    private String scheme;
    private String url;
    private String extra;

    public String getImageid() {
        return imageid;
    }

    public void setImageid(String imageid) {
        this.imageid = imageid;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
