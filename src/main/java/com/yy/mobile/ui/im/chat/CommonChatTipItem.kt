/*
 * Renders a tip row in the 1:1 chat list that reuses ChatMsgItem's two-sided holder but shows only
 * a full-width text bubble. createViewHolder clears both buddy areas and swaps the right holder
 * for a StrangerChatTipHolder inflated from the tip layout. showMessage then fills that holder's
 * text, and updateHolder hides the portraits and status and stretches the bubble. With no
 * CommonTipMethod, the plain message text is shown. With one, its params supply HTML text and a
 * jump URL that opens on click. Long clicks go to the optional listener with the message.
 */
package com.yy.mobile.ui.im.chat

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.yy.mobile.list.ViewHolder
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.im.chat.calvitia.HalfWebViewDialog
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.isFullScreen
import com.yy.mobile.util.AppHelperUtils
import com.garvato.business.im.Im1v1MsgInfo
import com.garvato.business.im.ImMsgInfo
import com.garvato.business.im.gvpprotocol.method.CommonTipMethod

import tv.athena.util.common.SizeUtils

/**
 * This layout is inflated into the right buddy area in place of the normal message bubble.
 */
@LayoutRes
private const val RES_ID_STRANGER_CHAT_TIP = R.layout.rs_item_chatlist_msg_guide_strange_chat

class CommonChatTipItem(
    mContext: Context,
    msg: Im1v1MsgInfo?,
    callback: ChatMsgItem.ChatMsgItemUpdateCallback<*>?,
    val listener: OnChatMsgClickListener<Im1v1MsgInfo>?,
    val method: CommonTipMethod? = null,
) : ChatMsgItem<Im1v1MsgInfo>(
    mContext,
    msg,
    callback,
), View.OnClickListener,
    View.OnLongClickListener {

    companion object {
        const val TAG = "GuideStrangeChatTipItem"
    }

    override fun createViewHolder(group: ViewGroup?): ViewHolder {
        // The base holder is reused, with its left buddy views and red dot cleared, and the tip
        // layout is attached into the emptied right buddy. The previous right holder is passed to
        // the new holder's update before being replaced. A holder that is not a ChatMsgItemHolder
        // is returned unchanged.
        val holder = super.createViewHolder(group)
        (holder as? ChatMsgItemHolder)?.let {
            it.leftHolder.leftBuddy.removeAllViews()
            it.leftHolder.redot.visibility = View.GONE
            it.rightHolder.rightBuddy.removeAllViews()
            val root = LayoutInflater.from(context).inflate(
                RES_ID_STRANGER_CHAT_TIP,
                it.rightHolder.rightBuddy,
                true
            )
            it.rightHolder = StrangerChatTipHolder(root).also { chatHolder ->
                chatHolder.update(it.rightHolder)
            }
        }
        return holder
    }

    override fun onClick(v: View?) {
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
        itemHolder: ChatMsgItemHolder?,
        msgInfo: ImMsgInfo<*>?,
        pos: Int,
    ) {
        if (holder is StrangerChatTipHolder) {
            // Visibility always follows msgInfo.msgText, even when the displayed text comes from
            // the method's params below.
            if (msgInfo?.msgText.isNullOrEmpty())
                holder.tvTips.visibility = View.GONE
            else
                holder.tvTips.visibility = View.VISIBLE
            if (null == method) {
                holder.tvTips.setText(msgInfo?.msgText ?: "")
            } else {
                // With a method, the HTML text and the click-through URL come from its params. A
                // click does nothing unless the view's context resolves to a BaseActivity and
                // jumpUrl is non-null.
                method.getParams()?.let { model ->
                    (holder as StrangerChatTipHolder).let {
                        it.tvTips.text = Html.fromHtml(model.msgText ?: "")
                        it.tvTips.setOnClickListener {
                            val activity = AppHelperUtils.findActivity(holder.tvTips.context)
                            if (activity != null && activity is BaseActivity) {
                                val jumpUrl = model.jumpUrl
                                if (jumpUrl != null) {
                                    val result = jumpUrl.isFullScreen
                                    if (true == result || false == result) {
                                        HalfWebViewDialog.newInstance(model.jumpUrl ?: "", false, false)
                                            .show(activity.supportFragmentManager, "")
                                    } else {
                                        NavigationUtils.navTo(
                                            activity,
                                            model.jumpUrl
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun updateHolder(holder: ViewHolder?, position: Int, childPos: Int) {
        super.updateHolder(holder, position, childPos)
        // Only the right side is used. The left container and the right portrait are hidden, and
        // both rightBuddy and its RelativeLayout parent are widened to MATCH_PARENT so the tip
        // spans the row.
        if (holder is ChatMsgItemHolder) {
            holder.leftHolder?.container?.visibility = View.GONE
            holder.rightHolder?.rlPortraitContainer?.visibility = View.GONE
            holder.rightHolder.rightBuddy.let { rightBuddy ->
                rightBuddy.parent?.let { viewParent ->
                    if (viewParent is RelativeLayout) {
                        val layoutParams = viewParent.layoutParams
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        viewParent.layoutParams = layoutParams
                    }
                }
                val layoutParams = rightBuddy.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                val tempParams = layoutParams as ViewGroup.MarginLayoutParams
                // Margins and background both depend on isShowHeadPortrait. When it is true, the
                // margins are 15/10 dp with the first drawable; otherwise they are 5/0 dp with the
                // night-named drawable.
                if (isShowHeadPortrait()) {
                    tempParams.leftMargin = SizeUtils.dp2px(15f)
                    tempParams.rightMargin = SizeUtils.dp2px(10f)
                } else {
                    tempParams.leftMargin = SizeUtils.dp2px(5f)
                    tempParams.rightMargin = SizeUtils.dp2px(0f)
                }
                (holder.rightHolder as? StrangerChatTipHolder)?.tvTips?.let {
                    it.background = ContextCompat.getDrawable(
                        it.context,
                        if (isShowHeadPortrait()) R.drawable.im_strange_chat_guide_tran_bg
                        else R.drawable.im_strange_chat_guide_tran_night_bg
                    )
                }
                // Assigning layoutParams back makes the width and margin changes take effect.
                rightBuddy.layoutParams = layoutParams
            }
            holder.rightHolder.tvStatus.visibility = View.GONE
        }
    }

    /**
     * Every tip counts as sent by the current user, in line with the tip view living only in the
     * right holder.
     */
    override fun isSendMe(msgInfo: ImMsgInfo<*>?): Boolean {
        return true
    }

    override fun getViewType(): Int {
        return 15
    }

    /**
     * Holder for the inflated tip layout. Its only view is the tip TextView.
     */
    private class StrangerChatTipHolder(view: View) : ChatMsgItem.ChatHolder() {
        val tvTips: TextView = view.findViewById(R.id.tv_tips)
    }
}
