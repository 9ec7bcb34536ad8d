/*
 * Wraps the face-to-face invite page in DataBean: four strings kept exactly as set, with no
 * parsing or checks here.
 */
package cn.garvira.top.ui.bean;

/**
 * Face-to-face invite page: texts, invitation code and QR image url.
 */
public class ShareContent extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * content and description are separate texts, stored independently.
         */
        private String content;
        private String description;
        private String invitationCode;
        /**
         * Holds the image location as a string; nothing in this class fetches it.
         */
        private String image;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

    }

}
