/*
 * Adds to the parent callback a per-ad hook that passes each ad item with its target position, so
 * the caller does the insert.
 */
package cn.brisafen.adadapter_controller.information.position;

import cn.brisafen.adadapter_controller.information.AdTypeBean;

/**
 * desc: 由调用方自己把每条广告插入到 position 的回调
 */
public interface OnInformationAdLoadEachInsertCallback extends OnInformationAdLoadCallback {
    void onAdManualInsert(int position, AdTypeBean item);
}
