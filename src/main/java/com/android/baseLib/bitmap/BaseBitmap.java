/*
 * Loads images into ImageViews with Glide, first checking that the view is not null and that the
 * context is not a finishing or destroyed Activity. Every display method runs the same chain:
 * canLoad, then Glide.with(context).load(...), an options object, then into(imageView). Rounded
 * loads share roundOptions, which turns a dp radius into pixels and always center-crops. Blurred
 * loads use the nested BlurTransformation, which shrinks the bitmap, blurs it with two box passes
 * and ties Glide's cache entries to its radius and sampling.
 */
package com.android.baseLib.bitmap;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

/**
 * Image loading through Glide: plain, rounded (radius in dp) and blurred backgrounds.
 */
public class BaseBitmap {

    /**
     * Returns false for null and for an Activity that is finishing or destroyed, so no load starts
     * for a screen that is going away; any other context, such as the application context, passes.
     */
    private static boolean canLoad(Context context) {
        if (context == null) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public static void displayLoad(Context context, ImageView imageView, String url, int placeholder) {
        // The same resource is used while loading and on error.
        if (!canLoad(context) || imageView == null) return;
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void displayRound(Context context, ImageView imageView, String url, int radiusDp) {
        if (!canLoad(context) || imageView == null) return;
        Glide.with(context).load(url)
                .apply(roundOptions(context, radiusDp))
                .into(imageView);
    }

    /**
     * Same as the url overload, but the source is a drawable resource id.
     */
    public static void displayRound(Context context, ImageView imageView, int resId, int radiusDp) {
        if (!canLoad(context) || imageView == null) return;
        Glide.with(context).load(resId)
                .apply(roundOptions(context, radiusDp))
                .into(imageView);
    }

    public static void displayLoadRound(Context context, ImageView imageView, String url, int placeholder, int radiusDp) {
        if (!canLoad(context) || imageView == null) return;
        Glide.with(context).load(url)
                .apply(roundOptions(context, radiusDp).placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * With (25, 8) each side shrinks to one eighth and the radius becomes 25 / 8 = 3, so each
     * pixel averages a 7x7 block of small pixels, about 56x56 source pixels.
     */
    public static void showBlurTransformation(Context context, ImageView imageView, String url) {
        if (!canLoad(context) || imageView == null) return;
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 8)))
                .into(imageView);
    }

    /**
     * A softer blur than {@link #showBlurTransformation}, for full-screen backgrounds.
     */
    public static void showImageVirtualTransformation(Context context, ImageView imageView, String url) {
        // With (15, 4) each side shrinks to a quarter and the radius becomes 15 / 4 = 3, so the
        // 7x7 window spans about 28x28 source pixels.
        if (!canLoad(context) || imageView == null) return;
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 4)))
                .into(imageView);
    }

    private static RequestOptions roundOptions(Context context, int radiusDp) {
        // Rounds to the nearest pixel: 3dp at density 2.75 is 8.25 + 0.5 = 8.75, cast to 8px; zero
        // or negative dp gives px <= 0.
        int px = (int) (radiusDp * context.getResources().getDisplayMetrics().density + 0.5f);
        // RoundedCorners is left out for a non-positive radius, but CenterCrop still applies, so
        // the image fills the view either way.
        if (px <= 0) {
            return new RequestOptions().transform(new CenterCrop());
        }
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // bitmap.
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(px));
    }

    /**
     * Box blur on a bitmap scaled down by {@code sampling}.
     */
    static class BlurTransformation extends BitmapTransformation {
        /**
         * Used in the hash and in the disk cache key, so cached blurs are not confused with other
         * transformations' output.
         */
        private static final String ID = "com.android.baseLib.bitmap.BlurTransformation";
        private final int radius;
        private final int sampling;

        BlurTransformation(int radius, int sampling) {
            this.radius = radius;
            this.sampling = sampling;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Integer division shrinks each side, and Math.max keeps at least one pixel, so a 5x3
            // bitmap with sampling 8 becomes 1x1.
            int width = Math.max(1, toTransform.getWidth() / sampling);
            int height = Math.max(1, toTransform.getHeight() / sampling);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
            int[] pixels = new int[width * height];
            small.getPixels(pixels, 0, width, 0, 0, width, height);
            // The radius shrinks with the bitmap so the blur covers about the same source area,
            // and it is at least 1 so a blur always happens.
            int r = Math.max(1, radius / sampling);
            // A horizontal pass followed by a vertical pass on the same array gives a
            // (2r+1)x(2r+1) box blur.
            boxBlur(pixels, width, height, r, true);
            boxBlur(pixels, width, height, r, false);
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            result.setPixels(pixels, 0, width, 0, 0, width, height);
            return result;
        }

        /**
         * Averages each ARGB channel over up to 2r+1 pixels along a row or column. The window is
         * clipped at the edges, so edge pixels average fewer neighbours. Results go into a
         * separate array, so every average is taken from this pass's unblurred input.
         */
        private static void boxBlur(int[] pixels, int w, int h, int r, boolean horizontal) {
            int[] out = new int[pixels.length];
            int lines = horizontal ? h : w;
            int len = horizontal ? w : h;
            for (int line = 0; line < lines; line++) {
                for (int i = 0; i < len; i++) {
                    int a = 0, red = 0, g = 0, b = 0, n = 0;
                    // Example: with r = 3, i = 0 covers k = 0..3, so n = 4; in the middle n = 7.
                    for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                        // The array is row-major: along a row the index is line * w + k, and down
                        // a column it is k * w + line.
                        int p = pixels[horizontal ? line * w + k : k * w + line];
                        // Alpha is shifted with >>> so it stays unsigned; the other channels are
                        // masked to 0..255.
                        a += p >>> 24;
                        red += (p >> 16) & 0xff;
                        g += (p >> 8) & 0xff;
                        b += p & 0xff;
                        n++;
                    }
                    out[horizontal ? line * w + i : i * w + line] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
                }
            }
            // Copied back so the second pass reads the first pass's output.
            System.arraycopy(out, 0, pixels, 0, pixels.length);
        }

        /**
         * equals, hashCode and updateDiskCacheKey all depend on radius and sampling, so Glide
         * reuses a cached result only for the same blur settings.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                    && ((BlurTransformation) o).sampling == sampling;
        }

        @Override
        public int hashCode() {
            // Example: for (25, 8) this is ID.hashCode() + 25000 + 80.
            return ID.hashCode() + radius * 1000 + sampling * 10;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key is ID followed by radius and sampling as text, for example ID + "258" for
            // (25, 8); CHARSET comes from Glide's Key.
            messageDigest.update((ID + radius + sampling).getBytes(CHARSET));
        }
    }
}
