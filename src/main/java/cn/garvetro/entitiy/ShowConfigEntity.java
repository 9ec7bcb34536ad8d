/*
 * The find page's header configuration: a list of entries, each with a main title, a title, an
 * image id and a scheme to open. The list is null until set, and nothing here checks for null or
 * empty.
 */
package cn.garvetro.entitiy;

import java.util.List;

/**
 * Entries shown at the head of the find page.
 */
public class ShowConfigEntity {
    /**
     * Keeps the order given by the server, since nothing here sorts the list.
     */
    private List<DetailsBean> details;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * Nested static so that a parser can build the entries without an outer instance; every field
     * stays null until set.
     */
    public static class DetailsBean {
        private String main_title;
        private String title;
        private String imageid;
        private String scheme;

        public String getMain_title() {
            return main_title;
        }

        public void setMain_title(String main_title) {
            this.main_title = main_title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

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
    }
}
