/*
 * Defines the per-type binding contract that the message list delegates to: convert is required,
 * while payload updates, attach/detach and teardown default to doing nothing.
 */
package com.yy.mobile.ui.im.item.adapter

import com.chad.library.adapter.base.BaseViewHolder

abstract class BaseAdapterBiding {
    open fun convertPayloads(helper: BaseViewHolder, data: MsgListEntity, payloads: MutableList<Any>) {}
    open fun onViewAttachedToWindow(holder: BaseViewHolder,item:MsgListEntity?) {}
    open fun onViewDetachedFromWindow(holder: BaseViewHolder,item:MsgListEntity?) {}
    open fun onDestroy() {}
    abstract fun convert(helper: BaseViewHolder, data: MsgListEntity)
}
