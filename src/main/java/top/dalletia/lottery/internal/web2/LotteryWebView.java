package top.dalletia.lottery.internal.web2;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The lottery page's web view under its internal name: web.LotteryWebView, which layouts inflate,
 * reaches the web2 view (settings, JS bridge, error and alert handling) through this class, so the
 * activity can use it as a web2.LotteryWebView.
 */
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
