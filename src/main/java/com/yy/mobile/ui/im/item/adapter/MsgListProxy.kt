/*
 * Routes each adapter callback to a binder chosen by the entry's item type. One binder is created
 * per type on first use and cached in mapWrap, so later rows of that type reuse the same instance.
 * A null entry or an unknown type yields no binder, and the call is then dropped. onDestroy tears
 * down each cached binder but leaves them in the map.
 */
package com.yy.mobile.ui.im.item.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.ui.im.item.DiversionItem
import com.yy.mobile.ui.im.item.GiftRecordItem
import com.yy.mobile.ui.im.item.ImAndFollowItem
import com.yy.mobile.ui.im.item.ImInviteItem
import com.yy.mobile.ui.im.item.ImMsgBinding
import com.yy.mobile.ui.im.item.ImNotifyTipViewItem

class MsgListProxy : BaseAdapterBiding() {
    /**
     * Keyed by item type. The capacity of 3 only sizes the map at the start, and it grows as more
     * of the six known types are added.
     */
    var mapWrap = HashMap<Int, BaseAdapterBiding?>(3)

    private fun getProxy(item: MsgListEntity?): BaseAdapterBiding? {
        var proxy: BaseAdapterBiding? = null
        val itemType: Int? = item?.itemType
        proxy = when (itemType) {
            ImFindUserCoin -> {
                // The elvis operator returns the cached binder if one exists. Otherwise apply
                // stores the new instance and then returns it. For example, the first
                // ImFindUserCoin row creates a DiversionItem, and later rows of that type reuse
                // it.
                mapWrap[itemType]?:DiversionItem().apply {
                    mapWrap[itemType] = this
                }
            }
            ImMsgCoin -> {
                mapWrap[itemType]?:GiftRecordItem().apply {
                    mapWrap[itemType] = this
                }
            }
            ImNotifyTip -> {
                mapWrap[itemType]?: ImNotifyTipViewItem().apply {
                    mapWrap[itemType] = this
                }
            }
            ImInviteType -> {
                mapWrap[itemType] ?: ImInviteItem().apply {
                    mapWrap[itemType]=this
                }
            }
            ImAndFollow -> {
                mapWrap[itemType]?:ImAndFollowItem().apply {
                    mapWrap[itemType] =this
                }
            }

            //if im item
            ImType -> {
                mapWrap[itemType]?:ImMsgBinding().apply {
                    mapWrap[itemType] =this
                }
            }
            else -> {
                // At this point proxy is still null, so unmatched types return null.
                proxy
            }
        }
        return proxy
    }

    override fun convert(helper: BaseViewHolder, item: MsgListEntity) {
        val proxy = getProxy(item)
        proxy?.convert(helper, item)
    }

    override fun convertPayloads(helper: BaseViewHolder, item: MsgListEntity, payloads: MutableList<Any>) {
        val proxy = getProxy(item)
        proxy?.convertPayloads(helper, item, payloads)
    }

    override fun onDestroy() {
        mapWrap.forEach { mapValue ->
            mapValue.value?.onDestroy()
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder, item: MsgListEntity?) {
        val proxy = getProxy(item)
        proxy?.onViewAttachedToWindow(holder,item)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder, item: MsgListEntity?) {
        val proxy = getProxy(item)
        proxy?.onViewDetachedFromWindow(holder,item)
    }

}
