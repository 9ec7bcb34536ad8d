/*
 * Builds a rotation that rocks a view back and forth about its own centre. The caller sets how
 * many swings fit in each one-second cycle, then starts the returned animation on the view.
 */
package cn.garvira.top.utils;

import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;

public class AnimationUtils {

    /**
     * A small rocking about the view's centre, repeated counts times per second and then again
     * without end.
     */
    public static Animation shakeAnimation(int counts) {
        Animation rotate = new RotateAnimation(-8f, 8f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new CycleInterpolator(counts));
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        // The start offset holds the first cycle back by one second.
        rotate.setStartOffset(1000);
        return rotate;
    }
}
