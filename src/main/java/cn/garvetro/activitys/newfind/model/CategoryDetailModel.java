/*
 * Describes one find category: a banner list plus three titled sections (hot, keyword and
 * recommend). All three sections use TitleDataBean, so a screen can draw them with the same code
 * and differ only in which getter it calls. Every field stays null, or 0 for categoryId, when it
 * is not set.
 */
package cn.garvetro.activitys.newfind.model;

import java.util.List;

/**
 * A find category: its banners and the titles and query content of its hot, keyword and
 * recommend sections.
 */
public class CategoryDetailModel {
    private int categoryId;
    /**
     * Null until set, and a list with no entries is also possible; both mean there is no banner to
     * show.
     */
    private List<BannerBean> banner;
    private TitleDataBean hotTitleData;
    private TitleDataBean keywordTitleData;
    private TitleDataBean recommendTitleData;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public TitleDataBean getHotTitleData() {
        return hotTitleData;
    }

    public void setHotTitleData(TitleDataBean hotTitleData) {
        this.hotTitleData = hotTitleData;
    }

    public TitleDataBean getKeywordTitleData() {
        return keywordTitleData;
    }

    public void setKeywordTitleData(TitleDataBean keywordTitleData) {
        this.keywordTitleData = keywordTitleData;
    }

    public TitleDataBean getRecommendTitleData() {
        return recommendTitleData;
    }

    public void setRecommendTitleData(TitleDataBean recommendTitleData) {
        this.recommendTitleData = recommendTitleData;
    }

    /**
     * A banner picture and the url or album id it opens.
     */
    public static class BannerBean {
        private String image;
        /**
         * Text that holds either a web address or an album id; whoever handles the click must tell
         * which one it is.
         */
        private String url;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * A section title and the content (album query or keyword) it lists.
     */
    public static class TitleDataBean {
        private String title;
        /**
         * The query or keyword that the section lists, kept as plain text; its meaning depends on
         * which section holds it.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
