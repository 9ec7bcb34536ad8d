/*
 * Single access point for ad image loading, which returns a loader that defaults to Glide.
 */
package com.belrivel.adsdk.support.utils.image_loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 广告图片加载，默认由 Glide 加载
 */
public class BelrivelImageLoaderManager {
    private static final BelrivelImageLoaderManager sInstance = new BelrivelImageLoaderManager();

    /**
     * The default loader just hands url and target to Glide.
     */
    private ImageLoader mImageLoader = new ImageLoader() {
        @Override
        public void load(Context context, String url, ImageView imageView) {
            // Glide.with(context) ties the load to that context's lifecycle, so Glide handles the
            // request's lifetime.
            Glide.with(context).load(url).into(imageView);
        }
    };

    private BelrivelImageLoaderManager() {
    }

    public static BelrivelImageLoaderManager getInstance() {
        return sInstance;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public interface ImageLoader {
        void load(Context context, String url, ImageView imageView);
    }
}
