/*
 * Adapts NoHttp's OnResponseListener so that a subclass only has to implement onSuccess with a
 * parsed Result. Start, failure and finish do nothing unless they are overridden.
 */
package com.android.baseLib.http;

import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * NoHttp listener that turns each reply into a {@link Result}; a failed request goes to onFailed,
 * which callers override where they handle it.
 */
public abstract class ResultCallBack implements OnResponseListener<String> {

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        // Every reply delivered here reaches onSuccess, whatever its code field holds, so the
        // callback must check result.isSuccess().
        onSuccess(what, new Result(response.get()));
    }

    @Override
    public void onFailed(int what, Response<String> response) {
    }

    @Override
    public void onFinish(int what) {
    }

    public abstract void onSuccess(int what, Result result);
}
