/*
 * ViewFlipper that shows one line of notice at a time. startWithList rebuilds its children from a
 * list, one single-line TextView per item, and starts flipping only when there are at least two.
 * Each flip slides the current line up and out while the next one slides in from below. textOf
 * formats NotifyDrawCsBean entries and shows anything else through String.valueOf.
 */
package cn.garvira.top.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import cn.garvira.top.R;
import cn.garvira.top.ui.bean.NotifyDrawCsBean;

import java.util.List;

/**
 * Notices that roll up one after another, every three seconds, without end.
 */
public class RollingNotificationView<T> extends ViewFlipper {

    /**
     * Milliseconds between flips; the 500ms slide runs inside that interval.
     */
    private static final int INTERVAL = 3000;

    public RollingNotificationView(Context context) {
        this(context, null);
    }

    public RollingNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height: 1 to 0 brings a line in from one height
     * below, and 0 to -1 moves it one height up and out.
     */
    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /**
     * @param isRedPaper notices of red packets received rather than of cash withdrawn
     */
    public void startWithList(List<T> list, boolean isRedPaper) {
        // Stopping and clearing first lets a new list replace the old one without stacking
        // children; a null or empty list leaves the view blank and still.
        stopFlipping();
        removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (T item : list) {
            TextView tv = new TextView(getContext());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.sha_white));
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setText(textOf(item, isRedPaper));
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A single notice is shown without flipping.
        if (list.size() > 1) {
            startFlipping();
        }
    }

    private String textOf(T item, boolean isRedPaper) {
        if (item instanceof NotifyDrawCsBean.DataBean) {
            NotifyDrawCsBean.DataBean bean = (NotifyDrawCsBean.DataBean) item;
            // Both strings must take two arguments, nickname then money, in that order.
            return getResources().getString(isRedPaper ? R.string.sha_notify_red_paper : R.string.sha_notify_draw_cs,
                    bean.getNickname(), bean.getMoney());
        }
        // Any other type is shown through String.valueOf, so a null item displays the text null.
        return String.valueOf(item);
    }
}
