/*
 * Drives the grid of filter chips inside the party square's filter popup. Each item's type picks a
 * layout: titles use item_filter_title and the four chip kinds share item_filter_buttons. convert
 * sets each chip's text and marks it selected when its content code equals the matching field of
 * selectedData. Region and segment clicks write into selectedData and redraw the whole list, while
 * game-type and gender clicks are passed to the listener. The host replaces selectedData with its
 * own working copy before it sets new rows.
 */
package com.yy.mobile.ui.home.square

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.ui.home.square.data.FilterSelectedData
import com.yy.mobile.ui.home.square.item.NewPartyFilterItem

/**
 * 广场页-派对频道筛选adpater
 */
class NewIndexFilterAdapter(val listener: OnItemClickListener? = null) : BaseMultiItemQuickAdapter<NewPartyFilterItem, BaseViewHolder>(mutableListOf()) {

    // 记录选择的筛选条件
    var selectedData = FilterSelectedData()

    /**
     * Returns the same object as selectedData, not a copy, so a caller that changes it also
     * changes what the chips show.
     */
    val selectedInfo: FilterSelectedData
        get() = selectedData

    companion object {
        const val TAG = "NewIndexFilterAdapter"

        /**
         * The fragment builds NewPartyFilterItem rows with these numbers written as literals (0 to
         * 4), and the popup's span lookup treats type 0 as a full-width row, so these codes must
         * not be renumbered.
         */
        const val TYPE_TITLE = 0
        const val TYPE_ITEM_GAME_TYPE = 1
        const val TYPE_ITEM_GAME_REGION = 2
        const val TYPE_ITEM_GAME_SEGMENT = 3
        const val TYPE_ITEM_GENDER = 4
    }

    /**
     * Types 1 to 4 share one layout, so convert can tell them apart only through itemViewType.
     */
    init {
        addItemType(TYPE_TITLE, R.layout.item_filter_title)
        addItemType(TYPE_ITEM_GAME_TYPE, R.layout.item_filter_buttons)
        addItemType(TYPE_ITEM_GAME_REGION, R.layout.item_filter_buttons)
        addItemType(TYPE_ITEM_GAME_SEGMENT, R.layout.item_filter_buttons)
        addItemType(TYPE_ITEM_GENDER, R.layout.item_filter_buttons)
    }

    interface OnItemClickListener {
        /**
         * 在线筛选item点击事件
         *
         * @param item [NewPartyFilterItem]
         */
        fun onOnlineFilterItemClick(item: NewPartyFilterItem?)

        /**
         * 游戏筛选item点击事件
         * @param item
         */
        fun onGameFilterItemClick(item: NewPartyFilterItem?)

        /**
         * 游戏名字item点击事件
         * @param item
         */
        fun onGameFilterNameItemClick(item: NewPartyFilterItem?)

    }

    /**
     * Only region and segment clicks change selectedData here; other types pass through the when
     * unchanged. notifyDataSetChanged rebinds every row, so the chip that was selected before in
     * the same block loses its highlight. A null item or content changes nothing.
     */
    private fun onItemClick(holder: BaseViewHolder, item: NewPartyFilterItem?) {
        when( holder.itemViewType) {
            TYPE_ITEM_GAME_REGION -> {
                item?.content?.let {
                    // 游戏大区
                    selectedData.region = it
                    notifyDataSetChanged()
                }
            }

            TYPE_ITEM_GAME_SEGMENT -> {
                // 游戏名字(游戏段位)
                item?.content?.let {
                    selectedData.segment = it
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: NewPartyFilterItem?) {
        // Runs for every type, titles included; a null item or content gives an empty string.
        holder.getView<TextView>(R.id.tv_item).text = item?.content?.desc ?: ""
        when(holder.itemViewType) {
            TYPE_TITLE -> {
                // 标题item
            }

            TYPE_ITEM_GAME_TYPE -> {
                // 游戏分类
                with(holder.getView<TextView>(R.id.tv_item)) {
                    // Selection is decided by code alone, so two entries that share a code would
                    // both show as selected.
                    isSelected = item?.content?.code == selectedData.gameType.code
                    // The listener is set again on each bind, so a recycled view always reports
                    // the item it currently shows.
                    setOnClickListener {
                        onItemClick(holder, item)
                        // onItemClick ignores this type, so the whole change comes from the
                        // listener, which in NewPartyFragment resets region and segment and
                        // reloads the rows for the picked game.
                        listener?.onGameFilterNameItemClick(item)
                    }
                }
            }

            TYPE_ITEM_GAME_REGION -> {
                // 游戏大区
                with(holder.getView<TextView>(R.id.tv_item)) {
                    isSelected = item?.content?.code == selectedData.region.code
                    setOnClickListener {
                        onItemClick(holder, item)
                    }
                }
            }

            TYPE_ITEM_GAME_SEGMENT -> {
                // 游戏名字(游戏段位)
                with(holder.getView<TextView>(R.id.tv_item)) {
                    isSelected = item?.content?.code == selectedData.segment.code
                    setOnClickListener {
                        onItemClick(holder, item)
                    }
                }
            }

            TYPE_ITEM_GENDER -> {
                // 性别
                with(holder.getView<TextView>(R.id.tv_item)) {
                    isSelected = item?.content?.code == selectedData.sex.code
                    setOnClickListener {
                        onItemClick(holder,  item)
                        // Gender takes effect at once through the listener (the fragment applies
                        // it and closes the popup) instead of waiting for OK.
                        listener?.onOnlineFilterItemClick(item)
                    }
                }
            }
        }
    }
}
