/*
 * Keeps the ad-free status exactly as the server sends it; nothing is parsed here, so callers
 * compare the string themselves.
 */
package cn.garvetro.entitiy;

/**
 * Whether ads are off for this device: status "1" switches them off.
 */
public class CheckFreeAdStateBean {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
