/*
 * mActivity and mInflater are set in onCreate, so they are null until super.onCreate has run. Each
 * setContentView overload calls super first, so the views exist before FindView binds the fields.
 */
package com.android.baseLib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.android.baseLib.http.CallManager;
import com.android.baseLib.manager.MyActivityManager;
import com.android.baseLib.view.FindView;

/**
 * Base screen: registers itself with {@link MyActivityManager}, binds {@code @FindViewId} fields
 * when its content is set, and cancels the calls it started when it is destroyed.
 */
public class BaseActivity extends AppCompatActivity {

    public BaseActivity mActivity;
    public LayoutInflater mInflater;
    private CallManager callManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mInflater = LayoutInflater.from(this);
        MyActivityManager.getActivity().add(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The layout-id form returns no root view, so binding starts from the window's decor view.
        FindView.init(this, getWindow().getDecorView());
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Binding starts from the passed view, not the decor view.
        FindView.init(this, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        FindView.init(this, view);
    }

    /**
     * Created on first use, so a screen that never makes calls holds no CallManager and onDestroy
     * has nothing to cancel.
     */
    public CallManager getCallManager() {
        if (callManager == null) {
            callManager = new CallManager();
        }
        return callManager;
    }

    @Override
    protected void onDestroy() {
        // Calls started through getCallManager are cancelled before the screen leaves the activity
        // list and super.onDestroy runs.
        if (callManager != null) {
            callManager.cancelAll();
        }
        // Matches the add in onCreate, so the manager's list holds only live screens.
        MyActivityManager.getActivity().remove(this);
        super.onDestroy();
    }
}
