/*
 * Holds the settings for the privacy and permission prompts: layout resources, gravity, sign,
 * dialog texts, agree and disagree labels, protocol and tourist links, button colors and
 * visibility flags. Values are written only through the nested Builder. The Builder fills one
 * private instance field by field and hands that same instance back from build. The outer class
 * offers only getters and checks nothing, so an unset string reads null, an unset boolean false
 * and an unset int 0, except the permission tip layout.
 */
package com.dalletia.olduserandcompliance;

public class XCSUPrivacyConfig {
    private boolean isDebug;

    /**
     * Layout resource id passed in through the builder; it reads 0 when never set because no
     * default is assigned.
     */
    private int layoutRes;
    /**
     * 申请权限提示的布局
     */
    private int permissionTipLayoutRes = -1000;

    /**
     * Stored exactly as given; no range or flag check is made, so any int reaches getGravity.
     */
    private int gravity;

    private String sign;

    private String privacyContent;

    /******************    动态权限设置      ***********************/

    /**
     * 电话权限申请解释
     */
    @Deprecated
    private String phoneStateInfo;

    /**
     * GPS定位权限申请解释
     */
    @Deprecated
    private String gpsInfo;

    /**
     * 存储和相机权限申请解释
     */
    @Deprecated
    private String storageAndCameraInfo;

    /**
     * Marked deprecated like the permission explanation strings above, yet
     * Builder.storageAndCameraTitle still writes it and getStorageAndCameraTitle still returns it;
     * the builder methods carry no deprecation mark.
     */
    @Deprecated
    private String storageAndCameraTitle;

    /**
     * Each InVisible flag stays false until its matching builder method passes true.
     */
    @Deprecated
    private boolean storageInVisible;

    @Deprecated
    private boolean phoneStateInVisible;

    @Deprecated
    private boolean gpsInfoInVisible;

    private boolean touristInfoInVisible;

    @Deprecated
    private boolean homeGoTouristInVisible;

    private String disAgreeTvInfo;

    private String agreeTvInfo;

    private boolean homeDisAgreeInVisible;

    @Deprecated
    private String permissionDialogTitle;

    private String userProtocolLink;

    private String privacyProtocolLink;

    private String thirdSdkProtocolLink;

    /**
     * Color ints are stored as given with no conversion; an unset color reads 0.
     */
    private int themButtonColor;

    public int getThemButtonColor() {
        return themButtonColor;
    }

    public int getThemButtonTextColor() {
        return themButtonTextColor;
    }

    private int themButtonTextColor;

    private String touristLink;

    private String touristClassPath;

    private boolean isJumpPrivacyProtocolOnlyRequestPermission;

    public boolean isHomeDisAgreeInVisible() {
        return homeDisAgreeInVisible;
    }

    public String getPermissionDialogTitle() {
        return permissionDialogTitle;
    }

    public boolean isStorageInVisible() {
        return storageInVisible;
    }

    public boolean isPhoneStateInVisible() {
        return phoneStateInVisible;
    }

    public boolean isGpsInfoInVisible() {
        return gpsInfoInVisible;
    }

    public String getAgreeTvInfo() {
        return agreeTvInfo;
    }

    public String getDisAgreeTvInfo() {
        return disAgreeTvInfo;
    }

    public String getStorageAndCameraTitle() {
        return storageAndCameraTitle;
    }

    public String getUserProtocolLink() {
        return userProtocolLink;
    }

    public String getPrivacyProtocolLink() {
        return privacyProtocolLink;
    }

    public String getStorageAndCameraInfo() {
        return storageAndCameraInfo;
    }

    public String getPhoneStateInfo() {
        return phoneStateInfo;
    }

    public String getGpsInfo() {
        return gpsInfo;
    }

    /**
     * Private, so the nested Builder is the only place that can construct a config.
     */
    private XCSUPrivacyConfig() {
    }

    public int getGravity() {
        return gravity;
    }

