/*
 * Callbacks for an HTTP request: start, then an error code and message, or the body, optionally
 * with headers.
 */
package top.dalletia.lottery.callback2;

import java.util.List;
import java.util.Map;

public interface ResponseListener {
    void onStart();

    void onError(int errorCode, String errorMessage);

    void onSuccess(String data);

    void onSuccessWithHeaders(String data, Map<String, List<String>> responseHeaders);

}
