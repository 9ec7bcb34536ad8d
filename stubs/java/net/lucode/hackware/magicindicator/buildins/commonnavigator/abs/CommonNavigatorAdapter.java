/*
 * Declares only the tab count, title views and indicator; MagicIndicator's adapter also has
 * notifyDataSetChanged, data-set observer registration and getTitleWeight.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Stand-in for MagicIndicator 1.7's CommonNavigatorAdapter: how many tabs a CommonNavigator has,
 * the title view of each, and the indicator under them.
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
