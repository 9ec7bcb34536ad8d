/*
 * Gates the debug control screen behind a hidden gesture: bindView counts taps on a view and from
 * the fifth tap calls showDialog. If a flag stored through DISPUtil shows the check passed before,
 * DIControlActivity opens at once; otherwise a non-cancelable dialog asks for text and opens the
 * screen only when that text equals the app's package name, storing the flag for later.
 */
package com.belrivel.control;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class DIManager {
    private static final String VERIFY_SUC = "VERIFY_SUC";
    /**
     * One counter for every view bound through this singleton, so taps on different bound views
     * add up together.
     */
    private int clickCount = 0;
    private static DIManager instance;

    public static DIManager getInstance() {
        if (instance == null) {
            synchronized (DIManager.class) {
                if (instance == null) {
                    instance = new DIManager();
                }
            }
        }
        return instance;
    }

    public void bindView(final Activity activity, View v) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount++;
                // showDialog resets the count to zero, so taps 5, 10, 15 and so on each trigger
                // it.
                if (clickCount >= 5) {
                    showDialog(activity);
                }
            }
        });
    }

    private void showDialog(final Activity context) {
        clickCount = 0;
        // Once stored, the flag skips the prompt on all later triggers; nothing in this class
        // clears it.
        if (DISPUtil.getBoolean(context, VERIFY_SUC)) {
            context.startActivity(new Intent(context, com.belrivel.control.DIControlActivity.class));
            return;
        }
        try {
            final String packageName = context.getPackageName();
            final EditText et = new EditText(context);
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("你懂的")
                    .setIcon(android.R.drawable.sym_def_app_icon)
                    .setView(et).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Compared exactly, with no trimming, against the package name read when the
                    // dialog was built.
                    if (et.getText().toString().equals(packageName)) {
                        Toast.makeText(context, "密码正确", Toast.LENGTH_LONG).show();
                        DISPUtil.putBoolean(context, VERIFY_SUC, true);
                        context.startActivity(new Intent(context, com.belrivel.control.DIControlActivity.class));
                    } else {
                        Toast.makeText(context, "密码错误", Toast.LENGTH_LONG).show();
                    }
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            AlertDialog dialog = builder.create();
            // Only the two buttons close the dialog; back presses and taps outside it do nothing.
            dialog.setCancelable(false);
            dialog.show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
