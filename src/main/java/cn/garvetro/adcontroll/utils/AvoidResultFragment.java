/*
 * Starts activities for a result and routes each result to the callback registered under its
 * request code, so callers need not override onActivityResult.
 */
package cn.garvetro.adcontroll.utils;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Map;

public class AvoidResultFragment extends Fragment {

    private Map<Integer, AvoidResultManager.OnResultCallback> mCallbackMap;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps mCallbackMap alive across configuration changes, so a
        // result arriving after rotation still finds its callback; the map exists only once
        // onCreate has run, so startForResult must come after that.
        setRetainInstance(true);
        mCallbackMap = new ArrayMap<>();
    }

    public void startForResult(Intent intent, int requestCode, AvoidResultManager.OnResultCallback callback) {
        // A second start with the same request code replaces the earlier callback.
        mCallbackMap.put(requestCode, callback);
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        AvoidResultManager.OnResultCallback callback = mCallbackMap.get(requestCode);
        if (callback != null) {
            callback.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
