/*
 * Row holder for the BaseViewHolder-based adapter that exposes the data binding of its item view.
 */
package cn.garvetro.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

class DataBindingBaseViewHolder(view: View) : BaseViewHolder(view) {
    val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
}
