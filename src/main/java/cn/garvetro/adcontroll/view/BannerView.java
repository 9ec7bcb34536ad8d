/*
 * Image view that shows one ad: setUp loads the ad image through Glide, reports a show event, and
 * on click reports a click and either downloads an APK or opens a web page. The ad's declared
 * width and height give a ratio that onMeasure uses to make the height follow the width.
 */
package cn.garvetro.adcontroll.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.garvetro.activitys.WebViewActivity;
import cn.garvetro.adcontroll.AdController;
import cn.garvetro.adcontroll.bean.AdContent;
import cn.garvetro.adcontroll.bean.CommonParams;
import cn.garvetro.adcontroll.download.DownloadUtils;
import cn.garvetro.adcontroll.utils.FormatUtils;
import cn.garvetro.utils.EmptyUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class BannerView extends AppCompatImageView {

    /**
     * Height-to-width ratio of the ad; it stays zero until setUp runs, and while zero the parent's
     * height spec is used unchanged.
     */
    private float mRatio;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUp(AdContent content) {
        CommonParams commonParams = content.getCommonParams();
        mRatio = commonParams.getHeight() * 1.0f / commonParams.getWidth();
        Glide.with(getContext())
                .load(FormatUtils.formaAdImageUrl(content.getImageId()))
                .transform(new CenterCrop())
                .into(this);
        // 展示上传
        AdController.getInstance().uploadAdContent(content, 0);
        this.setOnClickListener(view -> {
            // 点击上传
            AdController.getInstance().uploadAdContent(content, 1);
            // Flag 1 with a non-empty URL means download; every other case, including flag 1 with
            // no URL, opens the URL in WebViewActivity.
            if (content.getFlag() == 1 && EmptyUtils.assertNotEmpty(content.getUrl())) {
                DownloadUtils.downloadApk(getContext(), content.getUrl(), content.getContent());
            } else {
                WebViewActivity.start(getContext(), content.getUrl());
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the content width times mRatio, rounded to nearest, plus vertical padding,
        // forced EXACTLY; e.g. width 1080 with no padding and a 640x200 ad gives 1080*0.3125+0.5 =
        // 338.
        super.onMeasure(widthMeasureSpec, mRatio != 0
                ? MeasureSpec.makeMeasureSpec((int) ((MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()) * mRatio + 0.5f) + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY)
                : heightMeasureSpec);
    }
}
