/*
 * Runs one request on a worker thread and posts start, success and failure callbacks to the
 * Handler's thread, dropping each one if the task is disposed or the callback cleared by then. On
 * an HttpRequestException it asks the request's retry policy whether to try again; if the policy
 * returns normally, the task is handed back to ThreadPoolManager as a Delayed entry due after the
 * request's timeout, otherwise failure is reported. The constructor posts onStart at once, so the
 * request's callback must already be set when the task is built.
 */
package com.belrivel.simple.http.task;

import android.os.Handler;
import android.util.Log;

import com.belrivel.simple.http.IRequest;
import com.belrivel.simple.http.net.BasicNetwork;
import com.belrivel.simple.http.net.HttpRequestException;
import com.belrivel.simple.http.net.OnHttpCallback;
import com.belrivel.simple.http.net.Response;

import java.net.HttpRetryException;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 *请求任务
 */
public class HttpTask implements Runnable, TaskState, Disposable, Delayed {

    private IRequest mRequest;

    /**
     * Atomic because dispose may be called from a thread other than the worker running run or the
     * Handler thread running callbacks.
     */
    private AtomicBoolean isDisposed = new AtomicBoolean(false);

    private Handler mHandler;

    private OnHttpCallback mHttpCallback;

    private long delayTime;

    public HttpTask(Handler handler, IRequest request) {
        mRequest = request;
        mHandler = handler;
        mHttpCallback = mRequest.getOnHttpCallback();
        onStart();
    }

    @Override
    public void run() {
        // A task disposed before it runs leaves the pool and drops its request and callback
        // references, so no callback fires.
        if (isDisposed.get()) {
            ThreadPoolManager.getInstance().cancel(this);
            mRequest.setOnHttpCallback(null);
            mRequest = null;
            mHttpCallback = null;
            Log.d("HttpTask===>>run ", "discard");
            return;
        }
        try {
            Response response = BasicNetwork.request(mRequest);
            onSuccess(response);
            ThreadPoolManager.getInstance().removeTaskInCache(this);
            Log.d("HttpTask===>>run ", Thread.currentThread().getName() + " finish");
        } catch (HttpRequestException e) {
            try {
                // The policy throws once retries are used up; a normal return means another
                // attempt is scheduled, and the exception passed in only carries the message for
                // that case.
                mRequest.getRetryPolicy().retry(new HttpRetryException("重试失败,重试次数已达最大值", -1));
                // Example: a 2500 ms timeout at time T makes the task due again at T+2500.
                setDelayTime(mRequest.getTimeoutMs());
                ThreadPoolManager.getInstance().addDelayTask(this);
            } catch (HttpRetryException ex) {
                // The reported code and message come from the original request failure, not from
                // the retry exception.
                int errorCode = e.getCode();
                String errorMessage = e.getMessage();
                onFailed(errorCode, errorMessage);
                ThreadPoolManager.getInstance().removeTaskInCache(this);
                Log.d("HttpTask===>>run ", Thread.currentThread().getName() + " finish");
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void dispose() {
        Log.d("HttpTask===>>dispose ", "discard" + getIsDisposed().get());
        isDisposed.set(true);
        Log.d("HttpTask===>>dispose ", "discard" + getIsDisposed().get());
    }

    @Override
    public boolean isDisposed() {
        return isDisposed.get();
    }

    public AtomicBoolean getIsDisposed() {
        return isDisposed;
    }

    @Override
    public void onStart() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!canCallback()) {
                    Log.d("HttpTask===>>callback ", "discard");
                    return;
                }
                Log.d("HttpTask===>>onStart ", "discard");
                mHttpCallback.onStart(HttpTask.this);
            }
        });
    }

    @Override
    public void onSuccess(final Response response) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!canCallback()) {
                    Log.d("HttpTask===>>callback ", "discard");
                    return;
                }
                Log.d("HttpTask===>>onSuccess ", "discard");
                mHttpCallback.onSuccess(response.getString());
            }
        });
    }

    @Override
    public void onFailed(final int code, final String error) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!canCallback()) {
                    Log.d("HttpTask===>>callback ", "discard");
                    return;
                }
                Log.d("HttpTask===>>onFailed ", "discard");
                mHttpCallback.onFailed(code, error);
            }
        });
    }

    /**
     * Checked on the Handler thread right before each callback, so a dispose between posting and
     * running still suppresses it.
     */
    private boolean canCallback() {
        return mHttpCallback != null && !isDisposed.get();
    }

    public long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(long delayTime) {
        // Stores an absolute deadline rather than the delay; getDelay subtracts the current time
        // back out.
        this.delayTime = delayTime + System.currentTimeMillis();
    }

    @Override
    public long getDelay(TimeUnit unit) {
        // Reaches zero or below once the deadline passes, which under the Delayed contract means
        // the task has expired.
        return unit.convert(delayTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public int compareTo(Delayed o) {
        // Orders tasks by earliest deadline; against anything that is not an HttpTask, this task
        // sorts later.
        if (o != null && o instanceof HttpTask) {
            HttpTask task = (HttpTask) o;
            if (delayTime < task.getDelayTime()) {
                return -1;
            } else if (delayTime == task.getDelayTime()) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }
}
