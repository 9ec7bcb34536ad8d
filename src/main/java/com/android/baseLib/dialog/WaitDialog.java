/*
 * Shows a waiting dialog, optionally dismissing it automatically after a delay.
 */
package com.android.baseLib.dialog;

import android.app.Activity;
import android.os.Handler;

import com.android.baseLib.BaseDialog;

import testdemo.com.baselib.R;

public class WaitDialog extends BaseDialog {

    public WaitDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_wait);
    }
    public static WaitDialog show(Activity activity){
        WaitDialog waitDialog=new WaitDialog(activity);
        waitDialog.show();
        return waitDialog;
    }

    /**
     * Schedules dismiss m milliseconds ahead on a Handler bound to the calling thread's Looper, so
     * it must be called from a thread that has a Looper.
     */
    public void show(long m) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, m);
        show();
    }
}
