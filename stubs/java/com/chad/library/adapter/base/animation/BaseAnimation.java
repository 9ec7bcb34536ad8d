package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9's BaseAnimation: the animators an adapter runs
 * on an item view when it first comes on screen (see BaseQuickAdapter.openLoadAnimation).
 */
public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
