/*
 * Runs an HTTP request on the calling thread and posts its lifecycle to a listener through an
 * Android Handler, so the callbacks run on that handler's thread. run() posts onStart, executes
 * the inherited execute(), then posts onError with the stored error fields or onSuccess with the
 * body. The futures map is shared with whoever schedules the task.
 */
package top.dalletia.lottery.http2;

import android.os.Handler;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import top.dalletia.lottery.callback2.ResponseListener;
import top.dalletia.lottery.http.model.HttpRequest;

public class CallbackRequestTask extends HttpRequestExecutor implements Runnable {
    private final Handler handler;
    private final Map<ResponseListener, List<WeakReference<Future<?>>>> futures;
    private final ResponseListener listener;

    public CallbackRequestTask(Handler handler, HttpRequest request, Map<ResponseListener,
            List<WeakReference<Future<?>>>> futures, ResponseListener listener) {
        super(request);
        this.handler = handler;
        this.futures = futures;
        this.listener = listener;
    }

    /**
     * A callback is posted only while the listener still has an entry in futures; this is checked
     * before each post, not when the posted Runnable runs, so removing the entry afterwards does
     * not stop an already posted callback.
     */
    private boolean canNotify() {
        return handler != null && listener != null && futures != null &&
                futures.get(listener) != null;
    }

    private void notifyError() {
        if (!canNotify()) return;

        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(errorCode, errorMessage);
            }
        });
    }

    private void notifyStart() {
        if (!canNotify()) return;

        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
    }

    @Override
    public void run() {
        notifyStart();

        String result = execute();
        // Errors are reported whenever the body is empty or could not be read; execute() returns
        // a body only for a 200 answer.
        if (TextUtils.isEmpty(result)) {
            notifyError();
        } else {
            notifySuccess(result);
        }
    }

    private void notifySuccess(final String result) {
        if (!canNotify()) return;

        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(result);
                // returnHeaders comes from the request's CB_RESPONSE_HEADER flag; when set,
                // onSuccessWithHeaders follows onSuccess with the same body.
                if (returnHeaders) {
                    listener.onSuccessWithHeaders(result, responseHeaders);
                }
            }
        });
    }
}
