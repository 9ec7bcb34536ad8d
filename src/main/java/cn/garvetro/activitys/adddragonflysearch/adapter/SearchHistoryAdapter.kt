/*
 * Shows a mutable list of NewHistoryBean search-history entries in two row layouts, a plain
 * history row and a spread row, using the multi-type mechanism of BaseMultiItemQuickAdapter. The
 * init block maps each type to its layout. convert then casts the holder's binding to the matching
 * class and sets its history variable.
 */
package cn.garvetro.activitys.adddragonflysearch.adapter

import cn.garvetro.R
import cn.garvetro.base.DataBindingBaseViewHolder
import cn.garvetro.databinding.AdapterItemNewSearchHistoryBinding
import cn.garvetro.databinding.AdapterItemNewSearchHistoryImgZkBinding
import cn.garvetro.model.NewHistoryBean

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class SearchHistoryAdapter(val list: MutableList<NewHistoryBean>) :
    BaseMultiItemQuickAdapter<NewHistoryBean, DataBindingBaseViewHolder>(list) {
    /**
     * Each type constant must point to the layout whose generated binding class convert casts to.
     */
    init {
        addItemType(NewHistoryBean.HISTORY_ITEM, R.layout.adapter_item_new_search_history)
        addItemType(NewHistoryBean.HISTORY_SPREAD, R.layout.adapter_item_new_search_history_img_zk)
    }

    override fun convert(helper: DataBindingBaseViewHolder, item: NewHistoryBean?) {
        // The type is read from the holder rather than from the item, so the cast below matches
        // the layout registered in init.
        val itemType = helper.itemViewType
        if (itemType == NewHistoryBean.HISTORY_ITEM) {
            val binding = helper.binding as AdapterItemNewSearchHistoryBinding
            setBindingHistoryItemData(binding, item)
        } else if (itemType == NewHistoryBean.HISTORY_SPREAD) {
            val binding = helper.binding as AdapterItemNewSearchHistoryImgZkBinding
            setBindingHistorySpread(binding, item)
        }
    }

    private fun setBindingHistoryItemData(
        binding: AdapterItemNewSearchHistoryBinding?,
        item: NewHistoryBean?
    ) {
        // A null item leaves the row's previous bound values in place, and a null binding turns
        // both calls into no-ops.
        if (item != null) {
            binding?.history = item
            binding?.executePendingBindings()
        }
    }

    private fun setBindingHistorySpread(
        binding: AdapterItemNewSearchHistoryImgZkBinding?,
        item: NewHistoryBean?
    ) {
        if (item != null) {
            binding?.history = item
            binding?.executePendingBindings()
        }
    }

}
