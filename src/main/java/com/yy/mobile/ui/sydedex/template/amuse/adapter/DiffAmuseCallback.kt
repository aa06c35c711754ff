/*
 * Matches seats by mic id (mid) and treats a row as unchanged only when both seat models are
 * equal.
 */
package com.yy.mobile.ui.sydedex.template.amuse.adapter

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback

class DiffAmuseCallback(newList: List<AmuseEntity>): BaseQuickDiffCallback<AmuseEntity>(newList) {
    override fun areItemsTheSame(oldItem: AmuseEntity, newItem: AmuseEntity): Boolean {
        return oldItem.amuseSeatModel.mid == newItem.amuseSeatModel.mid
    }

    override fun areContentsTheSame(oldItem: AmuseEntity, newItem: AmuseEntity): Boolean {
        return oldItem.amuseSeatModel == newItem.amuseSeatModel
    }

    /**
     * With no payload, a changed row gets a full rebind, not a partial one.
     */
    override fun getChangePayload(oldItem: AmuseEntity, newItem: AmuseEntity): Any? {
        return null
    }
}
