/*
 * Keeps the collected count as a string, exactly as received, so callers must parse it before
 * doing arithmetic.
 */
package cn.garvetro.entitiy;

/**
 * Counts of the logged-in user; coll is how many items they collected.
 */
public class UserInfoDetailBean {
    private String coll;

    public String getColl() {
        return coll;
    }

    public void setColl(String coll) {
        this.coll = coll;
    }
}
