/*
 * Holds one boolean read from the JSON key "status"; Gson fills the collected field through its
 * SerializedName annotation, and it stays false until set.
 */
package cn.garvetro.http.newland.radio.bean;

import com.google.gson.annotations.SerializedName;

public class CheckCollectBean {

    /**
     * status : false
     */
    @SerializedName("status") //interface {"status": true}
    private boolean collected;//是否收藏

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }
}
