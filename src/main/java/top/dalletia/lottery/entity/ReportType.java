/*
 * Kinds of ad events that get reported: a display, a click or a reward callback.
 */
package top.dalletia.lottery.entity;

public enum ReportType {
    /**
     * 广告展示上报
     */
    DISPLAY,

    /**
     * 广告点击上报
     */
    CLICK,

    /**
     * 奖励回调上报
     */
    REWARD
}
