/*
 * Adapter giving ResponseListener empty onStart and onSuccessWithHeaders, so subclasses implement
 * only onError and onSuccess.
 */
package top.dalletia.lottery.callback2;

import java.util.List;
import java.util.Map;

public abstract class NoopResponseListener implements ResponseListener {
    @Override
    public void onStart() {

    }

    @Override
    public void onSuccessWithHeaders(String data, Map<String, List<String>> responseHeaders) {

    }
}
