/*
 * Binds one recommended user, held in mItem, to a row of a recycler list and wires up the row's
 * taps. onCreateViewHolder inflates the row layout, and ViewHolder looks up its child views once.
 * onBindViewHolder then fills those views from mItem and attaches one shared click listener to
 * most of them. That tap checks the network, opens a stranger chat with the user's uid, notifies
 * mItemClickListener and reports the click with the user's tag type. Tapping the tag icon instead
 * asks the hosting BaseActivity's dialog manager to show a dialog for that tag type.
 */
package com.yy.mobile.ui.sydedex.channelview

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.core.CoreManager

import com.yy.mobile.framework.R
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.widget.recycler.RVBaseItem
import com.yy.lorranex.common.proto.YypRecommend
import com.garvato.business.im.IImMyMessageCore
import com.garvato.business.statistic.WellatoStaticEnum

import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.NetworkUtils

class PotenTialUserDialogItem : RVBaseItem<PotenTialUserDialogItem.ViewHolder> {

    var mItem: YypRecommend.RecommendValuableUser? = null
    var mItemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun itemClick()
    }

    constructor(context: Context, viewType: Int) : super(context, viewType)

    /**
     * Only this constructor sets the item and listener; with the two-argument one mItem stays
     * null, so binding fills nothing and wires no taps.
     */
    constructor(context: Context, viewType: Int, item: YypRecommend.RecommendValuableUser, itemClickListener: ItemClickListener) : this(context, viewType) {
        mItem = item
        mItemClickListener = itemClickListener
    }


    override fun onBindViewHolder(holder: ViewHolder) {
        // Read once per bind; the dot below is shown only when this collection contains the user's
        // uid.
        val imMsgRecord = CoreManager.getCore(IImMyMessageCore::class.java).msgUnReadFriendIds
        mItem?.run {
            // The nick is parsed as HTML, so markup in it is rendered; an empty nick gives an
            // empty label.
            val name = if (nick.isNotEmpty()) Html.fromHtml(nick) else ""
            holder.tvUserName.setText(name)
            // The label appears only when the user's sid equals the current top sid from the
            // SydeDex core; otherwise it is cleared, which matters because rows are reused.
            holder.tvChannelState.setText(if (sid == CoreManager.getSydeDexCore().currentTopSid) "在你频道" else "")
            if (imMsgRecord.contains(uid)) {
                holder.ivRedPotion.visibility =View.VISIBLE
            } else {
                holder.ivRedPotion.visibility =View.GONE
            }
            // The default portrait serves as both placeholder and error image, and the two 160s
            // are passed as the load size.
            ImageManager.instance().loadImage(context,
                    icon,
                    holder.userHeadView,
                    R.drawable.icon_default_portrait_online,
                    R.drawable.icon_default_portrait_online,
                    false,
                    160,
                    160)
            // The tag icon loads only when tag and its valuableIcon are non-null; otherwise the
            // view keeps whatever image it had before.
            tag?.run {
                valuableIcon?.let { ImageManager.instance().loadImage(context, it, holder.userTag, 0, 0) }
            }
            var listener = View.OnClickListener {
                // Without a network the tap only shows the helper's toast and returns, so no chat
                // opens, no callback fires and nothing is reported.
                if (!NetworkUtils.checkNetworkWithNormalToast(context)) {
                    return@OnClickListener
                }
                NavigationUtils.toStrangerChat(context, uid, WellatoStaticEnum.CheckBindPhoneFromType.ENUM_31)
                mItemClickListener?.itemClick()
                CoreManager.getWellatoStatisticCore().reportPotentialDialogUserClick(tag.valuableTypeValue.toString(), uid.toString())
            }
            holder.userHeadView.setOnClickListener(listener)
            holder.tvUserName.setOnClickListener(listener)
            holder.tvChannelState.setOnClickListener(listener)
            holder.tvChatMsg.setOnClickListener(listener)
            holder.liChannel.setOnClickListener(listener)
            holder.itemView.setOnClickListener(listener)
            // The tag icon gets its own handler, which acts only when the context resolves to a
            // BaseActivity.
            holder.userTag.setOnClickListener {
                val activity = AppHelperUtils.findActivity(context)
                if (activity is BaseActivity) {
                    tag?.run { (activity as BaseActivity).dialogManager?.showValueUserDialog(valuableTypeValue) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // inflate must be non-null here or this throws; attachToRoot is false so the RecyclerView
        // adds the view itself.
        val view = inflate!!.inflate(R.layout.itemview_potential_view, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userHeadView: ImageView
        val userTag: ImageView
        val tvUserName: TextView
        val ivRedPotion: ImageView
        val tvChannelState: TextView
        val tvChatMsg: TextView
        val liChannel: ConstraintLayout

        /**
         * The seven views are found once per holder, so later binds reuse them without further
         * lookups.
         */
        init {
            userHeadView = itemView.findViewById(R.id.iv_user)
            userTag = itemView.findViewById(R.id.iv_user_tag)
            tvUserName = itemView.findViewById(R.id.tv_user_name)
            tvChannelState = itemView.findViewById(R.id.tv_channel_state)
            tvChatMsg = itemView.findViewById(R.id.tv_chat)
            liChannel = itemView.findViewById(R.id.ll_item)
            ivRedPotion = itemView.findViewById(R.id.tv_potential_red_dot)
        }
    }
}
