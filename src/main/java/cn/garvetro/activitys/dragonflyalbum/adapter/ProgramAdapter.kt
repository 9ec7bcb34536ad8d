/*
 * Shows an album's programs in a paged RecyclerView list and tracks which row was last selected.
 * Each row's number is its position plus one, and its data is bound through the row binding's
 * program variable. A row tap calls the itemClick callback, which setItemClickListener replaces,
 * and then changeItem with that position. changeItem clears isPlaying on the previously recorded
 * row, refreshes that row and stores the new index in lastIndex. The isPlaying flag is set to true
 * only when a Program is passed to changeItem.
 */
package cn.garvetro.activitys.dragonflyalbum.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import cn.garvetro.R
import cn.garvetro.databinding.AdapterItemAlbumProgramBinding
import cn.garvetro.extension.BaseBindingViewHolder
import cn.garvetro.model.Program

/**
 * 专辑节目列表适配器
 */

class ProgramAdapter :
    PagingDataAdapter<Program, BaseBindingViewHolder<AdapterItemAlbumProgramBinding>>(
        DIFFBACK
    ) {
    companion object {
        @JvmStatic
        val DIFFBACK = object : DiffUtil.ItemCallback<Program>() {
            override fun areContentsTheSame(
                oldItem: Program,
                newItem: Program
            ): Boolean {
                return false
            }

            override fun areItemsTheSame(
                oldItem: Program,
                newItem: Program
            ): Boolean {
                return false
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<AdapterItemAlbumProgramBinding> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_item_album_program, parent, false)

        return BaseBindingViewHolder(view)
    }

    /**
     * Index of the last selected row; -1 means no row has been selected yet.
     */
    var lastIndex: Int = -1
    /**
     * Defaults to a no-op, so tapping a row does nothing beyond the highlight update until a
     * callback is set.
     */
    var itemClick: (item: Program, position: Int) -> Unit = { _, _ -> }

    fun setItemClickListener(block: (item: Program, position: Int) -> Unit) {
        itemClick = block
    }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<AdapterItemAlbumProgramBinding>,
        position: Int
    ) {

        // Numbering starts at one, so position 0 shows "1".
        holder.binding.tvItemNumber.text = "${position + 1}"
        holder.binding.program = getItem(position)
        holder.binding.executePendingBindings()

        // The lambda captures the position from bind time, and getItem can return null, in which
        // case the tap is ignored.
        holder.itemView.setOnClickListener { _ ->
            this.getItem(position)?.let {
                itemClick(it, position)

                changeItem(position)
            }
        }
    }

    /**
     * Example: with lastIndex 2, changeItem(5, p) sets p.isPlaying to true and refreshes row 5,
     * then clears row 2's flag and refreshes it, and finally stores lastIndex = 5.
     */
    fun changeItem(index: Int, program: Program? = null) {
        program?.let {
            it.isPlaying = true

            notifyItemChanged(index, program)
        }

        // The previous row is cleared only if one was recorded, it differs from index, and it
        // still falls within itemCount.
        if (lastIndex != -1 && lastIndex != index && lastIndex < itemCount) {
            getItem(lastIndex)?.isPlaying = false
            notifyItemChanged(lastIndex, getItem(lastIndex))
        }

        // Calling again with the same index leaves lastIndex unchanged and skips the clearing step
        // above.
        if (lastIndex != index) {
            lastIndex = index
        }
    }

}
