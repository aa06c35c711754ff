/*
 * Multi-type RecyclerView adapter for the message list. The init block maps each item type to a
 * layout, and each bind and attach/detach callback is forwarded to one lazily created
 * MsgListProxy, which picks the binder for that type. onDestroy passes teardown on to the proxy.
 */
package com.yy.mobile.ui.im.item.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

const val TAG = "AmuseSeatAdapter"

class MsgListAdapter(data: MutableList<MsgListEntity>) : BaseMultiItemQuickAdapter<MsgListEntity, BaseViewHolder>(data) {
    private val viewBiding: BaseAdapterBiding  by lazy {
        MsgListProxy()
    }

    init {
        addItemType(ImFindUserCoin, R.layout.job_im_item_funs)
        addItemType(ImMsgCoin, R.layout.job_item_im_gift_remain)
        addItemType(ImNotifyTip, R.layout.job_im_notify_tip)
        addItemType(ImInviteType, R.layout.job_im_item_invite)
        addItemType(ImAndFollow, R.layout.job_im_notify_follow)
        addItemType(ImType, R.layout.job_item_im)
    }

    fun onDestroy() {
        viewBiding.onDestroy()
    }


    override fun convert(helper: BaseViewHolder, item: MsgListEntity) {
        viewBiding.convert(helper, item)
    }



    override fun convertPayloads(helper: BaseViewHolder, item: MsgListEntity, payloads: MutableList<Any>) {
        viewBiding.convertPayloads(helper, item, payloads)

    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        // The entry is looked up from the holder's current adapter position when the view
        // attaches.
        viewBiding.onViewAttachedToWindow(holder,getItem(holder.adapterPosition))
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        // The base class runs its own detach handling before the binder sees the entry.
        super.onViewDetachedFromWindow(holder)
        viewBiding.onViewDetachedFromWindow(holder,getItem(holder.adapterPosition))
    }


}
