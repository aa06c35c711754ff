/*
 * A RecyclerView item that shows one online player: nickname, remark, avatar with ornament and a
 * sex icon. It is built with a player record and an optional click listener. onCreateViewHolder
 * inflates item_okami, the inner ViewHolder looks up its views once, and onBindViewHolder fills
 * them from mItem. A click on the channel area opens the player's channel. A click on the avatar,
 * nickname, remark or level text opens the user's profile. In both cases the listener is told
 * after navigation starts. With no mItem, only the whole-item click is set.
 */
package com.yy.mobile.ui.home.square.onlineplay

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.duowan.sydedex.R
import com.yy.mobile.ui.profile.user.UserHeadView
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.widget.recycler.RVBaseItem
import com.yy.lorranex.common.proto.YypUser

class OkamiItem : RVBaseItem<OkamiItem.ViewHolder> {

    /**
     * When this is null, clicks still navigate but nothing is notified.
     */
    var mItemClickListener: ItemClickListener? = null
    var mItem: YypUser.OnLinePlayerDataItem? = null

    /**
     * This constructor leaves mItem null, so binding fills no fields.
     */
    constructor(context: Context, viewType: Int) : super(context, viewType)

    constructor(context: Context, viewType: Int, item: YypUser.OnLinePlayerDataItem) : this(context, viewType) {
        this.mItem = item
    }

    constructor(context: Context, viewType: Int, item: YypUser.OnLinePlayerDataItem,mItemClickListener: ItemClickListener?) : this(context, viewType) {
        this.mItem = item
        this.mItemClickListener = mItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        // The parent is passed with attachToRoot false, so the view gets the parent's layout
        // params while the RecyclerView attaches it itself.
        val itemView = inflate!!.inflate(R.layout.item_okami, parent, false)!!
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder) {
        mItem?.let { item ->
            holder.tvContent.text =  if(item.nick.isNotEmpty()) Html.fromHtml(item.nick) else ""
            // As with the nickname, an empty remark is shown as empty text, and a non-empty one is
            // parsed as HTML so its markup is rendered.
            holder.tvGameName.text =  if(item.remark.isNotEmpty()) Html.fromHtml(item.remark) else ""
            holder.userHeadView?.apply {
                setAvatarSrc(0, item.userLogo)
                setOrnamentSrc(item.headUrl, null)
            }
            holder.liChannel.setOnClickListener {
                NavigationUtils.toSydeDexChannel(context, item.sid)
                mItemClickListener?.navToChannelClick(item)
            }
            // 头像点击点击事件
            val listener = View.OnClickListener {
                // 跳转个人主页
                NavigationUtils.toUserInfo(context, item.uid)
                mItemClickListener?.navToUserClick(item)
            }
            // One listener is shared by four views, so a tap on any of them opens the same
            // profile.
            holder.userHeadView.setOnClickListener(listener)
            holder.tvContent.setOnClickListener(listener)
            holder.tvGameName.setOnClickListener(listener)
            holder.tvLevelText.setOnClickListener(listener)
            // 大哥是1小姐是2
            when (item.sex) {
                // A sex of 1 shows the male icon; 2 and any other value show the female icon.
                1 -> holder.ivSex.setImageResource(R.mipmap.icon_male_find_friend_card)
                2 -> holder.ivSex.setImageResource(R.mipmap.icon_female_find_friend_card)
                else -> holder.ivSex.setImageResource(R.mipmap.icon_female_find_friend_card)
            }
        }
        // 消费整项点击，不做处理
        holder.itemView.setOnClickListener {
            // This listener is set outside the let, so it is attached even when mItem is null.
            Unit
        }
    }

    /**
     * Each holder looks up its views once, and binding reuses these references.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val userHeadView: UserHeadView = itemView.findViewById(R.id.ornament_container)
        /**
         * tv_content comes from the base library's R class, while the other ids come from the
         * app's R.
         */
        val tvContent: TextView = itemView.findViewById(com.yy.bl.base.R.id.tv_content)
        val tvGameName: TextView = itemView.findViewById(R.id.tv_game_name)
        val tvLevelText: TextView = itemView.findViewById(R.id.tv_level_text)
        val liChannel: LinearLayout = itemView.findViewById(R.id.ll_channel)
        val ivSex: ImageView = itemView.findViewById(R.id.img_sex)
    }
}
