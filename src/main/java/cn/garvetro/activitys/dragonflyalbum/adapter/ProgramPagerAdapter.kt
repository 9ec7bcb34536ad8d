/*
 * Builds one ImageView page per programme, all loading the same cover URL. Each page is labelled
 * with its programme's title for accessibility. The view itself is returned as the page key, which
 * isViewFromObject and destroyItem rely on.
 */
package cn.garvetro.activitys.dragonflyalbum.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import cn.garvetro.R
import cn.garvetro.model.Program
import com.bumptech.glide.Glide

/**
 * One page per programme of the album on the play screen, each showing the album cover; turning
 * the page moves to that programme.
 */
class ProgramPagerAdapter(
    private val context: Context,
    private val cover: String,
    programList: List<Program>
) : PagerAdapter() {

    val list: List<Program> = programList

    override fun getCount(): Int = list.size

    /**
     * instantiateItem returns the view itself as the key, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.contentDescription = list[position].title
        // Every page loads the same cover, and a failed load shows the default player mipmap.
        Glide.with(context).load(cover).error(R.mipmap.ic_default_player).into(imageView)
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key is the view added in instantiateItem, so it is removed directly.
        container.removeView(`object` as View)
    }
}
