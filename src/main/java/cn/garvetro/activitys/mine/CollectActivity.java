/*
 * Shows MyCollectFragment in its own screen, and start() opens that screen from any context.
 */
package cn.garvetro.activitys.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.garvetro.R;
import cn.garvetro.activitys.mylisten.collect.MyCollectFragment;

/**
 * The collections (stations and albums) opened from Mine, for when the collect tab shows the
 * reward module instead.
 */
public class CollectActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, CollectActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new MyCollectFragment())
                    .commit();
        }
    }
}
