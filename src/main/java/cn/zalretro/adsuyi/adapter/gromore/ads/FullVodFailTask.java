/*
 * Runnable that carries an SDK show error from the full-screen video ad. When run, it turns the
 * error's code and message into an ADSuyiError for the listener's failure callback.
 */
package cn.zalretro.adsuyi.adapter.gromore.ads;

import cn.zalretro.adsuyi.ad.error.ADSuyiError;

import com.bytedance.msdk.api.AdError;

class FullVodFailTask implements Runnable {

    final FullScreenVodAdInfo adInfo;
    final AdError error;

    FullVodFailTask(FullScreenVodAdInfo adInfo, AdError error) {
        this.adInfo = adInfo;
        this.error = error;
    }

    @Override
    public void run() {
        if (adInfo.getAdListener() != null) {
            adInfo.getAdListener().onAdFailed(new ADSuyiError(error.code, error.message));
        }
    }
}
