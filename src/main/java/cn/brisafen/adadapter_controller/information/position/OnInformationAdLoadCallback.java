/*
 * Callbacks for information ads inserted into a list, where click and close report the ad's
 * position.
 */
package cn.brisafen.adadapter_controller.information.position;

/**
 * desc: 信息流广告插入列表后的回调，position 为广告在数据源中的位置
 */
public interface OnInformationAdLoadCallback {
    /**
     * 本轮广告已插入数据源，刷新列表
     */
    void onRenderUI();

    void onAdClick(int position);

    void onAdClose(int position);
}
