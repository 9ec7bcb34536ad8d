/*
 * Base fragment that pairs a layout with a presenter. onAttach keeps the host as a
 * FragmentActivity, and onCreateView inflates getContentView and attaches the presenter.
 * onViewCreated then calls initView followed by loadData, so loadData can rely on views found
 * through getView and on a live presenter. The presenter is detached in onDestroyView, not
 * onDestroy, so callbacks arriving after the view is gone see mView as null.
 */
package cn.garvira.top.ui.support.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment with a presenter: inflates the layout, attaches the presenter, then runs initView and
 * loadData once the view exists.
 */
public abstract class AbstractBaseFragment<V extends BaseView, P extends AbstractBasePresenter<V>> extends Fragment {

    protected P mPresenter;
    protected FragmentActivity activity;
    protected View mRootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not a FragmentActivity.
        activity = (FragmentActivity) context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mRootView = inflater.inflate(getContentView(), container, false);
        // A fresh presenter is created each time the view is recreated, for example on return from
        // the back stack, replacing the one detached in onDestroyView.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadData();
    }

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void loadData();

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // Works only after onCreateView has set mRootView, and throws NullPointerException before
        // then; the result type is inferred from the assignment and is not checked.
        return (T) mRootView.findViewById(id);
    }

    public void startActivity(Context context, Class<? extends Activity> clazz) {
        // Launches through the given context, not through Fragment's own startActivity.
        context.startActivity(new Intent(context, clazz));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
