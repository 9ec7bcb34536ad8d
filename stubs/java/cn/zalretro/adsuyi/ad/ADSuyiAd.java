package cn.zalretro.adsuyi.ad;

import android.app.Activity;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
/* Every loadAd answers "no ad" through the listener's onAdFailed, posted to the main looper. */
public class ADSuyiAd<R extends ADSuyiAdListener> {
    private Activity activity;
    private R listener;
    private ADSuyiExtraParams localExtraParams;
    private boolean released;

    public ADSuyiAd(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public R getListener() {
        return listener;
    }

    public void setListener(R listener) {
        this.listener = listener;
    }

    public ADSuyiExtraParams getLocalExtraParams() {
        return localExtraParams;
    }

    public void setLocalExtraParams(ADSuyiExtraParams localExtraParams) {
        this.localExtraParams = localExtraParams;
    }

    public void loadAd(String posId) {
        ADSuyiSdk.getInstance().post(() -> {
            if (!released && listener != null) {
                listener.onAdFailed(new ADSuyiError(ADSuyiError.NO_AD, "no ad for " + posId));
            }
        });
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
        listener = null;
        activity = null;
    }
}
