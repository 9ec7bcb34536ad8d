/*
 * Implemented by the lottery page so that it can be closed and can receive ad reports.
 */
package top.dalletia.lottery.callback;

import top.dalletia.lottery.entity.ReportType;

/**
 * 抽奖页面回调：释放页面与上报
 */
public interface LotteryWebCallback {
    void release();
    void report(ReportType reportType, int placeId, int number);
}
