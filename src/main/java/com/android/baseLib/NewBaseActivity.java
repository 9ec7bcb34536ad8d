/*
 * Subclasses supply only the layout id and three init steps. ButterKnife views are ready by the
 * time initView runs. onDestroy releases the binding before the base class cancels calls and
 * removes the screen from the activity list.
 */
package com.android.baseLib;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Template screen: sets {@link #contentView()}, binds ButterKnife views, then runs initView,
 * initListener and initData in that order.
 */
public abstract class NewBaseActivity extends BaseActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity's setContentView runs here and binds the @FindViewId fields; ButterKnife
        // binds next, once the layout exists.
        setContentView(contentView());
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
        initListener();
        initData();
    }

    protected abstract int contentView();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initListener();

    protected abstract void initData();

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
