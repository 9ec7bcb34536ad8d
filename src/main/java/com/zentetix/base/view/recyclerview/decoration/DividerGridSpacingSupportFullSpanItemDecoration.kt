/*
 * Reserves spacing around the items of a RecyclerView laid out by GridLayoutManager or
 * StaggeredGridLayoutManager, and paints two divider drawables into those gaps, with special rules
 * for view types that span a whole row. getItemOffsets does the spacing. In vertical lists it
 * finds each item's real column by counting back to the nearest full-span item. It then splits the
 * side divider width across the columns and takes the bottom gap from the next full-span item's
 * rules and the last-row test. onDraw then paints the gap between each visible child's decorated
 * bounds and its own edges. The public isDrawLastSize flag, read by both stages, decides whether
 * the trailing row or column keeps its gap.
 */
package com.zentetix.base.view.recyclerview.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.math.roundToInt

class DividerGridSpacingSupportFullSpanItemDecoration : RecyclerView.ItemDecoration {

    /**
     * Fills the side gaps between items; its intrinsic width becomes mSizeH.
     */
    private lateinit var mDividerH: Drawable
    /**
     * Fills the gaps below items, and in horizontal lists also those above; its intrinsic height
     * becomes mSizeV.
     */
    private lateinit var mDividerV: Drawable

    /**
     * Scratch rectangle that getDecoratedBoundsWithMargins refills for each child while drawing,
     * so no Rect is allocated per frame.
     */
    private val mBounds = Rect()
    private var mSizeH = 0 //宽度
    private var mSizeV = 0 //高度

    /**
     * Rules for view types that occupy a whole row; while null, getFullSpanViewTypeInfo returns
     * null for every type and no item gets full-span handling.
     */
    private var fullSpanViewTypeInfoArray: Array<FullSpanViewTypeInfo>? = null

    /**
     * When false, items judged to be in the last row (vertical) or last column (horizontal) get a
     * zero trailing offset, and getDrawCount may leave the trailing visible children undrawn.
     */
    var isDrawLastSize = true

    constructor(
        context: Context,
        dividerH: Int,
        dividerV: Int,
        fullSpanViewType: Array<FullSpanViewTypeInfo>? = null
    ) : super() {
        mDividerH = context.resources.getDrawable(dividerH)
        mDividerV = context.resources.getDrawable(dividerV)
        // Sizes are read once here, so the offsets stay fixed for the life of this decoration.
        mSizeH = mDividerH.intrinsicWidth
        mSizeV = mDividerV.intrinsicHeight
        fullSpanViewTypeInfoArray = fullSpanViewType
    }

    /**
     * Returns early with no adapter or no visible children, because getDrawCount reads the last
     * child; the vertical pass runs first, so where the two overlap, mDividerH is painted over
     * mDividerV.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter == null || parent.childCount == 0) {
            return
        }
        //分隔线
        // 获取有多少列
        val spanCount = getSpanCount(parent)
        // The adapter's full item count, not the number of visible children; the draw helpers
        // receive it as childCount.
        val itemCount = parent.adapter!!.itemCount
        drawVertical(c, parent, spanCount, itemCount)
        drawHorizontal(c, parent, spanCount, itemCount)
    }

    /**
     * 判断有多少列
     */
    private fun getSpanCount(parent: RecyclerView): Int {
        // Returns -1 for any other layout manager.
        val layoutManager = parent.layoutManager
        return when (layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            is StaggeredGridLayoutManager -> layoutManager.spanCount
            else -> -1
        }
    }

    /**
     * Any layout manager other than the two grid types falls back to VERTICAL, so getItemOffsets
     * takes the vertical path for it.
     */
    fun getOrientation(parent: RecyclerView): Int {
        val layoutManager = parent.layoutManager

        return when (layoutManager) {
            is GridLayoutManager -> layoutManager.orientation
            is StaggeredGridLayoutManager -> layoutManager.orientation
            else -> RecyclerView.VERTICAL
        }
    }

