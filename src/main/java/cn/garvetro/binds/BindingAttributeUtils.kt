/*
 * Data binding adapters that let layout XML attributes load images into an ImageView, plain or
 * blurred, and give a RecyclerView a linear layout manager.
 */
package cn.garvetro.binds

import android.text.TextUtils
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.garvetro.R
import com.android.baseLib.bitmap.BaseBitmap
import com.bumptech.glide.Glide

@BindingAdapter("bindImagePath")
fun bindImagePath(imageView: ImageView, path: String) {
    // An empty path still goes into the same Glide request, so the launcher icon set by error() is
    // what shows when nothing can load.
    Glide.with(imageView.context)
            .load(if (TextUtils.isEmpty(path)) "" else path)
            .error(R.mipmap.ic_launcher)
            .into(imageView)
}

@BindingAdapter("bindManager")
fun bindManager(recyclerView: RecyclerView, type: Int) {
    // 1 gives a vertical list, 2 a horizontal one, neither reversed; any other value leaves the
    // current layout manager unchanged.
    when (type) {
        1 -> recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        2 -> recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)

    }
}

/**
 * Blurring and loading are handed to BaseBitmap as is.
 */
@BindingAdapter("imageBlur")
fun imageBlur(imageView: ImageView, path: String) {
    BaseBitmap.showBlurTransformation(imageView.context, imageView, path)

}
