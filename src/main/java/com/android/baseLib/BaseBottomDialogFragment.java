/*
 * onCreateView removes the title bar, inflates getLayoutRes and binds the views. onStart runs once
 * the dialog window exists; it makes the background transparent, applies the subclass size and
 * pins the window to the bottom. onDestroyView releases the binding. The size is applied again on
 * every onStart, so dialogWidth and dialogHeight can return new values between showings.
 */
package com.android.baseLib;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog fragment anchored to the bottom of the screen; subclasses give the layout and the window
 * size, and their ButterKnife views are bound on creation.
 */
public abstract class BaseBottomDialogFragment extends DialogFragment {

    private Unbinder unbinder;

    protected abstract int getLayoutRes();

    protected abstract int dialogWidth();

    protected abstract int dialogHeight();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // This must happen before the dialog gets its content, which DialogFragment sets only
            // after onCreateView returns.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // attachToRoot is false because DialogFragment puts the view into the dialog itself.
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // There is no dialog when the fragment is embedded instead of shown as a dialog, so there
        // is nothing to size.
        if (getDialog() == null) return;
        Window window = getDialog().getWindow();
        if (window == null) return;
        // A transparent window lets the layout's own background and shape show.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // Width and height are window sizes in px, or MATCH_PARENT or WRAP_CONTENT.
        params.width = dialogWidth();
        params.height = dialogHeight();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a second onDestroyView cannot unbind the same binding twice.
            unbinder = null;
        }
        super.onDestroyView();
    }
}
