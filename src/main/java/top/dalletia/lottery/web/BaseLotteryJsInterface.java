/*
 * JavaScript bridge class whose lottery_ad_config method can be called from web pages but does
 * nothing here.
 */
package top.dalletia.lottery.web;

import android.webkit.JavascriptInterface;

public class BaseLotteryJsInterface {
  @JavascriptInterface
  public void lottery_ad_config(String strPosInfos) {

  }

}
