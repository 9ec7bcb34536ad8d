/*
 * Starts the reader web screen, passing the page address and title as the "URL" and "TITLE" intent
 * extras.
 */
package cn.garvetro.activitys;

import android.content.Context;
import android.content.Intent;

import com.android.baseLib.BaseActivity;

public class ReadWebViewActivity extends BaseActivity {
    public static void start(Context context, String url, String webTitle) {
        Intent intent = new Intent(context, ReadWebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", webTitle);
        context.startActivity(intent);
    }
}
