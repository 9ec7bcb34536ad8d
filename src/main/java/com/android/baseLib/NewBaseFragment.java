/*
 * onCreateView inflates the layout and binds the views. The three init steps run from
 * onViewCreated, after the binding exists. When the view is destroyed, the wait dialog is
 * dismissed and the binding released, but calls are cancelled only when the fragment itself is
 * destroyed. A fragment whose view is rebuilt therefore keeps its calls and runs its init steps
 * again.
 */
package com.android.baseLib;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.baseLib.dialog.WaitDialog;
import com.android.baseLib.http.CallManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Template fragment: inflates {@link #contentView()}, binds ButterKnife views, then runs
 * initView, initListener and initData once the view exists.
 */
public abstract class NewBaseFragment extends Fragment {

    protected FragmentActivity mActivity;
    protected Context mContext;
    private Unbinder unbinder;
    private CallManager callManager;
    private WaitDialog waitDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both fields are null until the fragment is attached; mActivity is the host
        // FragmentActivity.
        mContext = context;
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container.
        View view = inflater.inflate(contentView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These run on every view creation, so a rebuilt view runs initData again.
        initView(savedInstanceState);
        initListener();
        initData();
    }

    protected abstract int contentView();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initListener();

    protected abstract void initData();

    public CallManager getCallManager() {
        if (callManager == null) {
            callManager = new CallManager();
        }
        return callManager;
    }

    /**
     * Shows the wait dialog over the screen; cancelable tells whether back closes it.
     */
    public void showLoading(boolean cancelable) {
        if (waitDialog == null) {
            // Created on first use against the host activity and then reused, so showLoading must
            // come after onAttach.
            waitDialog = new WaitDialog(mActivity);
        }
        // Set on every call, so the latest call decides whether back closes the dialog.
        waitDialog.setCancelable(cancelable);
        waitDialog.show();
    }

    public void dismissLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed with the view so the dialog does not outlive the fragment's content.
        dismissLoading();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a second onDestroyView cannot unbind the same binding twice.
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (callManager != null) {
            // Calls run on through view rebuilds and are cancelled only here, when the fragment is
            // destroyed.
            callManager.cancelAll();
        }
        super.onDestroy();
    }
}
