/*
 * Shows short toasts through one shared Toast that is reused with new text. String messages are
 * throttled to at most one every 2000 ms, and calls inside that window are dropped, not queued.
 * The context is read from the application once, when the class loads.
 */
package com.android.baseLib.util;

import android.content.Context;
import android.widget.Toast;

import com.android.baseLib.BaseApplication;

public class PrintToastUtil {
	private static Toast mToast;//toast对象
    private static long preTime=0;//当前toast显示时间
    private static final long DUR_TIME=2000;//两次toast间隔时间
    private static Context context = BaseApplication.getContext();



	public static void showToast(int id) {
		showToast(BaseApplication.getContext().getResources().getString(id));
	}

    /**此方法用于在短时间多次调用的时候，只有第一次会显示，此后DUR_TIME时间内都不显示
     * @param msg 要显示的文本
     */
    public static void showToast(String msg){
        long curTime=System.currentTimeMillis();
        // For example, after a toast at 5000 ms, a call at 6500 is skipped and one at 7000 shows.
        if(curTime-preTime >=DUR_TIME){
            preTime=curTime;
            getSingleToast(msg, Toast.LENGTH_SHORT).show();
        }
    }
	/*单例Toast*/
	public static Toast getSingleToast(String msg, int time){
		if(mToast == null){
			mToast = Toast.makeText(context, msg, time);
		}else{
			mToast.setText(msg);
		}
		return mToast;
	}
}
