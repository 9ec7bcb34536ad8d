/*
 * Shows a short toast after swapping the toast's internal handler, reached by reflection, for a
 * wrapper that catches exceptions thrown while that handler processes messages. The two fields are
 * looked up once in the static block and reused for every toast. If the lookup fails, they stay
 * null; the resulting error is absorbed by hook's own catch, and the toast is shown without the
 * wrapper.
 */
package top.dalletia.lottery.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * @desc Android 7.1 Toast异常兼容处理
 */
public class ToastCompat {

    private static Field toastTnField;
    private static Field handlerField;

    static {
        try {
            toastTnField = Toast.class.getDeclaredField("mTN");
            toastTnField.setAccessible(true);
            handlerField = toastTnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void show(Context context, String toastContent) {
        Toast toast = Toast.makeText(context, toastContent, Toast.LENGTH_SHORT);
        hook(toast);
        toast.show();
    }

    private static void hook(Toast toast) {
        try {
            final Object tn = toastTnField.get(toast);
            final Handler preHandler = (Handler) handlerField.get(tn);
            // Installed before show, so the messages that show triggers pass through the wrapper.
            handlerField.set(tn, new ToastHandler(preHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class ToastHandler extends Handler {
        private Handler target;

        ToastHandler(Handler target) {
            this.target = target;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (target != null) {
                target.handleMessage(msg);
            }
        }
    }
}
