/*
 * Shows an album's detail screen, taking the album id, title, description, cover and play count
 * from the launching Intent and copying them into AlbumInfoMainViewModel. The companion's start
 * overloads build that Intent, and initView reads it back using the same key constants. The layout
 * pairs a two-page ViewPager2, fed by DragonflyAlbumFMAdapter with the view model's fragment list,
 * with a RadioGroup. Listeners keep the two in step in both directions: page 0 goes with rb_intro
 * and page 1 with rb_program. The view model is also bound to the layout as its albuminfo
 * variable.
 */
package cn.garvetro.activitys.dragonflyalbum

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.RadioGroup
import androidx.viewpager2.widget.ViewPager2
import cn.garvetro.R
import cn.garvetro.activitys.dragonflyalbum.adapter.DragonflyAlbumFMAdapter
import cn.garvetro.activitys.dragonflyalbum.viewmodel.AlbumInfoMainViewModel
import cn.garvetro.databinding.ActivityDragonflyAlbumInfoBinding
import cn.garvetro.utils.ThemeUtil
import com.android.baseLib.bitmap.BaseBitmap
import com.zhy.wanandroidmvvm.base.BaseActivity

class DragonflyAlbumInfoActivity : BaseActivity<ActivityDragonflyAlbumInfoBinding, AlbumInfoMainViewModel>() {

    /**
     * Extra keys shared by the start overloads, which write them, and initView, which reads them
     * back.
     */
    companion object {
        private const val EXTRA_ALBUM_ID = "EXTRA_ALBUM_ID"
        private const val EXTRA_ALBUM_TITLE = "EXTRA_ALBUM_TITLE"
        private const val EXTRA_ALBUM_DESC = "EXTRA_ALBUM_DESC"
        private const val EXTRA_ALBUM_COVER = "EXTRA_ALBUM_COVER"
        private const val EXTRA_ALBUM_PLAYCOUNT = "EXTRA_ALBUM_PLAYCOUNT"
        @JvmStatic
        fun start(
            context: Context?,
            albumId: Long,
            title: String,
            desc: String,
            cover: String,
            playCount: Int
        ) {
            // A null context makes the call return without launching anything.
            if (context == null)
                return

            val intent = Intent(context, DragonflyAlbumInfoActivity::class.java)
            intent.putExtra(EXTRA_ALBUM_ID, albumId)
            intent.putExtra(EXTRA_ALBUM_TITLE, title)
            intent.putExtra(EXTRA_ALBUM_DESC, desc)
            intent.putExtra(EXTRA_ALBUM_COVER, cover)
            intent.putExtra(EXTRA_ALBUM_PLAYCOUNT, playCount)
            context.startActivity(intent)
        }

        /**
         * This overload never writes EXTRA_ALBUM_PLAYCOUNT, so initView falls back to a play count
         * of 0.
         */
        @JvmStatic
        fun start(
            context: Context?,
            albumId: Long,
            title: String,
            desc: String,
            cover: String,
        ) {
            if (context == null)
                return

            val intent = Intent(context, DragonflyAlbumInfoActivity::class.java)
            intent.putExtra(EXTRA_ALBUM_ID, albumId)
            intent.putExtra(EXTRA_ALBUM_TITLE, title)
            intent.putExtra(EXTRA_ALBUM_DESC, desc)
            intent.putExtra(EXTRA_ALBUM_COVER, cover)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the adapter is built on first use, when baseViewModel is read for its fragment
     * list; initView assigns it to the pager.
     */
    val adapter:DragonflyAlbumFMAdapter by lazy {
            DragonflyAlbumFMAdapter(this, baseViewModel.getFragmentList())
        }

    override fun loadLayout(): Int {
        return R.layout.activity_dragonfly_album_info
    }

    override fun loadViewModelClass(): Class<AlbumInfoMainViewModel> {
        return AlbumInfoMainViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.setStatusBarTransparent(this, false, false)
    }

    override fun ActivityDragonflyAlbumInfoBinding.initView() {
        // A missing id extra arrives as -1L.
        baseViewModel.albumId = intent.getLongExtra(EXTRA_ALBUM_ID, -1L)
        // TextUtils.isEmpty is true for both null and "", so a missing extra leaves these view
        // model fields as "" rather than null.
        baseViewModel.albumTitle = if (TextUtils.isEmpty(intent.getStringExtra(EXTRA_ALBUM_TITLE))) "" else
            intent.getStringExtra(EXTRA_ALBUM_TITLE).toString()

        baseViewModel.albumDesc = if (TextUtils.isEmpty(intent.getStringExtra(EXTRA_ALBUM_DESC))) "" else
            intent.getStringExtra(EXTRA_ALBUM_DESC).toString()

        baseViewModel.albumCover = if (TextUtils.isEmpty(intent.getStringExtra(EXTRA_ALBUM_COVER))) "" else
            intent.getStringExtra(EXTRA_ALBUM_COVER).toString()
        // A missing play count, as when the five-argument start is used, arrives as 0.
        baseViewModel.albumPlayCount = intent.getIntExtra(EXTRA_ALBUM_PLAYCOUNT, 0)
        // Hands the cover string and the imgBg view to BaseBitmap.showBlurTransformation; an
        // absent cover is passed as "".
        BaseBitmap.showBlurTransformation(
            this@DragonflyAlbumInfoActivity,
            imgBg,
            baseViewModel.albumCover
        )

        viewpager.adapter = adapter
        // The screen opens on page 1, and rb_program is checked to match it.
        viewpager.currentItem = 1
        option.check(R.id.rb_program)
    }

    override fun ActivityDragonflyAlbumInfoBinding.initListener() {
        // Radio button to page: rb_intro selects page 0 and rb_program selects page 1; any other
        // id changes nothing.
        option.setOnCheckedChangeListener { _group: RadioGroup?, checkedId ->
            when (checkedId) {
                R.id.rb_intro -> viewpager.currentItem = 0
                R.id.rb_program -> viewpager.currentItem = 1
            }
        }
        // Page to radio button, the reverse of the mapping above, so a swipe also moves the
        // checked button.
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> option.check(R.id.rb_intro)
                    1 -> option.check(R.id.rb_program)
                }
            }
        })
        // The view with id black closes the screen.
        black.setOnClickListener { finish() }
    }

    override fun bindingData(viewDataBinding: ActivityDragonflyAlbumInfoBinding) {
        // The layout reads the album fields through this albuminfo variable.
        viewDataBinding.albuminfo = baseViewModel
    }

}
