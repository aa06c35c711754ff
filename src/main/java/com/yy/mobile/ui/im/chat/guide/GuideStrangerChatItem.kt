/*
 * Renders a one-to-one chat message as a stranger-introduction card showing a match score, rows of
 * hobbies, tags and shared facts, up to four moment pictures, and both users' avatars.
 * createViewHolder replaces the standard right-side bubble content with an inflated card wrapped
 * in StrangerChatHolder, and updateHolder then hides the left side, portrait, status and time and
 * stretches the bubble to full width. showMessage builds the card data on a background coroutine
 * and applies it on the main thread, but only while the container's tag still points at the
 * message it was started for. Avatars load through RxJava user lookups into Glide, and the card's
 * click listeners open the peer's or the user's own profile.
 */
package com.yy.mobile.ui.im.chat.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.CoreManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.yy.mobile.framework.R
import com.yy.mobile.image.CircleImageView
import com.yy.mobile.list.ViewHolder
import com.yy.mobile.ui.home.me.widgets.HagoNumberTextView
import com.yy.mobile.ui.im.chat.ChatMsgItem
import com.yy.mobile.ui.im.chat.OnChatMsgClickListener
import com.yy.mobile.ui.utils.MathUtils
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.ui.widget.square.TeamTagAdapter.GridSpacingItemDecoration
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.business.im.Im1v1MsgInfo
import com.garvato.business.im.ImMsgInfo
import com.garvato.business.im.guide.GuideStrangerModel
import com.garvato.business.user.UserInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.util.common.SizeUtils

class GuideStrangerChatItem(mContext: Context, msg: Im1v1MsgInfo?, callback: ChatMsgItem.ChatMsgItemUpdateCallback<*>?, val listener: OnChatMsgClickListener<Im1v1MsgInfo>?) : ChatMsgItem<Im1v1MsgInfo>(mContext, msg, callback), View.OnClickListener, View.OnLongClickListener {

    companion object {
        const val TAG = "ChatGiftItem"

        /**
         * 状态 我们的信息相同
         */
        const val V_SAME = 1

        /**
         * 状态 我们的信息不相同
         */
        const val V_NOT_SAME = 2

        /**
         * 状态 我们的信息没有或只有一条
         */
        const val V_GONE = 3

        /**
         * Spacing between picture columns, and below it the spacing between hobby rows, both
         * converted to pixels once when the companion object is initialized.
         */
        val defaultSpanWith = R.dimen.dp_6.toPx()
        val hobbyTagSpanWith = R.dimen.dp_10.toPx()
    }


    override fun getViewType(): Int = 13

    override fun createViewHolder(group: ViewGroup?): ViewHolder {
        val holder = super.createViewHolder(group)
        if (holder is ChatMsgItemHolder) {
            // The left side is emptied and its red dot hidden because this card is shown only on
            // the right side.
            holder.leftHolder.leftBuddy.removeAllViews()
            holder.leftHolder.redot.visibility = View.GONE

            holder.rightHolder.rightBuddy.removeAllViews()
            // With attachToRoot set to true, inflate returns rightBuddy itself, so
            // StrangerChatHolder's findViewById lookups search the card that was just attached.
            val root = LayoutInflater.from(context).inflate(2131493039, holder.rightHolder.rightBuddy, true)
            val newRightHolder = StrangerChatHolder(root)
            // The new holder is given the old right holder before the swap, because updateHolder
            // later reads rightBuddy, rlPortraitContainer and tvStatus through holder.rightHolder.
            newRightHolder.update(holder.rightHolder)
            holder.rightHolder = newRightHolder
        }
        return holder
    }

    /**
     * Holds the card's views. It is found under the right bubble of each holder returned by
     * createViewHolder.
     */
    inner class StrangerChatHolder(view: View) : ChatHolder() {
        val ivUser2: CircleImageView = view.findViewById(R.id.iv_user2)
        val ivUser1: CircleImageView = view.findViewById(R.id.iv_user1)
        val tvMatch: HagoNumberTextView = view.findViewById(R.id.tv_match)
        val tvMatchText: TextView = view.findViewById(R.id.tv_match_text)
        val recyclerViewImage: RecyclerView = view.findViewById(R.id.recycler_view_image)
        val recyclerViewHobby: RecyclerView = view.findViewById(R.id.recycler_view_hobby)
        val containerView: View = view.findViewById(R.id.cl_container)
    }

