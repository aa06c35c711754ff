/*
 * Drives the adapter's diff update. A row is the same item when its micNumber matches, and it is
 * unchanged when the user, seat, name and head URL all match. isChoose is left out, so a
 * selection-only difference is not reported. A null change payload makes changed rows rebind
 * fully.
 */
package com.yy.mobile.ui.channelgame.bomb

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback

class DiffPlayerCallback(newList: List<BombPlayerModel>) : BaseQuickDiffCallback<BombPlayerModel>(newList) {

    override fun areItemsTheSame(oldItem: BombPlayerModel, newItem: BombPlayerModel): Boolean = oldItem.micNumber == newItem.micNumber

    override fun areContentsTheSame(oldItem: BombPlayerModel, newItem: BombPlayerModel): Boolean =
            oldItem.userId == newItem.userId
                    && oldItem.micNumber == newItem.micNumber
                    && oldItem.userName == newItem.userName
                    && oldItem.hearUrl == newItem.hearUrl

    override fun getChangePayload(oldItem: BombPlayerModel, newItem: BombPlayerModel): Any? {
        return null
    }
}
