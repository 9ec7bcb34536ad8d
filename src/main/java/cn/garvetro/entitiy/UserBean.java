/*
 * A user account as received, with id, session, nickname, avatar and mobile number, all kept as
 * strings.
 */
package cn.garvetro.entitiy;

/**
 * A user account as the server returns it on device registration and login.
 */
public class UserBean {
    private String id;
    /**
     * session is kept as the server sends it and is never checked or changed here.
     */
    private String session;
    private String nickname;
    private String avatar;
    private String mobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
