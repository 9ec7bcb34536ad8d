package com.youth.banner.listener;

/**
 * Stand-in for Banner 1.4's OnBannerListener: told the position (in the image list) of a tapped
 * page.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
