/*
 * Holds one process-wide controller that opens the lottery web screen for a place and passes ad
 * reports to whichever callback is currently registered. The listener and the report callback are
 * plain fields set from outside. startLottery releases any old callback before it launches the
 * screen. report does nothing until setReporter has supplied a callback.
 */
package top.dalletia.lottery.controller;

import top.dalletia.lottery.callback.LotteryWebCallback;
import top.dalletia.lottery.entity.ReportType;
import top.dalletia.lottery.listener.LotteryListener;
import top.dalletia.lottery.webview.LotteryWebActivity;

/**
 * @desc 幸运大作战启动和上报控制类
 */
public class LotteryManager {

    private static LotteryManager instance;

    private LotteryManager() {

    }

    /**
     * Creates the single instance lazily. The second null check inside the lock stops two threads
     * that both saw null from each building their own instance.
     */
    public static LotteryManager getInstance() {
        if (instance == null) {
            synchronized (LotteryManager.class) {
                if (instance == null) {
                    instance = new LotteryManager();
                }
            }
        }
        return instance;
    }

    private LotteryListener listener;
    private LotteryWebCallback reporter;

    public LotteryListener getListener() {
        return listener;
    }

    public void setListener(LotteryListener listener) {
        this.listener = listener;
    }

    public void setReporter(LotteryWebCallback reporter) {
        this.reporter = reporter;
    }

    public void releaseReporter() {
        if (reporter != null) {
            reporter.release();
            reporter = null;
        }
    }

    /**
     * Unlike releaseReporter, this drops the reference without calling release on it.
     */
    public void clearReporter() {
        setReporter(null);
    }

    public void startLottery(int placeId) {
        releaseReporter();
        LotteryWebActivity.start(placeId);
    }

    /**
     * Events are forwarded only when both a callback and a report type are present; otherwise they
     * are silently discarded.
     */
    public void report( ReportType reportType, int placeId, int adId) {
        if (reporter != null && reportType != null) {
            reporter.report(reportType, placeId, adId);
        }
    }
}
