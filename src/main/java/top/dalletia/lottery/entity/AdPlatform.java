/*
 * Enum of ad platforms, each tied to the string code that getPlatform returns; GDT is the only
 * constant.
 */
package top.dalletia.lottery.entity;

/**
 * 广告平台
 */
public enum  AdPlatform {

    /**
     * 腾讯广告平台
     */
    GDT("gdt");

    private final String platform;

    AdPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }
}
