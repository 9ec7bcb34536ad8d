/*
 * List item holding an optional Radio or Album, tagged with itemType.
 */
package cn.garvetro.model

class RealSearch(type: Int, var radio: Radio? = null, var album: Album? = null) {
    /**
     * Copied from the constructor's type with no check against the ITEM_ constants, and stays
     * mutable afterwards.
     */
    var itemType: Int
    companion object {
        @JvmStatic
        val ITEM_RADIO = 1
        @JvmStatic
        val ITEM_ALBUM = 2
        @JvmStatic
        val ITEM_EMPTY = 3
    }
    init {
        itemType = type
    }
}
