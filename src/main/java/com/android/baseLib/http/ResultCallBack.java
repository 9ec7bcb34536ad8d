package com.android.baseLib.http;

import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * NoHttp listener that turns each reply into a {@link Result}; a failure arrives as a Result with
 * code {@link ResultCode#FAIL}.
 */
public abstract class ResultCallBack implements OnResponseListener<String> {

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(int what, Response<String> response) {
        onSuccess(what, new Result(response.get()));
    }

    @Override
    public void onFailed(int what, Response<String> response) {
        String msg = response != null && response.getException() != null ? response.getException().getMessage() : null;
        onSuccess(what, new Result(ResultCode.FAIL, msg));
    }

    @Override
    public void onFinish(int what) {
    }

    public abstract void onSuccess(int what, Result result);
}
