/*
 * Pages RealSearch results into a RecyclerView, showing each one as a radio row or an album row
 * depending on its itemType. getItemViewType reads the type from the loaded item.
 * onCreateViewHolder inflates the matching layout and wraps it in a data-binding holder.
 * onBindViewHolder casts the holder back to that binding class, fills it, and attaches a click
 * handler. Clicks go to whatever callback setItemClickListener last stored, and COMMPONS lets the
 * paging diff match items by type plus radio or album id.
 */
package cn.garvetro.activitys.adddragonflysearch.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import cn.garvetro.R
import cn.garvetro.databinding.AdapterRealSearchResultAlbumItemBinding
import cn.garvetro.databinding.AdapterRealSearchResultRadioItemBinding
import cn.garvetro.model.RealSearch

class RealSearchAdapter : PagingDataAdapter<RealSearch, RecyclerView.ViewHolder>(COMMPONS) {

    /**
     * Defaults to a no-op, so rows can be bound before any listener is set. Each click handler
     * reads this property when the click happens, so replacing the callback later also affects
     * rows that are already bound.
     */
    var clickListener: ((RealSearch) -> Unit) = {}

    fun setItemClickListener(block: ((RealSearch) -> Unit)) {
        this.clickListener = block
    }

    override fun getItemViewType(position: Int): Int {
        // An unloaded item (null from getItem) falls back to the superclass type.
        // onCreateViewHolder sends that type to the no-data layout unless it equals ITEM_RADIO or
        // ITEM_ALBUM.
        return getItem(position)?.itemType ?: super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == RealSearch.ITEM_RADIO) {
            // This cast is unchecked; it relies on onCreateViewHolder having built this holder for
            // the same view type, so the binding class matches the radio layout.
            val radioHolder = holder as BaseViewHolder<AdapterRealSearchResultRadioItemBinding>
            getItem(position)?.let {
                radioHolder.binding.radio = it.radio
                radioHolder.binding.executePendingBindings()
                // The lambda captures the RealSearch for this position at bind time, so a recycled
                // view gets a fresh listener on every bind.
                radioHolder.binding.root.setOnClickListener { _ ->
                    clickListener.invoke(it)
                }
            }
        } else if (holder.itemViewType == RealSearch.ITEM_ALBUM) {
            val albumHolder = holder as BaseViewHolder<AdapterRealSearchResultAlbumItemBinding>
            getItem(position)?.let {
                albumHolder.binding.album = it.album
                albumHolder.binding.executePendingBindings()
                albumHolder.binding.root.setOnClickListener { _ ->
                    clickListener.invoke(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == (RealSearch.ITEM_RADIO)) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_real_search_result_radio_item, parent, false)
            return BaseViewHolder<AdapterRealSearchResultRadioItemBinding>(view)
        } else if (viewType == (RealSearch.ITEM_ALBUM)) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_real_search_result_album_item, parent, false)
            return BaseViewHolder<AdapterRealSearchResultAlbumItemBinding>(view)
        }
        // Any other view type, including the fallback type of a null item, gets the no-data layout
        // with a generic binding, which onBindViewHolder never fills.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_new_search_no_data_item_empty, parent, false)
        return BaseViewHolder<ViewDataBinding>(view)
    }


    inner class BaseViewHolder<T : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind returns null for a layout without data binding, so the !! throws
         * when such a holder is created.
         */
        var binding = DataBindingUtil.bind<T>(itemView)!!
    }

    companion object {
        @JvmStatic
        val COMMPONS = object : DiffUtil.ItemCallback<RealSearch>() {
            override fun areItemsTheSame(
                oldItem: RealSearch,
                newItem: RealSearch,
            ): Boolean {
                // Two items match only when they share a type and that type is radio or album. The
                // nested ids then decide, so two items with null radios compare as the same. Every
                // other type pair is unequal.
                return if (oldItem.itemType == newItem.itemType && newItem.itemType == RealSearch.ITEM_RADIO) {
                    oldItem.radio?.id == newItem.radio?.id
                } else if (oldItem.itemType == newItem.itemType && newItem.itemType == RealSearch.ITEM_ALBUM) {
                    oldItem.album?.id == newItem.album?.id
                } else false
            }

            override fun areContentsTheSame(
                oldItem: RealSearch,
                newItem: RealSearch,
            ): Boolean {
                // Content equality relies on the equals of the radio or album objects, so a row is
                // rebound only when those objects differ.
                return if (oldItem.itemType == newItem.itemType && newItem.itemType == RealSearch.ITEM_RADIO) {
                    oldItem.radio == newItem.radio
                } else if (oldItem.itemType == newItem.itemType && newItem.itemType == RealSearch.ITEM_ALBUM) {
                    oldItem.album == newItem.album
                } else false
            }
        }
    }
}
