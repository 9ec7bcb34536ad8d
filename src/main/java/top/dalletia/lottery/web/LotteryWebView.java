/*
 * Provides a LotteryWebView type in this package by extending the web2 version. Each of the three
 * standard view constructors is passed on unchanged.
 */
package top.dalletia.lottery.web;

import android.content.Context;
import android.util.AttributeSet;

public class LotteryWebView extends top.dalletia.lottery.web2.LotteryWebView {

    public LotteryWebView(Context context) {
        super(context);
    }

    public LotteryWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LotteryWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
