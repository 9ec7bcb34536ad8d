/*
 * Shows an ad as a full-size image. initAdView loads the picture for the ad's image id with center
 * crop and reports a display. On a tap it reports a click, then either downloads an APK or opens
 * the ad URL in a web page.
 */
package cn.garvetro.adcontroll.view.swipe;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.garvetro.activitys.WebViewActivity;
import cn.garvetro.adcontroll.AdController;
import cn.garvetro.adcontroll.download.DownloadUtils;
import cn.garvetro.adcontroll.utils.FormatUtils;
import cn.garvetro.utils.EmptyUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class H5SwipeAdFragment extends BaseSwipeAdFragment {


    @Override
    protected void initAdView() {
        ImageView v = new ImageView(requireContext());
        Glide.with(getContext()).load(FormatUtils.formaAdImageUrl(mAdContent.getImageId()))
                .transform(new CenterCrop())
                .into(v);
        // 上传广告展示
        if (!mIsFake) {
            AdController.getInstance().uploadAdContent(mAdContent, 0);
        }
        v.setOnClickListener(view -> {
            if (!mIsFake) {
                // 点击
                AdController.getInstance().uploadAdContent(mAdContent, 1);
                // flag 为 1 且有地址时直接下载，否则打开网页
                if (mAdContent.getFlag() == 1 && EmptyUtils.assertNotEmpty(mAdContent.getUrl())) {
                    DownloadUtils.downloadApk(getContext(), mAdContent.getUrl(), mAdContent.getContent());
                } else {
                    WebViewActivity.start(getContext(), mAdContent.getUrl());
                }
            }
        });
        // MATCH_PARENT in both directions makes the image fill the container bound by the base
        // class.
        mAdContainer.addView(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
