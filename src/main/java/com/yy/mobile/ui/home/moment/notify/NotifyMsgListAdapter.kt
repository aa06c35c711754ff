/*
 * Displays a list of moment notification messages (NotifyMsg) in a RecyclerView. initData replaces
 * the whole list and appendData adds a page to the end, and both keep mData and the item count in
 * step with RecyclerView's change notifications. onCreateViewHolder inflates each row and attaches
 * the shared textWatcher to its two text views. onBindViewHolder fills the avatar, nickname, read
 * mask and a type-specific reply line, then a preview of the moment that depends on its media
 * type. It also wires row and avatar clicks to the optional callback, so callback must be set for
 * clicks to reach the host.
 */
package com.yy.mobile.ui.home.moment.notify

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.core.CoreManager

import com.bumptech.glide.Glide
import com.yy.mobile.image.RoundCornerImageView
import com.yy.mobile.richtext.RichTextManager
import com.yy.mobile.ui.home.moment.MomentItemConvert
import com.yy.mobile.ui.profile.user.UserHeadView
import com.yy.mobile.ui.utils.ext.convertTimeStamps
import com.yy.pushsvc.R
import com.yy.spf.proto.SpfAsyncdynamic.MediaType
import com.yy.spf.proto.SpfAsyncdynamic.NotifyMsg
import com.yy.spf.proto.SpfAsyncdynamic.NotifyMsgType

/**
 * mContext is only read by textWatcher, which passes it to RichTextManager.
 */
class NotifyMsgListAdapter(var mContext: Context) : RecyclerView.Adapter<NotifyMsgListAdapter.NotifyMsgListHolder>() {
    /**
     * Stays null until initData or appendData runs, and getItemCount reports 0 until then.
     */
    var mData: ArrayList<NotifyMsg>? = null

    /**
     * Holds a single feature, EMOTICON, and is handed to RichTextManager together with the edited
     * text.
     */
    var features: List<RichTextManager.Feature> = object : ArrayList<RichTextManager.Feature>() {
        init {
            add(RichTextManager.Feature.EMOTICON)
        }
    }

    var textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (TextUtils.isEmpty(s).not()) {
                RichTextManager.getInstance()
                        .getSpannableString(mContext, s, features)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

    }

    /**
     * When this is null, row clicks can still send the statistics event, but neither the item nor
     * the avatar click goes any further.
     */
    var callback: NotifyListClickListener? = null

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    /**
     * Copies the given list, so later changes to the caller's list do not touch the adapter, then
     * redraws every row.
     */
    fun initData(data: List<NotifyMsg>) {
        mData = ArrayList(data)
        this@NotifyMsgListAdapter.notifyDataSetChanged()
    }

