/*
 * Keeps one view reference at a time: attaching again replaces it, and isViewAttached is true only
 * between attachView and detachView.
 */
package cn.garvira.top.ui.support.mvp;

/**
 * Holds the view between attach and detach; callbacks check mView for null before using it.
 */
public abstract class AbstractBasePresenter<V extends BaseView> {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
