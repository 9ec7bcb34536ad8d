/*
 * Inflates the layout named by getLayoutId and binds annotated views with ButterKnife before any
 * subclass hook runs. It then calls initView, initListener and initRequest in that order, so each
 * step can rely on the one before it.
 */
package cn.garvetro.activitys.newfind;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class YMBaseFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView();
        initListener();
        initRequest();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initListener();

    protected abstract void initView();

    protected abstract void initRequest();
}
