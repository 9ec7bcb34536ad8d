/*
 * Keeps the collected flag as a string; compare it with "1" rather than parse it.
 */
package cn.garvetro.activitys.playdetails;

/**
 * Whether the user collected an item: status "1" means collected.
 */
public class CheckCollectStateBean {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
