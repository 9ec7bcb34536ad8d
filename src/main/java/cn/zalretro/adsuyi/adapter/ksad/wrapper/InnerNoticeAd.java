/*
 * Shows a KsNativeAd as an in-app notice dialog. showInnerNoticeAd marks the ad shown and builds
 * the dialog. It renders the first valid image URL, the app name, the description and a button
 * label chosen by action type, registers the dialog's container and click views with the SDK, then
 * shows the dialog. NativeInteractionListener turns SDK clicks and shows into listener events, and
 * NoticeDismissListener closes the dialog through dismissNoticeDialog. Image URLs are gathered
 * once and cached in imageUrls.
 */
package cn.zalretro.adsuyi.adapter.ksad.wrapper;

import android.app.Activity;
import android.view.View;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.data.ADSuyiInnerNoticeAdInfo;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInnerNoticeAdListener;
import cn.zalretro.adsuyi.ad.widget.dialog.ADSuyiInnerNoticeThirdPartyAdDialog;
import cn.zalretro.adsuyi.ad.widget.notice.ADSuyiNoticeAdContainer;
import cn.zalretro.adsuyi.adapter.kuaishou.R;

import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手内部通知广告信息
 */
public class InnerNoticeAd extends BaseAdapter<ADSuyiInnerNoticeAdListener, KsNativeAd> implements ADSuyiInnerNoticeAdInfo {

    /**
     * Read by NativeInteractionListener; while it is 1, clicking a download ad also shows a toast.
     */
    int interactionMode = 1;
    private List<String> imageUrls = new ArrayList<>();
    private ADSuyiNoticeAdContainer noticeContainer;
    private ADSuyiInnerNoticeThirdPartyAdDialog noticeDialog;
    private boolean shown;

    public InnerNoticeAd(String platformPosId) {
        super(platformPosId);
    }

    // 2：下载类广告，-1：其他
    public int getActionType() {
        // SDK interaction type 1 maps to 2; any other type, or no SDK ad, gives -1.
        return getAdapterAdInfo() != null && getAdapterAdInfo().getInteractionType() == 1 ? 2 :
                -1;
    }

    public String getImageUrl() {
        List<String> imageUrlList = getImageUrlList();
        // Returns null when the list is null or empty, for example after release.
        return imageUrlList == null || imageUrlList.isEmpty() ? null : imageUrlList.get(0);
    }

    public List<String> getImageUrlList() {
        if(getAdapterAdInfo() != null && getAdapterAdInfo().getImageList() != null && getAdapterAdInfo().getImageList().size() > 0) {
            // Filled only while empty, so the first call caches the URLs. If every image is
            // invalid the list stays empty and is rescanned on each call; after release it is null
            // and stays null.
            if(imageUrls != null && imageUrls.isEmpty()) {
                List<KsImage> imageList = getAdapterAdInfo().getImageList();
                for(int i = 0; i < imageList.size(); i++) {
                    KsImage image = imageList.get(i);
                    // Null or invalid images are skipped, so the first cached URL may come from a
                    // later position.
                    if(image != null && image.isValid()) {
                        imageUrls.add(image.getImageUrl());
                    }
                }
            }
        }
        return imageUrls;
    }

    @Override
    public boolean hasExpired() {
        return false;
    }

    @Override
    public boolean hasShown() {
        return shown;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void releaseAdapter() {
        super.releaseAdapter();
        // The dialog is dismissed before the SDK ad is cleared, and the SDK's download listener is
        // set to null.
        dismissNoticeDialog();
        if(getAdapterAdInfo() != null) {
            getAdapterAdInfo().setDownloadListener(null);
            setAdapterAdInfo(null);
        }
        if(imageUrls != null) {
            imageUrls.clear();
            imageUrls = null;
        }
    }

    @Override
    public void showInnerNoticeAd(Activity activity) {
        if(activity == null || isReleased() || !isReady() || hasShown() || hasExpired() || getAdapterAdInfo() == null) {
            return;
        }

        // Marked shown before the dialog is built, so a failure below still blocks a second
        // attempt.
        shown = true;

        //通知
        noticeDialog = new ADSuyiInnerNoticeThirdPartyAdDialog(activity);
        noticeContainer = noticeDialog.getNoticeAdContainer();
        noticeDialog.setNotificationListener(new NoticeDismissListener(this));
        ADSuyiSdk.getInstance().isDarkMode();
        noticeDialog.render(getImageUrl(), getAdapterAdInfo().getAppName(), getAdapterAdInfo().getAdDescription(), R.drawable.adsuyi_kuaishou_platform_icon,
                        2 == getActionType() ? "\u7acb\u5373\u4e0b\u8f7d" : "\u67e5\u770b\u8be6\u60c5");

        if (noticeContainer != null) {
            List<View> clickViews = new ArrayList<>();
            // The dialog's own click views come first, and the container itself is always added as
            // a click view.
            if ( !noticeDialog.getClickViewList().isEmpty()) {
                clickViews.addAll(noticeDialog.getClickViewList());
            }
            clickViews.add(noticeContainer);
            getAdapterAdInfo().registerViewForInteraction(noticeContainer, clickViews, new NativeInteractionListener(this));
        }
        noticeDialog.show();
    }

    /**
     * Nulls the dialog after dismissing it, so repeated calls from the listeners and from release
     * do nothing.
     */
    final void dismissNoticeDialog() {
        if(noticeDialog != null) {
            noticeDialog.dismiss();
            noticeDialog = null;
        }
    }

}
