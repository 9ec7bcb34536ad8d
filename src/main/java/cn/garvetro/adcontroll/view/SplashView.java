/*
 * Splash ad view with an ad image and a countdown skip label. setUp reports a show event, wires
 * the image click and the skip click, then starts a once-a-second countdown whose completion calls
 * SplashListener.onDismiss. Every exit path (click, skip or detach) disposes the countdown, so the
 * timer does not raise onDismiss again.
 */
package cn.garvetro.adcontroll.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.garvetro.R;
import cn.garvetro.activitys.WebViewActivity;
import cn.garvetro.adcontroll.AdController;
import cn.garvetro.adcontroll.bean.AdContent;
import cn.garvetro.adcontroll.download.DownloadUtils;
import cn.garvetro.adcontroll.utils.FormatUtils;
import cn.garvetro.utils.EmptyUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 自定义开屏广告控件
 */
public class SplashView extends FrameLayout {

    @BindView(R.id.img_splash)
    ImageView mImgSplash;
    @BindView(R.id.tv_splash_cancel)
    TextView mTvSplashCancel;

    /**
     * Subscription of the running countdown; disposing it stops label updates and the completion
     * dismiss.
     */
    private Disposable mDisposable;

    public SplashView(Context context) {
        this(context, null);
    }

    public SplashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_splash_view, this, true);
        // ButterKnife.bind fills mImgSplash and mTvSplashCancel through SplashView_ViewBinding;
        // they stay null until here, which is why every constructor reaches initView before setUp
        // can run.
        ButterKnife.bind(this, view);
    }

    public void setUp(Long time, AdContent content, SplashListener listener) {
        AdController.getInstance().uploadAdContent(content, 0);
        mImgSplash.setOnClickListener(view -> {
            // onDismiss fires before onClickAd, and the timer is disposed so its completion cannot
            // dismiss a second time.
            listener.onDismiss();
            listener.onClickAd();
            dispose(mDisposable);
            AdController.getInstance().uploadAdContent(content, 1);
            if (content.getFlag() == 1 && EmptyUtils.assertNotEmpty(content.getUrl())) {
                DownloadUtils.downloadApk(getContext(), content.getUrl(), content.getContent());
            } else {
                WebViewActivity.start(getContext(), content.getUrl());
            }
        });
        mTvSplashCancel.setOnClickListener(view -> {
            listener.onDismiss();
            dispose(mDisposable);
        });
        // Without an image id the skip label is hidden, leaving the countdown as the only way out.
        if (TextUtils.isEmpty(content.getImageId())) {
            mTvSplashCancel.setVisibility(GONE);
        } else {
            mTvSplashCancel.setVisibility(VISIBLE);
        }
        mDisposable =
                Observable
                        .intervalRange(0, time, 0, 1, TimeUnit.SECONDS)
                        .doOnSubscribe(disposable -> {
                            // doOnSubscribe runs on the thread that calls setUp, before observeOn
                            // applies, so this Glide load and label text need setUp on the main
                            // thread.
                            Glide.with(getContext())
                                    .load(FormatUtils.formaAdImageUrl(content.getImageId()))
                                    .transform(new CenterCrop())
                                    .into(mImgSplash);
                            mTvSplashCancel.setText(String.format(Locale.CHINA, "%ds 跳过", time));
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            listener.onDismiss();
                            Log.d("SplashView: Time:", "Complete");
                        })
                        .subscribe(aLong -> {
                            Log.d("SplashView: Time:", "" + aLong);
                            mTvSplashCancel.setText(String.format(Locale.CHINA, "%ds 跳过", (time - aLong)));
                        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the countdown when the view leaves the window, so it neither updates a detached
        // view nor dismisses late.
        dispose(mDisposable);
        super.onDetachedFromWindow();
    }

    private void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public interface SplashListener {
        void onClickAd();
        void onDismiss();
    }
}
