/*
 * Shows a short toast, using the SDK's stored context for showMessage. It skips a null context or
 * empty text and routes API level 25 (Android 7.1) through ToastCompat; any exception from showing
 * is printed and swallowed.
 */
package top.dalletia.lottery.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import top.dalletia.lottery.LotterySdk;

/**
 * @desc Toast工具类
 */
public class ToastUtil2 {

    public static void showMessage(String message) {
        showToast(LotterySdk.getInstance().getContext(), message);
    }

    public static void showToast(Context context, String toastContent) {
        if (context == null || TextUtils.isEmpty(toastContent)) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT == 25) {
                ToastCompat.show(context, toastContent);
            } else {
                Toast.makeText(context, toastContent, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
