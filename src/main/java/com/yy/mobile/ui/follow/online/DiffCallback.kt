package com.yy.mobile.ui.follow.online

import android.support.v7.util.DiffUtil

import com.garvato.business.follow.UserInChannelInfo

class DiffCallback(
        private val oldList: List<UserInChannelInfo>,
        private val newList: List<UserInChannelInfo>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows are matched by uid, so a user whose position changes is reported as moved rather
        // than removed and re-added.
        return oldList.get(oldItemPosition).uid == newList.get(newItemPosition).uid
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // UserInChannelInfo has no equals, so only the very same instance counts as unchanged and
        // a freshly built row, say with a new channel or nick, is rebound.
        return oldList.get(oldItemPosition) == newList.get(newItemPosition)
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
