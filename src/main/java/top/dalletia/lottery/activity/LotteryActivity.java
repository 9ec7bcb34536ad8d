package top.dalletia.lottery.activity;

import top.dalletia.lottery.webview.LotteryWebActivity;

/**
 * 互动抽奖页
 */
public class LotteryActivity extends LotteryWebActivity {

}