    override fun showMessage(holder: ChatHolder?, message: String?, itemHolder: ChatMsgItemHolder?, msgInfo: ImMsgInfo<out ImMsgInfo<*>>?, pos: Int) {
        if (holder is StrangerChatHolder) {
            // The peer's uid is parsed from msg.reverse2 and reused for avatar loading, profile
            // navigation and the statistics reports.
            val buddyId = MathUtils.parseLong(msg.reverse2)
            val boundMsg = msg
            holder.containerView.setTag(R.id.cl_container, boundMsg)
            // GlobalScope.launch without a context runs on Dispatchers.Default, so the model
            // conversion stays off the main thread. Only the view updates switch to Main.
            GlobalScope.launch {
                val data = GuideStrangerModel.toGuideStrangerChatModel(msg.actionType)
                if (data != null) {
                    withContext(Dispatchers.Main) {
                        if (holder.containerView.getTag(R.id.cl_container) !== boundMsg) return@withContext
                        //处理匹配度
                        holder.tvMatch.text = data.matchDegree ?: ""

                        //处理标签和爱好
                        val hobbyTagModels = mutableListOf<HobbyTagModel>()
                        // A hobby row is added for any status other than V_GONE. A null hobbys
                        // list still adds the row, with empty content.
                        if (data.hobbyStatus != V_GONE) {
                            val title = if (data.hobbyStatus == V_SAME) "Ta跟你一样喜欢 " else "Ta喜欢 "
                            val content = data.hobbys?.joinToString("、") ?: ""
                            hobbyTagModels.add(HobbyTagModel(title, content))
                        }
                        // The tags row follows the same rule: V_SAME picks the shared-tags title,
                        // and any other non-gone status picks the plain title.
                        if (data.tagsStatus != V_GONE) {
                            val title = if (data.tagsStatus == V_SAME) "Ta与你的共同标签 " else "Ta的标签 "
                            val content = data.tags?.joinToString("、") ?: ""
                            hobbyTagModels.add(HobbyTagModel(title, content))
                        }

                        //星座成员资料
                        if (!FP.empty(data.constellation)) {
                            // Constellation takes precedence, and yearPass is used only when
                            // constellation is empty, so at most one of the two rows is added.
                            hobbyTagModels.add(HobbyTagModel("你与ta都是${data.constellation}"))
                        } else if (!FP.empty(data.yearPass)) {
                            hobbyTagModels.add(HobbyTagModel("Ta与你都是${data.yearPass}后"))
                        }

                        //圈子共同标签
                        if (!FP.empty(data.generalLetters) && hobbyTagModels.size < 3) {
                            // General letters fill the list up to three rows. For example, hobby
                            // and tag rows with no constellation or year give a size of 2, so
                            // index is 1 and one letter is added. When three rows already exist,
                            // nothing is added.
                            val index = 3 - hobbyTagModels.size
                            data.generalLetters?.take(index)?.forEach { hobbyTagModels.add(HobbyTagModel(it)) }
                        }

                        with(holder.recyclerViewHobby) {
                            // A fresh layout manager and adapter are set on every bind, so no
                            // state from a previously bound message carries over.
                            layoutManager = LinearLayoutManager(context)
                            adapter = HobbyTagAdapter().apply { setNewData(hobbyTagModels) }
                            // Old decorations are removed before adding one, otherwise each rebind
                            // would stack another spacing decoration.
                            while (itemDecorationCount > 0) {
                                removeItemDecorationAt(0)
                            }
                            addItemDecoration(GridSpacingItemDecoration(1, hobbyTagSpanWith, false))
                            // The hobby list is made visible on every bind, even when no rows were
                            // built.
                            holder.recyclerViewHobby.visibility = View.VISIBLE
                        }

                        //处理动态图片
                        if (!FP.empty(data.dynamicPics)) {
                            // At most four pictures are shown.
                            data.dynamicPics?.take(4)?.let { list ->
                                holder.recyclerViewImage.apply {
                                    val columnCount = list.size
                                    // The column count equals the number of pictures, so they
                                    // always sit in one row. For example, three pictures give a
                                    // three-column grid with three equal cells.
                                    layoutManager = GridLayoutManager(context, columnCount)
                                    adapter = GuideImageAdapter().apply {
                                        setNewData(list)
                                        setOnItemClickListener { adapter, _, position ->
                                            val item = adapter.getItem(position)
                                            if (item is GuideStrangerModel.PicInfo) {
                                                // Falls back to "0" as the moment id when the
                                                // picture entry or its value is null.
                                                val dynamicId = list[position]?.value ?: "0"
                                                ARouter.getInstance()
                                                        .build("/GVJump/Jump/moment/details")
                                                        .withString("uid", buddyId.toString())
                                                        .withString("dynamicId", dynamicId)
                                                        .navigation()
                                                // Two statistics events are reported after
                                                // navigation, carrying the peer uid, the picture key
                                                // and the moment id.
                                                CoreManager.getWellatoStatisticCore().reportEvent0309_0011(buddyId.toString(), list[position]?.key ?: "")
                                                CoreManager.getWellatoStatisticCore().reportEvent0602_0006("6", "", buddyId.toString(), dynamicId)
                                            }
                                        }
                                    }
                                    while (itemDecorationCount > 0) {
                                        removeItemDecorationAt(0)
                                    }
                                    addItemDecoration(GridSpacingItemDecoration(columnCount, defaultSpanWith, false))
                                    holder.recyclerViewImage.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            // The picture grid is hidden when there are no pictures, so a recycled
                            // view does not keep the previous message's images.
                            holder.recyclerViewImage.visibility = View.GONE
                        }
                    }
                }
            }

            //双方头像
            CoreManager.getUserCore().getUser(CoreManager.getAuthCore().userId).observeOn(AndroidSchedulers.mainThread()).subscribe({ resp: UserInfo? ->
                val purl = resp?.mediumUrl ?: ""
                // The signed-in user's avatar goes into ivUser2 at 144 by 144. A missing URL or a
                // failed load shows the default portrait.
                Glide.with(holder.ivUser2.context)
                        .load(purl)
                        .override(144, 144)
                        .error(R.drawable.icon_default_portrait_online)
                        .into(holder.ivUser2)
            }) { e: Throwable ->
                MLog.info(TAG, "getUser err:$e")
            }
            // The peer's avatar goes into ivUser1 the same way. A lookup error is only logged and
            // leaves the view untouched.
            CoreManager.getUserCore().getUser(buddyId).observeOn(AndroidSchedulers.mainThread()).subscribe({ resp: UserInfo? ->
                val purl = resp?.mediumUrl ?: ""
                Glide.with(holder.ivUser1.context)
                        .load(purl)
                        .override(144, 144)
                        .error(R.drawable.icon_default_portrait_online)
                        .into(holder.ivUser1)
            }) { e: Throwable ->
                MLog.info(TAG, "getUser err:$e")
            }

            //跳转到对方资料页
            val onClick = View.OnClickListener {
                navToBuddyUserInfo(holder, buddyId)
            }
            // The peer avatar, match score, match text and the whole container all open the peer's
            // profile through one shared listener.
            holder.ivUser1.setOnClickListener(onClick)
            holder.tvMatch.setOnClickListener(onClick)
            holder.tvMatchText.setOnClickListener(onClick)
            holder.containerView.setOnClickListener(onClick)
            // Tapping the user's own avatar opens the signed-in user's profile instead.
            holder.ivUser2.setOnClickListener {
                holder.ivUser1.context.let { ctx -> NavigationUtils.toUserInfo(ctx, CoreManager.getAuthCore().userId) }
            }
        }
    }

    override fun onClick(v: View?) {
        // The listener is called with null rather than the message.
        listener?.onClickMsg(null)
    }

    override fun onLongClick(v: View?): Boolean {
        listener?.onLongClickMsg(msg)
        // Returning false leaves the long press unconsumed after the listener is notified.
        return false
    }

    fun navToBuddyUserInfo(holder: StrangerChatHolder, buddyId: Long) {
        // Navigation and its statistics event both use the parsed peer uid.
        NavigationUtils.toUserInfo(holder.ivUser1.context, buddyId, 11)
        CoreManager.getWellatoStatisticCore().reportEvent0309_0010(buddyId.toString())
    }

    override fun updateHolder(holder: ViewHolder?, position: Int, childPos: Int) {
        // The base update runs first so that the visibility and layout changes below override
        // whatever it set.
        super.updateHolder(holder, position, childPos)
        if (holder is ChatMsgItemHolder) {
            holder.leftHolder?.container?.visibility = View.GONE
            holder.rightHolder?.rlPortraitContainer?.visibility = View.GONE

            holder.rightHolder.rightBuddy.apply {
                // The parent's width is forced to MATCH_PARENT, and its params are reassigned so
                // the change takes effect.
                if (parent is RelativeLayout) {
                    (parent as RelativeLayout).layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        (parent as RelativeLayout).layoutParams = this
                    }
                }
                // The bubble itself fills the width, with a 15dp left margin and 10dp right and
                // top margins.
                layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    (this as ViewGroup.MarginLayoutParams).leftMargin = SizeUtils.dp2px(15f)
                    rightMargin = SizeUtils.dp2px(10f)
                    topMargin = SizeUtils.dp2px(10f)
                    holder.rightHolder.rightBuddy.layoutParams = this
                }
            }
            // Status and time are hidden last, after the base update has shown them.
            holder.rightHolder.tvStatus.visibility = View.GONE
            holder.tvTime.visibility = View.GONE
        }
    }
}
