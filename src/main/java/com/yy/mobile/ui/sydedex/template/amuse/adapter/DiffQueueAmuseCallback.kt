/*
 * Matches seats by seat index, not by mic id, and treats a row as unchanged only when both seat
 * models are equal.
 */
package com.yy.mobile.ui.sydedex.template.amuse.adapter

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback

class DiffQueueAmuseCallback(newList: List<AmuseEntity>): BaseQuickDiffCallback<AmuseEntity>(newList) {
    override fun areItemsTheSame(oldItem: AmuseEntity, newItem: AmuseEntity): Boolean {
        return oldItem.amuseSeatModel.index == newItem.amuseSeatModel.index
    }

    override fun areContentsTheSame(oldItem: AmuseEntity, newItem: AmuseEntity): Boolean {
        return oldItem.amuseSeatModel == newItem.amuseSeatModel
    }

    /**
     * A null payload makes each changed row rebind fully.
     */
    override fun getChangePayload(oldItem: AmuseEntity, newItem: AmuseEntity): Any? {
        return null
    }
}
