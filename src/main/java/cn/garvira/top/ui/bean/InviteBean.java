/*
 * Wraps the invite page reply. DataBean carries the invitation code and share url as strings, the
 * friend count as an int, and the reward steps as a list. Each InviteTaskPosBean holds its text
 * and award as strings plus the invited flag.
 */
package cn.garvira.top.ui.bean;

import java.util.List;

/**
 * Invitation code, share url, invited friends and the reward steps of inviting.
 */
public class InviteBean extends BaseRespose {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String invitationCode;
        private String url;
        /**
         * An int, so it reads 0 until set.
         */
        private int friendCount;
        /**
         * Null until setInviteTaskPos is called; the list is stored and returned as given, without
         * copying.
         */
        private List<InviteTaskPosBean> inviteTaskPos;

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getFriendCount() {
            return friendCount;
        }

        public void setFriendCount(int friendCount) {
            this.friendCount = friendCount;
        }

        public List<InviteTaskPosBean> getInviteTaskPos() {
            return inviteTaskPos;
        }

        public void setInviteTaskPos(List<InviteTaskPosBean> inviteTaskPos) {
            this.inviteTaskPos = inviteTaskPos;
        }

        /**
         * One reward step; invited is set on the client for the steps already reached.
         */
        public static class InviteTaskPosBean {

            private String content;
            private String award;
            /**
             * A plain boolean, so it starts false for every step until setInvited marks it.
             */
            private boolean invited;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAward() {
                return award;
            }

            public void setAward(String award) {
                this.award = award;
            }

            public boolean isInvited() {
                return invited;
            }

            public void setInvited(boolean invited) {
                this.invited = invited;
            }

        }

    }

}