    /**
     * 需要绘制间隔的子项数
     * @param isTrueOrientation 布局方向是否与所绘制的间隔线对应
     */
    fun getDrawCount(
        isTrueOrientation: Boolean,
        parent: RecyclerView,
        spanCount: Int,
        childCount: Int
    ): Int {
        var spanCountN = spanCount
        val last = parent.childCount - 1
        val childViewPosition = parent.getChildAdapterPosition(parent.getChildAt(last))
        // A short trailing group replaces spanCount; e.g. spanCount 3 and 10 items gives rest 1,
        // while 9 items gives rest 0 and keeps 3.
        val rest = childCount % spanCountN
        if (rest != 0) spanCountN = rest
        // With 10 items and spanCount 3, a last visible child at position 9 gives 9+1<10, false,
        // so that child counts as the trailing group.
        val isSpan = childViewPosition + spanCountN < childCount
        // Every visible child is drawn unless the flag is off, the orientation matches the
        // divider, and the trailing group is on screen; then its spanCountN children are dropped
        // from the end of the child list.
        return if (isDrawLastSize || !isTrueOrientation || isSpan) parent.childCount else parent.childCount - spanCountN
    }

    /**
     * In horizontal lists each child gets one full-height strip mSizeH wide at the right edge of
     * its decorated bounds; in vertical lists the left and right gaps between the decorated bounds
     * and the child's own edges are filled within that child's height.
     */
    fun drawHorizontal(c: Canvas, parent: RecyclerView, spanCount: Int, childCount: Int) {//isDrawLastSize为false时最后一列的右间隔线不绘制
        // Saved so that the clip applied below is undone by the restore after the loop.
        c.save()

        val top: Int//y轴起
        val bottom: Int//y轴止

        // With clipToPadding the strips are clipped out of the padding and span only the inner
        // height; otherwise they span the whole parent height.
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            c.clipRect(
                parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }

        val isTrueOrientation = getOrientation(parent) == RecyclerView.HORIZONTAL

        val childCountCopy: Int = getDrawCount(isTrueOrientation, parent, spanCount, childCount)

        var childItem: View

        for (i in 0 until childCountCopy) {
            childItem = parent.getChildAt(i)

            parent.getDecoratedBoundsWithMargins(childItem, mBounds)//获取包括装饰器的矩形边界，将结果存在mBounds中
            if (isTrueOrientation) {
                // Translation is added so the divider moves with items during animations.
                val right = mBounds.right + childItem.translationX.roundToInt()
                val left = right - mSizeH

                mDividerH.setBounds(left, top, right, bottom)
                mDividerH.draw(c)
            } else {
                val top1 = mBounds.top + childItem.translationY.roundToInt()
                val bottom1 = mBounds.bottom + childItem.translationY.roundToInt()
                val right = mBounds.right + childItem.translationX.roundToInt()
                // The right gap runs from the child's own right edge to its decorated right edge,
                // which is the right offset set in getItemOffsets.
                val left = childItem.right + childItem.translationX.roundToInt()
                mDividerH.setBounds(left, top1, right, bottom1)
                mDividerH.draw(c)

                val childItemLeft = mBounds.left + childItem.translationX.roundToInt()
                val childRight = childItem.left + childItem.translationX.roundToInt()
                mDividerH.setBounds(childItemLeft, top1, childRight, bottom1)
                mDividerH.draw(c)

            }
        }
        c.restore()
    }

