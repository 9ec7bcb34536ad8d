/*
 * Keeps the host activity, an inflater and a CallManager made on first use. mActivity is set in
 * onAttach, so it is null before the fragment is attached. Subclasses call setContentView from
 * onCreateView and return its view. Calls are cancelled in onDestroy, not when the view is
 * destroyed.
 */
package com.android.baseLib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.baseLib.http.CallManager;
import com.android.baseLib.view.FindView;

/**
 * Base fragment: subclasses inflate through {@link #setContentView}, which binds their
 * {@code @FindViewId} fields.
 */
public class BaseFragment extends Fragment {

    public FragmentActivity mActivity;
    public LayoutInflater mInflater;
    private CallManager callManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mInflater = LayoutInflater.from(context);
    }

    public View setContentView(LayoutInflater inflater, int layoutId, ViewGroup container, boolean attachToRoot) {
        // Replaces the inflater from onAttach with the one the framework passes in.
        mInflater = inflater;
        // Pass false for attachToRoot from onCreateView, because the fragment manager adds the
        // view to the container itself.
        View view = inflater.inflate(layoutId, container, attachToRoot);
        FindView.init(this, view);
        return view;
    }

    public CallManager getCallManager() {
        if (callManager == null) {
            callManager = new CallManager();
        }
        return callManager;
    }

    @Override
    public void onDestroy() {
        // Only a CallManager that was actually created has calls to cancel.
        if (callManager != null) {
            callManager.cancelAll();
        }
        super.onDestroy();
    }
}
