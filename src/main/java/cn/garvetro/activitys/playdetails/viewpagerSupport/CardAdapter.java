/*
 * Contract for a pager source giving page count, base elevation and page image views.
 */
package cn.garvetro.activitys.playdetails.viewpagerSupport;

import com.makeramen.roundedimageview.RoundedImageView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    RoundedImageView getImageViewAt(int position);

    int getCount();
}
