/*
 * Keeps one process-wide rotation animator for a CircleImageView in static fields. The most recent
 * initRotation therefore replaces both the view and the animator for every caller.
 */
package cn.garvetro.manager;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import cn.garvetro.view.CircleImageView;

public class AnimatorManager {

    private static volatile AnimatorManager animatorManager;
    private static CircleImageView circleImageView;
    public static ObjectAnimator rotation;//旋转动画

    public static AnimatorManager getInstance() {
        if (animatorManager == null) {
            synchronized (AnimatorManager.class) {
                if (animatorManager == null) {
                    animatorManager = new AnimatorManager();
                }
            }
        }

        return animatorManager;
    }

    private AnimatorManager() {
    }

    public void initRotation(CircleImageView img) {
        circleImageView = img;
        if (rotation != null) {
            rotation = null;
        }
        // Ending at 359 rather than 360 keeps the last frame from landing on the same angle as the
        // first one when the loop restarts.
        rotation = ObjectAnimator.ofFloat(img, "rotation", 0f, 359f);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        // One turn takes 20 s, about 18 degrees per second.
        rotation.setDuration(20000);
    }

    public void startRotation() {
        if (rotation != null) {
            rotation.start();
        } else {
            initRotation(circleImageView);
            rotation.start();
        }
    }

    public void stopRotation() {
        if (rotation != null) {
            rotation.cancel();
            // The short start applies the first frame, 0 degrees, before the second cancel, so the
            // view is left upright instead of frozen at the angle it had reached.
            rotation.start();
            rotation.cancel();
        }
    }
}
