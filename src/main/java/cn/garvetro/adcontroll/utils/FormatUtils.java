/*
 * Builds full image URLs from bare image ids by filling one of two fixed URL templates.
 */
package cn.garvetro.adcontroll.utils;

import cn.garvetro.utils.EmptyUtils;

public class FormatUtils {

    public static final String FORMAT_AD_IMAGE = "https://ad-images.example/images/%s.jpg";

    public static final String FORMAT_IMAGE = "https://app.radio-app.example/images/%s.jpg";

    /**
     * 广告图片 URL
     */
    public static String formaAdImageUrl(String url) {
        return String.format(FORMAT_AD_IMAGE, url);
    }

    /**
     * 格式化URL
     */
    public static String formatImageUrl(String url) {
        if (EmptyUtils.assertEmpty(url)) {
            return "";
        }
        // Values starting with "http" or "/storage" pass through unchanged; anything else is
        // treated as an id, so "abc" becomes FORMAT_IMAGE with "abc" in place of %s.
        if (!(url.startsWith("http") || url.startsWith("https")) && !url.startsWith("/storage")) {
            return String.format(FORMAT_IMAGE, url);
        }
        return url;
    }
}
