/*
 * Fills the ad container from an SDK information ad instead of from AdContent. initAdView gets a
 * strategy for the hosting activity and registers a callback. On success the callback renders the
 * loaded ad into mAdContainer; on failure it logs the message. It then sets zero padding on every
 * side and starts the load. mAdContent and mIsFake are not read here, so fake copies also load an
 * ad of their own.
 */
package cn.garvetro.adcontroll.view.swipe;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.garvetro.utils.LogUtils;
import cn.brisafen.adadapter_controller.information.AdTypeBean;
import cn.brisafen.adadapter_controller.information.BaseInformationAdStrategy;
import cn.brisafen.adadapter_controller.information.InformationAdCustomStyle;
import cn.brisafen.adadapter_controller.support.AdManger;

@Deprecated
public class SdkSwipeAdFragment extends BaseSwipeAdFragment {

    private BaseInformationAdStrategy<AdTypeBean> mInformationAdStrategy;

    @Override
    protected void initAdView() {
        FragmentActivity activity = requireActivity();

        mInformationAdStrategy = AdManger.getInformationAd(activity, AdTypeBean.class);
        mInformationAdStrategy.setAdLoadResultCallback(new BaseInformationAdStrategy.OnAdLoadResultCallback<AdTypeBean>() {
            @Override
            public void onAdLoadSuccess(AdTypeBean result) {
                mInformationAdStrategy.renderAdView(mAdContainer, result.getAd());
            }

            @Override
            public void onAdLoadFailed(String msg) {
                LogUtils.d(msg);
            }

            @Override
            public void onADClose(View adView) {
            }

            @Override
            public void onAdClick(View adView) {
            }

        });

        InformationAdCustomStyle informationAdCustomStyle = new InformationAdCustomStyle();
        informationAdCustomStyle.paddingTop(0);
        informationAdCustomStyle.paddingBottom(0);
        informationAdCustomStyle.paddingLeft(0);
        informationAdCustomStyle.paddingRight(0);
        mInformationAdStrategy.setInformationAdCustomStyle(informationAdCustomStyle);
        // Called last so that the callback and the style are already in place when a result
        // arrives.
        mInformationAdStrategy.loadAd();
    }
}
