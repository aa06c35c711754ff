/*
 * Shows blacklisted users as rows with nickname and portrait, loaded through Glide with a default
 * portrait as both placeholder and error image. A tap opens the user's profile, and a long press
 * hands the user id and row position to the registered listener. updateUserList replaces the rows
 * and removeItem drops one, each notifying the RecyclerView.
 */
package com.yy.mobile.ui.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.yy.mobile.framework.R
import com.yy.mobile.ui.utils.NavigationUtils
import com.garvato.business.user.UserInfo

class BlacklistAdapter(val context: Context) : RecyclerView.Adapter<BlacklistHolder>() {

    var userList: MutableList<UserInfo> = ArrayList()
    var onLongClickListener: OnLongClickListener? = null

    override fun getItemCount(): Int {
        return userList.size
    }

    override fun onBindViewHolder(holder: BlacklistHolder, position: Int) {
        val user = userList[position]
        holder.userName.text = user.nickName

        Glide.with(context)
            .load(user.iconUrl)
            .error(R.drawable.icon_default_portrait_online)
            .placeholder(R.drawable.icon_default_portrait_online)
            .into(holder.userHeader)
        // Returns the listener's answer, or false when none is set, so the press is not consumed.
        holder.itemView.setOnLongClickListener {
            onLongClickListener?.onClick(user.userId, position) ?: false
        }
        holder.itemView.setOnClickListener {
            NavigationUtils.toUserInfo(context, user.userId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlacklistHolder {
        // blacklist item layout
        return BlacklistHolder(
            LayoutInflater.from(parent.context)
                .inflate(2131493262, parent, false)
        )

    }

    fun removeItem(position: Int) {
        userList.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows after the removed one so their captured positions shift down: removing
        // position 1 of 5 leaves 4 and rebinds positions 1 to 3.
        notifyItemRangeChanged(position, userList.size - position)
    }

    fun updateUserList(list: List<UserInfo>?) {
        // A null list leaves the current rows unchanged, while an empty list clears them.
        list?.run {
            userList.clear()
            userList.addAll(list)
            notifyDataSetChanged()
        }
    }

    interface OnLongClickListener {
        fun onClick(userId: Long, position: Int): Boolean
    }
}
