/*
 * Binds a seat row in the amuse template, adding a channel-notice line and a follow icon to the
 * base seat binding. bindView runs the base binding first, then the notice, then the attention
 * icon. The notice text and popup both read the current top channel's notice from
 * ChannelMemberInOutManager and the edit permission from the template core. Tapping the notice
 * opens a centered popup, and a weak reference to it stops a second one from opening while it is
 * still showing.
 */
package com.yy.mobile.ui.sydedex.template.amuse.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.duowan.sydedex.R
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.sydedex.channel.notie.ChannelNoticePopwindow
import com.yy.mobile.ui.utils.ext.isMe
import com.yy.mobile.ui.utils.ext.toResColor
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.garvato.business.follow.IFollowCore
import com.garvato.business.sydedex.ChannelMemberInOutManager
import com.garvato.business.statistic.StatisticReporter
import app.core.CoreManager
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

class ChairViewBiding : BaseAmuseSeatBinding() {

    /**
     * Holds the follow-flag query. It is disposed before each new query so the subscription it
     * held stops updating the view.
     */
    var disposable: Disposable? = null

    override fun bindView(helper: BaseViewHolder, item: AmuseEntity) {
        super.bindView(helper, item)
        bindNoticeView(helper, item)
        bindAttentionView(helper, item)
    }

    override fun bindAttentionView(helper: BaseViewHolder, item: AmuseEntity) {
        // Empty seats and the user's own seat never show the follow icon, and no query is made for
        // them.
        if (isEmptyView(helper, item) || item.amuseSeatModel.userId.isMe()) {
            helper.setGone(R.id.iv_attention, false)
            return
        }
        disposable.safeDispose()
        disposable = CoreManager.getCore(IFollowCore::class.java)
                .queryRelationshipFlagWithCache(item.amuseSeatModel.userId)
                .subscribe({
                    // BaseViewHolder.setGone shows the view when passed true, so the icon shows
                    // only when the cached relationship flag is false.
                    helper.setGone(R.id.iv_attention, !it)
                    helper.addOnClickListener(R.id.iv_attention)
                }, {
                    MLog.error("ChairViewBiding", "queryRelationshipFlagWithCache err:", it)
                })
    }

    override fun bindNoticeView(helper: BaseViewHolder, item: AmuseEntity) {
        val noticeView = helper.getView<TextView>(R.id.tv_notice)

        // Three outcomes: a non-empty notice shows its title, an editor with no notice gets a
        // prompt to set one, and everyone else gets a hidden view.
        val canEditNotice = CoreManager.getTemplateCore().isCanEditNotice()
        val notice = getChannelNotice()
        if (notice != null) {
            // A 15-character title becomes its first 12 characters plus "...", while a title of 12
            // or fewer characters is shown unchanged.
            val displayNotice = if (notice.length > 12)
                notice.substring(0, 12) + "..."
            else
                notice
            noticeView.text = formatNotice(displayNotice,
                    " 查看>",
                    R.color.channel_amuse_notice_title_color.toResColor(),
                    R.color.channel_amuse_notice_tip_color.toResColor())
            noticeView.visibility = View.VISIBLE
            noticeView.setOnClickListener { showNotice(noticeView, true, false) }
        } else if (canEditNotice) {
            noticeView.text = formatNotice("公告：",
                    "点击设置频道公告>>",
                    com.prinoto.R.color.font_color_1.toResColor(),
                    R.color.channel_amuse_notice_tip_color.toResColor())
            noticeView.visibility = View.VISIBLE
            noticeView.setOnClickListener { showNotice(noticeView, true, false) }
        } else {
            noticeView.visibility = View.GONE
        }
    }

    private fun getChannelNotice(): String? {
        val channelLogo = CoreManager.getSydeDexCore()
        val notice = ChannelMemberInOutManager.getInstance().getChannelNotice(channelLogo.getCurrentTopSid().toString())
        // An empty title counts as no notice, so editors get the set-notice prompt instead of a
        // blank title.
        return notice?.title?.takeIf {
            it.isNotEmpty()
        }
    }

    private fun showNotice(tvNotice: TextView, centerScreen: Boolean, showTriangle: Boolean) {
        val channelLogo = CoreManager.getSydeDexCore()
        val topSid = channelLogo.getCurrentTopSid().toString()
        val subSid = channelLogo.getCurrentSubSid().toString()
        StatisticReporter.getInstance()
                .reportNoticeClick("1", topSid, subSid, "2")

        MLog.info("ChairViewBiding", "showNotice")
        val reference = channelNoticePopWindow
        if (reference != null) {
            val channelNoticePopwindow = reference.get()
            // If the previous popup is still alive and showing, the tap is ignored so popups do
            // not stack.
            if (channelNoticePopwindow?.isShowing == true) {
                return
            }
        }

        val canEditNotice = CoreManager.getTemplateCore().isCanEditNotice()
        // 频道的公告
        val notice = ChannelMemberInOutManager.getInstance().getChannelNotice(CoreManager.getSydeDexCore().getCurrentTopSid().toString())
        // Because && binds tighter than ||, this returns only when the notice is null, or when its
        // title is empty and the user cannot edit. Editors can still open the popup for an empty
        // notice.
        if (notice == null || notice.title.isEmpty() && !canEditNotice) {
            return
        }
        // If the context does not resolve to a BaseActivity, no popup is shown.
        val activity = AppHelperUtils.findActivity(tvNotice.context) as? BaseActivity

        activity?.let {
            // Clearing only drops the old weak reference. It does not dismiss the old window.
            channelNoticePopWindow?.clear()
            val popwindow = ChannelNoticePopwindow(tvNotice,
                    activity,
                    notice.title,
                    notice.content,
                    canEditNotice)
                    .setShowEdit(canEditNotice)
                    .setShowTriangle(showTriangle)
            // Both callers in this file pass centerScreen true, so the popup is centered on the
            // window's decor view.
            if (centerScreen) {
                popwindow.showAtLocation(it.window.decorView, Gravity.CENTER, 0, 0)
            } else {
                popwindow.showDropDown()
            }
            // A weak reference lets the showing check above find this popup without keeping it
            // from being collected.
            channelNoticePopWindow = WeakReference(popwindow)
            MLog.info("ChairViewBiding", "showNotice showing ...")
        }
    }

    private fun formatNotice(title: String, secondTitle: String, color: Int, grayColor: Int): Spannable {
        val spannable = SpannableStringBuilder(title)
        // The title gets the first color over [0, title.length). EXCLUSIVE_EXCLUSIVE keeps the
        // appended text from inheriting that span, so the second span alone colors the tail.
        spannable.setSpan(ForegroundColorSpan(color), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.append(secondTitle)
        spannable.setSpan(ForegroundColorSpan(grayColor), title.length, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }


}