    public String getSign() {
        return sign;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int getPermissionTipLayoutRes() {
        return permissionTipLayoutRes;
    }

    public String getPrivacyContent() {
        return privacyContent;
    }

    public String getTouristClassPath() {
        return touristClassPath;
    }

    public String getTouristLink() {
        return touristLink;
    }

    public String getThirdSdkProtocolLink() {
        return thirdSdkProtocolLink;
    }

    public boolean isJumpPrivacyProtocolOnlyRequestPermission() {
        return isJumpPrivacyProtocolOnlyRequestPermission;
    }

    public boolean isTouristInfoInVisible() {
        return touristInfoInVisible;
    }


    /**
     * Writes straight into the private fields of one config object created up front; each setter
     * returns this for chaining, and calling the same setter twice keeps the last value.
     */
    public static class Builder {

        /**
         * The single instance that every setter mutates and build returns.
         */
        private XCSUPrivacyConfig xcsuPrivacyConfig;

        public Builder() {
            // Created eagerly, so each builder starts from the field defaults: -1000 for the tip
            // layout and null, false or 0 for the rest.
            xcsuPrivacyConfig = new XCSUPrivacyConfig();
        }

        public Builder layoutRes(int layoutRes) {
            xcsuPrivacyConfig.layoutRes = layoutRes;
            return this;
        }

        public Builder permissionTipLayoutRes(int permissionTipLayoutRes) {
            xcsuPrivacyConfig.permissionTipLayoutRes = permissionTipLayoutRes;
            return this;
        }

        public Builder gravity(int gravity) {
            xcsuPrivacyConfig.gravity = gravity;
            return this;
        }


        public Builder privacyContent(String privacyContent) {
            xcsuPrivacyConfig.privacyContent = privacyContent;
            return this;
        }

        public Builder phoneStateInfo(String phoneStateInfo) {
            xcsuPrivacyConfig.phoneStateInfo = phoneStateInfo;
            return this;
        }


        public Builder gpsInfo(String gpsInfo) {
            xcsuPrivacyConfig.gpsInfo = gpsInfo;
            return this;
        }

        public Builder storageAndCameraInfo(String storageAndCameraInfo) {
            xcsuPrivacyConfig.storageAndCameraInfo = storageAndCameraInfo;
            return this;
        }

        public Builder storageAndCameraTitle(String storageAndCameraTitle) {
            xcsuPrivacyConfig.storageAndCameraTitle = storageAndCameraTitle;
            return this;
        }

        public Builder userProtocolLink(String userProtocolLink) {
            xcsuPrivacyConfig.userProtocolLink = userProtocolLink;
            return this;
        }

        public Builder privacyProtocolLink(String privacyProtocolLink) {
            xcsuPrivacyConfig.privacyProtocolLink = privacyProtocolLink;
            return this;
        }

        public Builder phoneStateInVisible(boolean phoneStateInVisible) {
            xcsuPrivacyConfig.phoneStateInVisible = phoneStateInVisible;
            return this;
        }

        public Builder gpsInfoInVisible(boolean gpsInfoInVisible) {
            xcsuPrivacyConfig.gpsInfoInVisible = gpsInfoInVisible;
            return this;
        }

        public Builder storageInVisible(boolean storageInVisible) {
            xcsuPrivacyConfig.storageInVisible = storageInVisible;
            return this;
        }


        public Builder isDebug(boolean isDebug) {
            xcsuPrivacyConfig.isDebug = isDebug;
            return this;
        }

        public Builder permissionDialogTitle(String permissionDialogTitle) {
            xcsuPrivacyConfig.permissionDialogTitle = permissionDialogTitle;
            return this;
        }

        public Builder agreeTvInfo(String agreeTvInfo) {
            xcsuPrivacyConfig.agreeTvInfo = agreeTvInfo;
            return this;
        }

        public Builder disAgreeTvInfo(String disAgreeTvInfo) {
            xcsuPrivacyConfig.disAgreeTvInfo = disAgreeTvInfo;
            return this;
        }

        public Builder homeDisAgreeInVisible(boolean homeDisAgreeInVisible) {
            xcsuPrivacyConfig.homeDisAgreeInVisible = homeDisAgreeInVisible;
            return this;
        }

        public Builder homeGoTouristInVisible(boolean homeGoTouristInVisible) {
            xcsuPrivacyConfig.homeGoTouristInVisible = homeGoTouristInVisible;
            return this;
        }

        public Builder sign(String sign) {
            xcsuPrivacyConfig.sign = sign;
            return this;
        }

        /**
         * The class path string is kept as given; nothing checks that it names a loadable class.
         */
        public Builder  touristClassPath(String touristClassPath) {
            xcsuPrivacyConfig.touristClassPath = touristClassPath;
            return this;
        }

        public Builder  touristLink(String touristLink) {
                xcsuPrivacyConfig.touristLink = touristLink;
            return this;
        }



        public Builder thirdSdkProtocolLink(String thirdSdkProtocolLink){
            xcsuPrivacyConfig.thirdSdkProtocolLink = thirdSdkProtocolLink;
            return this;
        }


        public Builder isJumpPrivacyProtocolOnlyRequestPermission(boolean isJumpPrivacyProtocolOnlyRequestPermission){
            xcsuPrivacyConfig.isJumpPrivacyProtocolOnlyRequestPermission = isJumpPrivacyProtocolOnlyRequestPermission;
            return this;
        }

        public Builder themButtonColor(int color){
            xcsuPrivacyConfig.themButtonColor = color;
            return this;
        }

        public Builder themButtonTextColor(int color){
            xcsuPrivacyConfig.themButtonTextColor = color;
            return this;
        }

        public Builder  touristInfoInVisible(boolean touristInfoInVisible){
            xcsuPrivacyConfig.touristInfoInVisible = touristInfoInVisible;
            return this;
        }
        /**
         * Returns the very object the setters wrote to, not a copy, so setter calls made after
         * build still change the config already handed out, and a second build returns that same
         * instance.
         */
        public XCSUPrivacyConfig build() {
            return xcsuPrivacyConfig;
        }
    }
}
