/*
 * A fade-in transition whose views also slide up from half their height, so each one enters with a
 * short upward motion. The constructor sets a 150 ms duration, an ease-out path curve and
 * bottom-side propagation. That propagation offsets each view's start delay by its distance from
 * the bottom edge of the scene.
 */
package cn.garvetro.utils.yumi;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.transition.Fade;
import androidx.transition.SidePropagation;
import androidx.transition.TransitionValues;

public class Stagger extends Fade {

    public Stagger() {
        super(Fade.IN);
        setDuration(150);
        setInterpolator(PathInterpolatorCompat.create(0f, 0f, 0.2f, 1f));
        SidePropagation sidePropagation = new SidePropagation();
        sidePropagation.setSide(Gravity.BOTTOM);
        sidePropagation.setPropagationSpeed(1f);
        setPropagation(sidePropagation);
    }

    /**
     * Returns null when neither set of values has a view or when Fade creates no animator, so the
     * slide never runs without the fade.
     */
    @Nullable
    @Override
    public Animator createAnimator(@NonNull ViewGroup sceneRoot, @Nullable TransitionValues startValues, @Nullable TransitionValues endValues) {
        final View view;
        if (startValues != null && startValues.view != null) {
            view = startValues.view;
        } else if (endValues != null && endValues.view != null) {
            view = endValues.view;
        } else {
            return null;
        }

        Animator fade = super.createAnimator(sceneRoot, startValues, endValues);
        // The offset uses the view's height at the moment the animator is created. A view not yet
        // measured has height 0, so it only fades.
        Animator translate = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getHeight() * .5f, 0);
        if (fade == null) {
            return null;
        }

        AnimatorSet set = new AnimatorSet();
        set.playTogether(fade, translate);
        return set;
    }
}
