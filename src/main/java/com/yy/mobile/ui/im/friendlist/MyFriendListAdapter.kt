/*
 * Binds IM friend records to RecyclerView rows, showing avatar and a name coloured by online
 * state, and, for online friends, an avatar ornament and a line naming their current channel with
 * a button to join it. Rows come from the constructor or setNewData, while setData supplies a
 * separate extra-info list that each bind searches by uid. Each setter replaces its list and
 * redraws every row, so the two can arrive in any order.
 */
package com.yy.mobile.ui.im.friendlist

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.CoreManager
import app.im.chat2.ImUserInfoRecord
import com.yy.mobile.framework.R
import com.yy.mobile.image.CircleImageView
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.toSydeDexChannelWithExtras
import com.yy.mobile.ui.widget.ornament.AvatarOrnamentView
import com.yy.mobile.util.FP
import com.garvato.business.follow.UserInFriendListInfo
import com.garvato.business.sydedex.joinchannel.EnterChannelFrom
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.business.user.UserInfo
import com.garvato.business.user.ornament.AvatarOrnament
import com.garvato.common.view.facehelper.FaceHelper

class MyFriendListAdapter(val context: Context, private var data: List<ImUserInfoRecord>) : RecyclerView.Adapter<MyFriendListAdapter.ViewHolder>() {

    /**
     * Extra info matched to rows by uid; while null or empty, every row hides its channel views
     * and ornament.
     */
    private var userInFriendListInfos: List<UserInFriendListInfo>? = null
    /**
     * Receives the bound position and its record when a row is tapped; when null, taps do nothing.
     */
    var onItemClick: ((Int, ImUserInfoRecord)->Unit)? = null

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Rows stay the same, but all are rebound so ornaments and channel lines pick up the new info.
     */
    fun setData(userInFriendListInfos: List<UserInFriendListInfo>) {
        this.userInFriendListInfos = userInFriendListInfos
        this.notifyDataSetChanged()
    }

    /**
     * A null list becomes empty, so getItemCount returns 0.
     */
    fun setNewData(list: List<ImUserInfoRecord>?) {
        this.data = list ?: mutableListOf()
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val d = data[position]

        // Every state except Offline and Invisible counts as online, so an invisible friend shows
        // grey and gets no channel line.
        val isOnline = d.onlineStatus.let {
            if (it != UserInfo.OnlineState.Offline && it != UserInfo.OnlineState.Invisible) {
                true
            } else {
                false
            }
        }

        // Both branches set a colour, so a recycled row never keeps the previous friend's colour.
        if (isOnline)
            holder.childName.setTextColor(android.graphics.Color.parseColor("#000000"))
        else
            holder.childName.setTextColor(android.graphics.Color.parseColor("#b9b9b9"))

        // Both branches use the same face type and placeholder; a blank URL is passed as an empty
        // one with index 0.
        if (!d.headPhotoUrl.isNullOrBlank()) {
            FaceHelper.loadFaceWithPlaceholder(d.headPhotoUrl, d.headPhotoIndex, FaceHelper.FaceType.FriendFace, holder.icon, com.yy.mobile.framework.R.drawable.icon_default_portrait_online)
        } else {
            FaceHelper.loadFaceWithPlaceholder("", 0, FaceHelper.FaceType.FriendFace, holder.icon, com.yy.mobile.framework.R.drawable.icon_default_portrait_online)
        }

        holder.icon.setOnClickListener { NavigationUtils.toUserInfo(context, d.id, 3) }
        holder.childName.text = d.displayName

        // Set only while scanning an online friend's extra info; otherwise it stays null and the
        // ornament stays hidden.
        var ornament: AvatarOrnament? = null
        userInFriendListInfos?.takeIf { !it.isNullOrEmpty() }?.let {
            // TODO 在线为啥才显示正在:xxx?
            if (isOnline) {
                var channelShown = false
                // Each entry with the friend's uid overwrites the ornament, and an entry without
                // culUserVo is skipped. The first entry with culUserVo ends the loop whether or
                // not it has a channel id or name.
                for (ret in it) {
                    if (ret.uid == d.id) {
                        ornament = ret.avatarOrnamentVo
                        val culUserVo = ret.culUserVo ?: continue
                        // Id 123 and name Room give the prefix followed by "[123] Room"; with no
                        // id, the brackets are left out.
                        if (!FP.empty(culUserVo.channelId) || !FP.empty(culUserVo.channelName)) {
                            holder.tvChannelName.visibility = View.VISIBLE
                            holder.imgGoto.visibility = View.VISIBLE
                            val sttmp = StringBuilder()
                            sttmp.append("正在: ")

                            if (!FP.empty(culUserVo.channelId)) {
                                sttmp.append("[")
                                sttmp.append(culUserVo.channelId)
                                sttmp.append("] ")
                            }
                            if (!FP.empty(culUserVo.channelName)) {
                                sttmp.append(culUserVo.channelName)
                            }

                            val showName = sttmp.toString()
                            val style: SpannableStringBuilder = SpannableStringBuilder(showName)
                            // Indexes 0 to 3 get grey and the rest gets yellow, so the space after
                            // the colon is yellow.
                            style.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            style.setSpan(ForegroundColorSpan(Color.parseColor("#ffc600")), 3, showName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            holder.tvChannelName.text = style
                            // Reports a statistic, then joins the friend's channel, tagged as
                            // entered from the online friends list.
                            holder.imgGoto.setOnClickListener {
                                CoreManager.getCore(IWellatoStatisticCore::class.java).reportFollowTicket("friend_list")
                                context.toSydeDexChannelWithExtras(
                                    culUserVo.topSid, culUserVo.subSid, culUserVo.uid, EnterChannelFrom.MESSAGE_TAB_ONLINE_FRIENDS
                                )
                            }
                            channelShown = true
                        }
                        // Stop at the first matching friend that has channel info
                        break
                    }
                }

                // Rows are recycled, so the channel views are hidden whenever this bind shows no
                // channel.
                if (!channelShown) {
                    holder.imgGoto.visibility = View.GONE
                    holder.tvChannelName.visibility = View.GONE
                }
            } else {
                holder.imgGoto.visibility = View.GONE
                holder.tvChannelName.visibility = View.GONE
            }
        } ?: holder.also {
            it.imgGoto.visibility = View.GONE
            it.tvChannelName.visibility = View.GONE
        }

        // Reset so a recycled row drops an earlier ornament; it reappears only when the logo URL
        // is non-empty.
        holder.ornamentView.visibility = View.INVISIBLE
        ornament?.let {
            if (!FP.empty(it.logoUrl)) {
                holder.ornamentView.visibility = View.VISIBLE
                holder.ornamentView.setData(it.logoUrl)
            }
        }

        holder.itemView.setOnClickListener { onItemClick?.invoke(position, data[position]) }

        // With 5 rows, only position 4 hides its divider.
        if (!FP.empty(data)) {
            holder.divider.visibility =
                if (holder.adapterPosition == data.size - 1) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(2131493231, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ornamentView = itemView.findViewById<AvatarOrnamentView>(com.yy.mobile.framework.R.id.ornament)
        val icon = itemView.findViewById<CircleImageView>(R.id.img_bg)
        val childName = itemView.findViewById<TextView>(R.id.item_name)
        val tvChannelName = itemView.findViewById<TextView>(R.id.tv_channel_info)
        val imgGoto = itemView.findViewById<ImageView>(R.id.img_goto)
        val divider = itemView.findViewById<View>(R.id.my_friend_divider)
    }

    companion object {
        const val TAG = "MyFriendListAdapter"
    }

}
