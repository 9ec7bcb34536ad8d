package cn.garvetro.http.newland.radio.bean;

import java.util.List;

/**
 * The home page: the radio-type shortcuts and the radio modules.
 */
public class GetHomeConfigBean {
    private List<RadioTypeBean> typeModule;
    private List<RadioModuleBean> radioModule;

    public List<RadioTypeBean> getTypeModule() {
        return typeModule;
    }

    public void setTypeModule(List<RadioTypeBean> typeModule) {
        this.typeModule = typeModule;
    }

    public List<RadioModuleBean> getRadioModule() {
        return radioModule;
    }

    public void setRadioModule(List<RadioModuleBean> radioModule) {
        this.radioModule = radioModule;
    }

    /**
     * A radio-type shortcut and the scheme it opens.
     */
    public static class RadioTypeBean implements java.io.Serializable {
        private String name;
        private String title;
        private String mainTitle;
        private String imageId;
        private String tagImg;
        private String scheme;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public String getTagImg() {
            return tagImg;
        }

        public void setTagImg(String tagImg) {
            this.tagImg = tagImg;
        }

        public String getScheme() {
            return scheme;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }
    }

    /**
     * A module of radios under a title; its scheme opens the whole list.
     */
    public static class RadioModuleBean {
        private String title;
        private String scheme;
        private List<RadioBean> radioList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getScheme() {
            return scheme;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        public List<RadioBean> getRadioList() {
            return radioList;
        }

        public void setRadioList(List<RadioBean> radioList) {
            this.radioList = radioList;
        }
    }
}
