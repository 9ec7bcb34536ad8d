/*
 * Supplies a list row for a MultiItemEntity adapter, built from a view type, a word and a flag.
 */
package cn.garvetro.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 搜索关键词
 */
class NewHistoryBean(val type: Int, val word: String, val flag: Boolean) : MultiItemEntity {
    private var open: Boolean = false
    private var itemType: Int = HISTORY_ITEM
    private var keyWord: String

    init {
        itemType = type
        keyWord = word
        setOpen(flag)
    }

    private fun setOpen(open: Boolean) {
        this.open = open
    }

    /**
     * Returns the constructor type directly, not the itemType field.
     */
    override fun getItemType(): Int {
        return type
    }

    /**
     * A true flag gives 0 and a false flag gives 180.
     */
    val rotation: Int
        get() = if (flag) {
            0
        } else {
            180
        }

    /**
     * Type values an adapter can match against getItemType.
     */
    companion object{
        @JvmStatic
        val HISTORY_ITEM = 1
        @JvmStatic
        val HISTORY_SPREAD = 2
    }
}
