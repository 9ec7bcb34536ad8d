/*
 * Generic RecyclerView holder that binds its item view once and exposes the typed binding.
 */
package cn.garvetro.extension

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseBindingViewHolder<V : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The !! throws when bind returns null.
     */
    var binding: V = DataBindingUtil.bind(itemView)!!
}