    /**
     * The start position is read before addAll. For example, with 20 items, appending 10 notifies
     * the inserted range from 20 to 29. If no list exists yet, one is created here.
     */
    fun appendData(data: List<NotifyMsg>) {
        val startPosition = mData?.size ?: 0
        (mData ?: ArrayList<NotifyMsg>().also { mData = it }).addAll(data)
        notifyItemRangeInserted(startPosition, data.size)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: NotifyMsgListHolder, position: Int) {
        // When mData is null the item is null and nothing in the row is rebound.
        val item = mData?.get(position)
        item?.let { notifyMsg ->
            //先设置头像
            notifyMsg.userInfo?.let { user ->
                val avatarUrl = user.avatarUrl
                // The avatar is only updated when the URL is non-null, and likewise the nickname
                // below.
                if (avatarUrl != null) {
                    holder.mAvatar?.setAvatarSrc(0, avatarUrl)
                }
            }
            //设置用户名
            notifyMsg.userInfo?.let { user ->
                val nickname = user.nickName
                if (nickname != null) {
                    holder.mUserName?.text = nickname
                }
            }
            //设置蒙层
            holder.mMaskView?.visibility = if (notifyMsg.readFlag > 0) View.VISIBLE else View.GONE
            //显示cell
            if (notifyMsg.getState() < 0) {
                holder.mReplyComment?.text = "已删除"
                holder.mReplyComment?.setTextColor(Color.parseColor("#BBBBBB"))
                holder.msgImage?.setImageResource(R.drawable.ic_moment_default_image)
                holder.mReplyComment?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                holder.mDynamicContent?.visibility = View.GONE
                holder.msgImage?.visibility = View.VISIBLE
                holder.itemView.setOnClickListener(null)
                holder.mAvatar?.setOnClickListener(null)
            } else {
                // The deleted branch turns the text grey. Because rows are recycled, the colour
                // saved in the holder is restored here before the normal content is bound.
                holder.mReplyCommentColors?.let { holder.mReplyComment?.setTextColor(it) }
                // needReply and replyInfo are set per message type below. Both are captured by the
                // row click listener, and needReply also decides whether the click statistic is
                // sent.
                var needReply = false
                var replyInfo: CommentReplyInfo? = null
                // Reply, at-user and any unlisted type set needReply and build replyInfo from the
                // comment ids and the sender's nickname. Likes and UNKNOWN_NOTIFYMSG leave
                // needReply false and replyInfo null.
                when (notifyMsg.type) {

                    NotifyMsgType.COMMENT_LIKEORED -> {
                        holder.mReplyComment?.text = notifyMsg.content
                        holder.mReplyComment?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_nyfiy_notify_liked, 0, 0, 0)
                    }
                    NotifyMsgType.COMMENT_REPLIED -> {
                        holder.mReplyComment?.text = "回复了你：${notifyMsg.content}"
                        needReply = true
                        replyInfo = CommentReplyInfo(notifyMsg.simpleCommentShowInfo.commentId, notifyMsg.simpleCommentShowInfo.topCommentId, notifyMsg.userInfo.nickName)
                        holder.mReplyComment?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    NotifyMsgType.DYNAMIC_LIKEORED -> {
                        holder.mReplyComment?.text = ""
                        holder.mReplyComment?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_nyfiy_notify_liked, 0, 0, 0)

                    }
                    NotifyMsgType.DYNAMIC_REPLIED -> {
                        holder.mReplyComment?.text = notifyMsg.content
                        holder.mReplyComment?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        needReply = true
                        replyInfo = CommentReplyInfo(notifyMsg.simpleCommentShowInfo.commentId, notifyMsg.simpleCommentShowInfo.topCommentId, notifyMsg.userInfo.nickName)
                    }
                    NotifyMsgType.DYNAMIC_AT_USER -> {
                        holder.mReplyComment?.text = "提到了你"
                        holder.mReplyComment?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        needReply = true
                        replyInfo = CommentReplyInfo(notifyMsg.simpleCommentShowInfo.commentId, notifyMsg.simpleCommentShowInfo.topCommentId, notifyMsg.userInfo.nickName)
                    }
                    NotifyMsgType.UNKNOWN_NOTIFYMSG -> {
                        holder.mReplyComment?.text = notifyMsg.content
                        holder.mReplyComment?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    else -> {
                        holder.mReplyComment?.text = "当前版本不支持的消息类型，请升级。"
                        holder.mReplyComment?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        needReply = true
                        replyInfo = CommentReplyInfo(notifyMsg.simpleCommentShowInfo.commentId, notifyMsg.simpleCommentShowInfo.topCommentId, notifyMsg.userInfo.nickName)
                    }
                }
                // A text moment shows its content view. Every other media type hides that view and
                // shows the image instead.
                holder.mDynamicContent!!.visibility = if (notifyMsg.simpleDynamicShowInfo.mediaType == MediaType.TEXT) View.VISIBLE else View.GONE
                // For TEXT the image is made INVISIBLE rather than GONE, so it still takes up its
                // place in the layout.
                holder.msgImage!!.visibility = if (notifyMsg.simpleDynamicShowInfo.mediaType == MediaType.TEXT) View.INVISIBLE else View.VISIBLE
                // IMAGE loads the cover with Glide only when coverUrl is non-null. AUDIO shows a
                // speaker icon, and every other type except TEXT shows the default image.
                when (notifyMsg.simpleDynamicShowInfo.mediaType) {
                    MediaType.IMAGE -> {
                        notifyMsg.simpleDynamicShowInfo.coverUrl?.let {
                            Glide.with(holder.itemView.context)
                                    .load(it)
                                    .into(holder.msgImage!!)
                        }
                    }
                    MediaType.TEXT -> {
                        val showInfo = notifyMsg.simpleDynamicShowInfo
                        showInfo?.let {
                            holder.mDynamicContent!!.text = it.content
                        }

                    }
                    MediaType.AUDIO -> {
                        holder.msgImage?.setImageResource(R.drawable.ic_sound_loudspeaker)
                    }
                    else -> {
                        holder.msgImage?.setImageResource(R.drawable.ic_moment_default_image)
                    }
                }

                // Each bind installs a new listener, which replaces the one left on a recycled
                // row.
                holder.itemView.setOnClickListener {
                    //上报点击统计
                    if (needReply) {
                        // The event is only reported when getReportMediaType returns a value for
                        // this moment.
                        MomentItemConvert.getReportMediaType(notifyMsg.simpleDynamicShowInfo)?.let { reportMediaType ->
                            CoreManager.getWellatoStatisticCore().reportEvent0602_0012("6", reportMediaType,
                                    notifyMsg.userInfo.uid.toString(),
                                    notifyMsg.simpleDynamicShowInfo.dynamicId.toString())
                        }
                    }
                    // Passes the current user's id, the moment id, the reply flag and info, the
                    // raw type value and the message itself.
                    callback?.onNotifyMsgItemClicked(
                            CoreManager.getAuthCore().userId,
                            notifyMsg.simpleDynamicShowInfo.dynamicId,
                            needReply,
                            replyInfo,
                            notifyMsg.typeValue,
                            notifyMsg)
                }
                // The avatar click passes on only the sender's uid.
                holder.mAvatar?.setOnClickListener {
                    callback?.onUserClicked(notifyMsg.userInfo.uid)
                }

            }
            //显示时间
            holder.mReplyTime?.text = (notifyMsg.ctime.convertTimeStamps())


        }
    }

