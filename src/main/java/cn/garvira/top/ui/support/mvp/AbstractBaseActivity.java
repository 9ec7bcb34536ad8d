/*
 * Pairs each screen with the presenter from createPresenter. It attaches the screen as the view
 * before super.onCreate, so setup run from the parent can already reach the presenter. It detaches
 * only after super.onDestroy has run.
 */
package cn.garvira.top.ui.support.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.garvira.top.ui.base.AbstractActivity;

/**
 * Screen with a presenter: the presenter is created and attached before the layout is built and
 * detached when the screen is destroyed.
 */
public abstract class AbstractBaseActivity<V extends BaseView, P extends AbstractBasePresenter<V>> extends AbstractActivity {

    protected P mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // The subclass must implement V; because of erasure this cast checks only against
            // BaseView.
            mPresenter.attachView((V) this);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * May return null, and the screen then runs without a presenter.
     */
    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