    /**
     * In vertical lists each child gets the strip between its bottom and its decorated bottom,
     * across its decorated width; in horizontal lists the strips above and below each child are
     * drawn across the list width.
     */
    fun drawVertical(c: Canvas, parent: RecyclerView, spanCount: Int, childCount: Int) {
        c.save()
        //isDrawLastSize为false时最后一行的下间隔线不绘制
        var left = 0
        //x轴右面
        var right = 0
        if (parent.clipToPadding) {//裁剪掉padding区域
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {//默认
            // left stays 0, so without clipping the strips span the full parent width.
            right = parent.width
        }
        val orientation = getOrientation(parent)
        val isTrueOrientation = orientation == RecyclerView.VERTICAL
        val childCountCopy: Int = getDrawCount(isTrueOrientation, parent, spanCount, childCount)

        var childItem: View
        for (i in 0 until childCountCopy) {
            childItem = parent.getChildAt(i)


            parent.getDecoratedBoundsWithMargins(childItem, mBounds)//获取包括装饰器的矩形边界，将结果存在mBounds中

            if (isTrueOrientation) {
                // left and right are overwritten per child here, so in this branch the strip is
                // only as wide as the child's decorated bounds.
                left = mBounds.left + childItem.translationX.roundToInt()
                right = mBounds.right + childItem.translationX.roundToInt()
                val bottom = mBounds.bottom + childItem.translationY.roundToInt()
                val top = childItem.bottom + childItem.translationY.roundToInt()
                mDividerV.setBounds(left, top, right, bottom)
                mDividerV.draw(c)

            } else {
                val bottom = mBounds.bottom + childItem.translationY.roundToInt()
                val top = childItem.bottom + childItem.translationY.roundToInt()
                // In this branch left and right keep their padding or parent-width values, so each
                // strip crosses the whole list.
                mDividerV.setBounds(left, top, right, bottom)
                mDividerV.draw(c)

                val childItemTop = mBounds.top + childItem.translationY.roundToInt()
                val childItemBottom = childItem.top + childItem.translationY.roundToInt()
                mDividerV.setBounds(left, childItemTop, right, childItemBottom)
                mDividerV.draw(c)
            }


        }
        c.restore()
    }

    /**
     * 判断是否是最后一列 X轴
     */
    private fun isLastColumn(
        parent: RecyclerView,
        pos: Int,
        spanCount: Int,
        childCount: Int
    ): Boolean {
        // Only the two grid layout managers are checked; any other manager returns false.
        var childCountN = childCount
        val layoutManager = parent.layoutManager
        when (layoutManager) {
            is GridLayoutManager -> {//判断是否是最后一列
                if (layoutManager.orientation == GridLayoutManager.VERTICAL) {
                    // Purely position-based, with no allowance for full-span items; with spanCount
                    // 3, positions 2, 5 and 8 match.
                    if ((pos + 1) % spanCount == 0) {
                        return true
                    }
                } else {
                    // The last column is the trailing group of items; with 10 items and spanCount
                    // 3 the count drops to 9, so only position 9 qualifies, while with 9 items
                    // positions 6 to 8 do.
                    childCountN -= if (childCount % spanCount == 0) spanCount else childCount % spanCount
                    if (pos >= childCountN) return true
                }
            }
            is StaggeredGridLayoutManager -> {
                val orientation = layoutManager.orientation
                // StaggeredGridLayoutManager 且纵向滚动
                if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                    if ((pos + 1) % spanCount == 0) { // 如果是最后一列，则不需要绘制右边
                        return true
                    }
                } else {
                    childCountN -= if (childCount % spanCount == 0) spanCount else childCount % spanCount
                    if (pos >= childCountN) // 如果是最后一列，则不需要绘制右边
                        return true
                }
            }
        }
        return false
    }

    /**
     * 判断是否最后一行
     */
    private fun isLastRow(
        parent: RecyclerView,
        pos: Int,
        spanCount: Int,
        childCount: Int
    ): Boolean {
        var childCountN = childCount
        val layoutManager = parent.layoutManager
        when (layoutManager) {
            is GridLayoutManager -> {
                if (layoutManager.orientation == GridLayoutManager.VERTICAL) {
                    val adapter = parent.adapter!!
                    // A full-span item is treated as occupying the last column (spanCount - 1);
                    // otherwise the column is counted from the nearest earlier full-span item.
                    val realColumn = if (getFullSpanViewTypeInfo(adapter.getItemViewType(pos)) != null) spanCount - 1
                    else acquireVerticalItemRealColumn(adapter, pos, spanCount)
                    // Example with spanCount 3 and 8 items and no full-span types: position 6 is
                    // in column 0, and 6+3-0=9>=8, so it is in the last row; position 5 is in
                    // column 2, and 5+1=6<8, so it is not. Any full-span item after pos also rules
                    // out the last row.
                    if (pos + spanCount - realColumn >= childCount
                        && (pos + 1 until childCount).none { getFullSpanViewTypeInfo(adapter.getItemViewType(it)) != null }) return true
                } else {
                    // In horizontal grids each column group fills top to bottom, so the bottom
                    // cell is every spanCount-th position.
                    if ((pos + 1) % spanCount == 0) { // 如果是最后一行，则不需要绘制底部
                        return true
                    }

                }
            }
            is StaggeredGridLayoutManager -> {
                val orientation = layoutManager.orientation
                // StaggeredGridLayoutManager 且纵向滚动
                if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                    // Same trailing-group rule as in isLastColumn, applied to rows of a vertical
                    // staggered grid.
                    childCountN -= if (childCount % spanCount == 0) spanCount else childCount % spanCount
                    // 如果是最后一行，则不需要绘制底部
                    if (pos >= childCountN)
                        return true
                } else {// StaggeredGridLayoutManager 且横向滚动
                    // 如果是最后一行，则不需要绘制底部
                    if ((pos + 1) % spanCount == 0) {
                        return true
                    }
                }
            }
        }