    /**
     * The watcher is added once per created holder and not on each bind, so recycling a row does
     * not stack up more listeners.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotifyMsgListHolder {
        return NotifyMsgListHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_notify_msg, parent, false)).apply {
            mReplyComment?.addTextChangedListener(textWatcher)
            mDynamicContent?.addTextChangedListener(textWatcher)
        }
    }


    /**
     * Looks up each view once, when the holder is created, so binding does not search the layout
     * again.
     */
    class NotifyMsgListHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var msgImage: RoundCornerImageView? = null
        var mReplyComment: TextView? = null
        var mUserName: TextView? = null
        var mAvatar: UserHeadView? = null
        var mReplyTime: TextView? = null
        var mMaskView: View? = null
        var mDynamicContent: TextView? = null
        var mReplyCommentColors: ColorStateList? = null

        init {
            msgImage = itemView.findViewById(R.id.iv_msg_image)
            mReplyComment = itemView.findViewById(R.id.tv_reply_comment)
            // Saves the text colours from the inflated layout before any bind changes them, so
            // that onBindViewHolder can undo the grey colour used for deleted messages.
            mReplyCommentColors = mReplyComment?.textColors
            mUserName = itemView.findViewById(R.id.tv_user_name)
            mAvatar = itemView.findViewById(R.id.avatar)
            mReplyTime = itemView.findViewById(R.id.tv_time)
            mMaskView = itemView.findViewById(R.id.view_mask_selected)
            mDynamicContent = itemView.findViewById(R.id.content)
        }
    }
}
