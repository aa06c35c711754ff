/*
 * Renders a chat row that replaces the normal right-hand message bubble with a tip asking the user
 * to complete their profile. createViewHolder must run first: it empties both bubbles, inflates
 * the tip layout into the right one and swaps in a StrangerChatTipHolder, which showMessage checks
 * for before filling in the text. updateHolder then hides avatars and status and stretches the
 * bubble across the row. Tapping the tip text opens the profile edit route and reports a statistic
 * event.
 */
package com.yy.mobile.ui.im.chat.guide

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.mobile.framework.R
import com.yy.mobile.list.ViewHolder
import com.yy.mobile.ui.im.chat.ChatMsgItem
import com.yy.mobile.ui.im.chat.OnChatMsgClickListener
import com.garvato.business.im.Im1v1MsgInfo
import com.garvato.business.im.ImMsgInfo
import app.core.CoreManager
import tv.athena.util.common.SizeUtils

class GuideStrangeChatTipItem(
    mContext: Context,
    msg: Im1v1MsgInfo?,
    callback: ChatMsgItem.ChatMsgItemUpdateCallback<*>?,
    val listener: OnChatMsgClickListener<Im1v1MsgInfo>?
) :
    ChatMsgItem<Im1v1MsgInfo>(mContext, msg, callback), View.OnClickListener, View.OnLongClickListener {

    companion object {
        const val TAG = "GuideStrangeChatTipItem"
    }

    override fun createViewHolder(parent: ViewGroup?): ViewHolder {
        val vh = super.createViewHolder(parent)
        if (vh is ChatMsgItemHolder) {
            vh.leftHolder.leftBuddy.removeAllViews()
            vh.leftHolder.redot.visibility = View.GONE
            vh.rightHolder.rightBuddy.removeAllViews()
            val customView = LayoutInflater.from(context)
                .inflate(R.layout.item_stranger_chat_tips, vh.rightHolder.rightBuddy, true)
            val chatTipHolder = StrangerChatTipHolder(customView)
            chatTipHolder.update(vh.rightHolder)
            // From here on vh.rightHolder is the tip holder, which is what lets the type check in
            // showMessage pass.
            vh.rightHolder = chatTipHolder
        }
        return vh
    }

    override fun getViewType(): Int {
        // A view-type id of its own keeps this layout apart from the other message layouts.
        return 14
    }

    override fun onClick(v: View?) {
        // Passes null rather than the message, unlike the long-click path.
        listener?.onClickMsg(null)
    }

    override fun onLongClick(v: View?): Boolean {
        listener?.onLongClickMsg(msg)
        // Returning false leaves the long press unconsumed.
        return false
    }

    override fun showMessage(
        holder: ChatHolder?,
        message: String?,
        chatMsgItemHolder: ChatMsgItemHolder?,
        msgInfo: ImMsgInfo<out ImMsgInfo<*>>?,
        listeners: Int
    ) {
        if (holder is StrangerChatTipHolder) {
            with(holder) {
                tvTips.visibility = View.VISIBLE
                tvTips.visibility = View.VISIBLE
                val tips = "您的资料太少，对方不知道要聊什么，快去完善"
                val spannableString = SpannableString(tips)
                // The bold and colour spans both run from the marker substring to the end: the
                // marker starts at index 17 of the 21-character string, so indices 17 to 20 are
                // styled.
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    tips.indexOf("快去"),
                    tips.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF5EE5)),
                    tips.indexOf("快去"),
                    tips.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvTips.text = spannableString
                // The listener is a stateless singleton, so one instance serves every row.
                tvTips.setOnClickListener(ShowMessageListener)
            }
        }
    }

    private inner class StrangerChatTipHolder(view: View) : ChatHolder() {

        val tvTips: TextView = view.findViewById(R.id.tv_tips)

    }

    override fun updateHolder(holder: ViewHolder?, pos: Int, size: Int) {
        super.updateHolder(holder, pos, size)
        if (holder is ChatMsgItemHolder) {
            // Hides the left container and the right avatar so that only the tip shows.
            holder.leftHolder?.container?.visibility = View.GONE
            holder.rightHolder?.rlPortraitContainer?.visibility = View.GONE
            // The bubble and its RelativeLayout parent are both widened to the full row, and the
            // layoutParams are assigned back so that a new layout is requested.
            val rightBuddy = holder.rightHolder.rightBuddy
            (rightBuddy.parent as? RelativeLayout)?.let { parent ->
                parent.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    parent.layoutParams = this
                }
            }
            rightBuddy.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                (this as ViewGroup.MarginLayoutParams).let {
                    // These margins inset the full-width tip by 15dp on the left and 10dp on the
                    // right.
                    it.leftMargin = SizeUtils.dp2px(15F)
                    it.rightMargin = SizeUtils.dp2px(10F)
                }
                rightBuddy.layoutParams = this
            }
            holder.rightHolder.tvStatus.visibility = View.GONE
        }
    }

    object ShowMessageListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ARouter.getInstance().build("/GVJump/Jump/user/personal_info_edit").navigation()
            CoreManager.getStatisticCore().reportEvent0309_0013()
        }
    }
}