        return false
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base implementation zeroes outRect, so the early returns below leave the item with
        // no spacing.
        super.getItemOffsets(outRect, view, parent, state)

        val itemPosition = parent.getChildAdapterPosition(view) // item position
        val spanCount = getSpanCount(parent) // 有多少列
        if (parent.adapter == null) {
            return
        }
        // A view not bound to an adapter position (for example, one being removed) reports a
        // negative position and gets no offsets.
        if (itemPosition < 0) {
            return
        }
        val childCount = parent.adapter!!.itemCount
        // A raw position modulo with no full-span correction; only the horizontal path uses it.
        val column = itemPosition % spanCount // 项目所在的列

        if (getOrientation(parent) == RecyclerView.VERTICAL) {
            checkVerticalItemOffsetsRect(outRect, parent, itemPosition, spanCount, childCount)
        } else {
            checkHorizontalItemOffsetsRect(
                outRect,
                parent,
                itemPosition,
                spanCount,
                childCount,
                column
            )
        }
    }

    /**
     * 水平展示中的offset处理
     */
    private fun checkHorizontalItemOffsetsRect(
        outRect: Rect,
        parent: RecyclerView,
        itemPosition: Int,
        spanCount: Int,
        childCount: Int,
        column: Int
    ) {//注意这里直接使用的纵向使用的值

        // The vertical divider height is spread over the rows as the side width is in vertical
        // lists; with mSizeV 30 and spanCount 3 the top/bottom pairs are 0/20, 10/10 and 20/0, so
        // each inner gap totals 30.
        val top = mSizeV * column / spanCount
        val bottom = mSizeV - (column + 1) * mSizeV / spanCount


        outRect.set(
            0,
            top,
            if (isLastColumn(parent, itemPosition, spanCount, childCount) && !isDrawLastSize) 0 else mSizeH,
            bottom
        )

    }

    private fun checkVerticalItemOffsetsRect(
        outRect: Rect,
        parent: RecyclerView,
        itemPosition: Int,
        spanCount: Int,
        childCount: Int
    ) {
        // Full-span items get no side gap, and their bottom gap follows their own flags.
        val currentItemViewType = parent.adapter!!.getItemViewType(itemPosition)
        val fullSpanViewTypeInfo = getFullSpanViewTypeInfo(currentItemViewType)

        var left = 0//x轴左面
        var right = 0//x轴右面

        val bottom: Int//y轴下面
        if (fullSpanViewTypeInfo == null) {
            //获取当前实际列号
            val itemRealColumn =
                acquireVerticalItemRealColumn(parent.adapter!!, itemPosition, spanCount)


            // The callback writes the computed pair into the local left and right.
            acquireVerticalItemOffsetsLeftAndRightRect(
                spanCount
                , itemRealColumn
            ) { leftTemp, rightTemp ->
                left = leftTemp
                right = rightTemp
            }


            // spanCount - realColumn covers the rest of this row plus the first slot of the next;
            // with spanCount 3 and column 1, positions +1 and +2 are checked. A null result falls
            // back to mSizeV.
            bottom = acquireVerticalItemOffsetsBottomRect(
                spanCount - itemRealColumn
                , itemPosition,
                parent.adapter!!
            ) ?: mSizeV

            outRect.set(
                left, 0, right,
                if (isLastRow(parent, itemPosition, spanCount, childCount) && !isDrawLastSize) 0 else bottom
            )
        } else {
            //全屏item左右不留间隔
            bottom = acquireVerticalFullSpanItemOffsetsBottomRect(
                fullSpanViewTypeInfo, itemPosition,
                childCount, parent.adapter!!
            ) ?: mSizeV

            // left and right are still 0 here, so a full-span item spans the full width with no
            // side gap.
            outRect.set(
                left, 0, right,
                if (isLastRow(parent, itemPosition, spanCount, childCount) && !isDrawLastSize) 0 else bottom
            )
        }



    }

    /**
     * 获取当前实际列号
     */
    private fun acquireVerticalItemRealColumn(
        adapter: RecyclerView.Adapter<*>
        , itemPosition: Int
        , spanCount: Int
    ): Int {
        // Scans backwards from the item, so the cost grows with the distance to the previous
        // full-span item or to the list start.
        var preFullSpanPosition = -1
        for (i in itemPosition - 1 downTo 0) {
            val previousItemViewType = adapter.getItemViewType(i)
            val previousFullSpanViewTypeInfo = getFullSpanViewTypeInfo(previousItemViewType)
            if (previousFullSpanViewTypeInfo != null) {
                preFullSpanPosition = i
                break
            }
        }

        // With spanCount 3, a full-span item at 4 and item 7 gives (7-4-1)%3=2; with no full-span
        // item, 7%3=1.
        return if (preFullSpanPosition == -1) {
            itemPosition % spanCount
        } else {
            (itemPosition - preFullSpanPosition - 1) % spanCount
        }
    }

    /**
     * 获取当前的左面和右面间隔
     */
    private fun acquireVerticalItemOffsetsLeftAndRightRect(
        spanCount: Int//总列数
        , realColumn: Int//实际当前的列号
        , result: (Int, Int) -> Unit
    ) {
        // With mSizeH 30 and spanCount 3 the left/right pairs are 0/20, 10/10 and 20/0, so every
        // inner gap sums to 30 and the outer edges get 0.
        val left = mSizeH * realColumn / spanCount
        val right = mSizeH - (realColumn + 1) * mSizeH / spanCount

        result(left, right);
    }

    /**
     * 获取底部距离
     */
    private fun acquireVerticalFullSpanItemOffsetsBottomRect(
        currentItemFullSpanViewTypeInfo: FullSpanViewTypeInfo
        , itemPosition: Int
        , childCount: Int
        , adapter: RecyclerView.Adapter<*>
    ): Int? {
        // null tells the caller to use mSizeV; the last item can only get 0 through its own flag,
        // because no next item exists.
        var bottom: Int? = null

        if (currentItemFullSpanViewTypeInfo.isRemoveFullSpanBottomDecoration) {
            bottom = 0
        } else if (itemPosition + 1 < childCount) {
            val nextItemViewType = adapter.getItemViewType(itemPosition + 1)
            val nextFullSpanViewTypeInfo = getFullSpanViewTypeInfo(nextItemViewType)

            // Only the next item's forcing flag can remove the gap under a full-span item;
            // isRemovePreviousItemBottomDecoration is not consulted here.
            if (nextFullSpanViewTypeInfo?.isForceRemovePreviousBottomDecorationEvenFullSpan == true) {
                bottom = 0
            }
        }

        return bottom
    }

    /**
     * 向下遍历 获取底部距离
     */
    private fun acquireVerticalItemOffsetsBottomRect(
        traverseCount: Int
        , itemPosition: Int
        , adapter: RecyclerView.Adapter<*>
    ): Int? {
        // Stops at the end of the adapter or at the first full-span item; only that item's
        // isRemovePreviousItemBottomDecoration can turn the null default into 0.
        var bottom: Int? = null

        for (i in 1..traverseCount) {
            val nextIndex = itemPosition + i

            if (nextIndex >= adapter.itemCount) {
                break
            }

            val nextItemViewType = adapter.getItemViewType(nextIndex)
            val nextFullSpanViewTypeInfo = getFullSpanViewTypeInfo(nextItemViewType)

            if (nextFullSpanViewTypeInfo != null) {
                if (nextFullSpanViewTypeInfo.isRemovePreviousItemBottomDecoration) {
                    bottom = 0
                }
                break
            }
        }

        return bottom
    }

    /**
     * 获取跨越全屏的item合集
     */
    private fun getFullSpanViewTypeInfo(itemViewType: Int): FullSpanViewTypeInfo? {
        // Linear search; if two entries share a view type, the first one wins.
        fullSpanViewTypeInfoArray?.apply {
            return firstOrNull { it.viewType == itemViewType }
        }

        return null
    }

    /**
     * @param viewType 类型
     * @param isRemovePreviousItemBottomDecoration 是否去除上一个item的底部线
     * @param isForceRemovePreviousBottomDecorationEvenFullSpan 是否强制去除位于全屏item之上的item的底部线
     * @param isRemoveFullSpanBottomDecoration 是否去除当前全屏item的底部线，默认false
     * @param isRemoveFullSpanLeftAndRightDecoration 是否去除当前全屏item的左右边间隔，默认true
     */
    class FullSpanViewTypeInfo constructor(
        val viewType: Int
        , val isRemovePreviousItemBottomDecoration: Boolean = false
        , val isForceRemovePreviousBottomDecorationEvenFullSpan: Boolean = false
        , val isRemoveFullSpanBottomDecoration: Boolean = false
        , val isRemoveFullSpanLeftAndRightDecoration: Boolean = true
    )

}
