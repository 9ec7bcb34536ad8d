/*
 * Serves a fixed list of ready-made fragments to a ViewPager2 by index, so the page count is the
 * list size and each position returns the fragment at that index.
 */
package cn.garvetro.activitys.dragonflyalbum.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The Qingting album screen's pages: its intro and its programme list, in the given order.
 */
class DragonflyAlbumFMAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
