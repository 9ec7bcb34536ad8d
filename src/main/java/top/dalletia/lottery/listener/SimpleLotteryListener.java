/*
 * Both callbacks do nothing, so a subclass can override only the ones it needs.
 */
package top.dalletia.lottery.listener;

import android.app.Activity;

import java.util.List;

import top.dalletia.lottery.entity.AdPos;

/**
 * 活动简单回调
 */
public class SimpleLotteryListener implements LotteryListener {

  @Override
  public void onLotteryFailed(int errorCode,int originErrorCode, String errorMsg) {

  }

  @Override
  public void onAdConfig(int isAvailable, Activity activity, List<AdPos> adConfigInfos) {

  }
}
