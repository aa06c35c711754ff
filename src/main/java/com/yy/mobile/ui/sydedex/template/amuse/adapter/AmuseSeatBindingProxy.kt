/*
 * Routes each seat binding call to the binding for the seat's itemType. Each binding is created on
 * first use and cached in mapWrap, so all rows of one kind share a single instance and any state
 * it holds.
 */
package com.yy.mobile.ui.sydedex.template.amuse.adapter

import com.chad.library.adapter.base.BaseViewHolder

/**
 * 绑定数据工作
 */
class AmuseSeatBindingProxy : BaseAmuseSeatBinding() {

    /**
     * Keyed by the binding's class simple name, so it holds at most three entries.
     */
    var mapWrap = HashMap<String, BaseAmuseSeatBinding>(3)

    override fun bindView(helper: BaseViewHolder, item: AmuseEntity) {
        getViewBidingProxy(item).bindView(helper, item)
    }

    override fun bindEmptyView(helper: BaseViewHolder, item: AmuseEntity) {
        getViewBidingProxy(item).bindEmptyView(helper, item)
    }

    override fun onViewAttachedToWindow(helper: BaseViewHolder, item: AmuseEntity) {
        getViewBidingProxy(item).onViewAttachedToWindow(helper, item)
    }

    override fun onViewDetachedToWindow(helper: BaseViewHolder, item: AmuseEntity) {
        getViewBidingProxy(item).onViewDetachedToWindow(helper, item)
    }

    fun getViewBidingProxy(item: AmuseEntity): BaseAmuseSeatBinding {
        val key: String
        var proxy: BaseAmuseSeatBinding? = null
        // 1: 普通坑位, 3: 老板位, 其余: 观众位
        when (item.itemType) {
            1 -> {
                key = ChairViewBiding::class.java.simpleName
                proxy = mapWrap[key] ?: ChairViewBiding().apply { mapWrap[key] = this }
            }
            3 -> {
                key = BossSeatBiding::class.java.simpleName
                proxy = mapWrap[key] ?: BossSeatBiding().apply { mapWrap[key] = this }
            }
            else -> {
                key = AudienceViewBiding::class.java.simpleName
                proxy = mapWrap[key] ?: AudienceViewBiding().apply { mapWrap[key] = this }
            }
        }
        // Every branch assigns proxy, so the non-null assertion cannot throw; an itemType such as
        // 2 gets the audience binding.
        return proxy!!
    }
}
