/*
 * Holds the Retrofit calls added for a screen and cancels them together. Both methods lock the
 * instance, so calls can be added from another thread.
 */
package com.android.baseLib.http;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Collects the Retrofit calls a screen starts, so they are cancelled when the screen goes.
 */
public class CallManager {

    private final List<Call> calls = new ArrayList<>();

    public synchronized void add(Call call) {
        if (call != null) {
            calls.add(call);
        }
    }

    public synchronized void cancelAll() {
        for (Call call : calls) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
        // Clearing after cancelling means a later cancelAll does nothing until new calls are
        // added.
        calls.clear();
    }
}
