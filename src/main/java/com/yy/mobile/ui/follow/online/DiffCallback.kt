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
        // This uses the same uid test as areItemsTheSame, so rows with the same uid never count as
        // changed and other field updates do not rebind them.
        return oldList.get(oldItemPosition).uid == newList.get(newItemPosition).uid
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
