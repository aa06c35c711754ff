/*
 * Binds received-gift records to list rows, each showing the sender's nick, avatar, wealth medal,
 * last send time and seven-day amount, plus one action button. convert fills the whole row and
 * ends by calling bindSayHello. bindSayHello picks the button text and background from the
 * wrapper's channel and message state, and it shows or hides the channel views through
 * showChannelView. convertPayloads lets a partial refresh with payload 4 rerun only bindSayHello,
 * so a changed userInChannelInfo or messageInfo is shown without reloading the images.
 */
package com.yy.mobile.ui.im.diversion

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.framework.R
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.utils.ext.startPlaySVGA
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservDiversion
import com.garvato.business.follow.UserInChannelInfo
import com.garvato.business.im.MyMessageInfo

import tv.athena.util.common.SizeUtils

class GiftRecordAdapter :
    BaseQuickAdapter<GiftRecordAdapter.GiftRecordItemWrapper, BaseViewHolder>(R.layout.item_diversion) {

    companion object {

        const val TAG = "GiftRecordAdapter"
    }

    /**
     * Pairs the server gift record with the local chat state and channel presence that
     * bindSayHello reads; both extra fields may be null, which falls through to the default
     * button.
     */
    @DontProguardClass
    class GiftRecordItemWrapper(
        var giftRecord: MobservDiversion.ReceiveGiftRecord,
        var messageInfo: MyMessageInfo?,
        var userInChannelInfo: UserInChannelInfo? = null
    )

    override fun convert(helper: BaseViewHolder, item: GiftRecordItemWrapper?) {
        item?.let { wrapper ->
            val record = wrapper.giftRecord

            helper.setText(R.id.tvUserNick, record.nick)

            // avatar
            val civHead = helper.getView<ImageView>(R.id.iv_avatar)
            val avatarUrl = record.avatarLogo
            ImageManager.instance().loadImage(
                civHead.context, avatarUrl, civHead,
                SizeUtils.dp2px(50f),
                SizeUtils.dp2px(50f),
                R.drawable.icon_default_portrait_online
            )
            helper.setText(R.id.tvDiversionRecordTime, record.recentSendGiftTimeContent)
                .setText(R.id.tvSendGiftNum, record.recentSevenDaySendAmountContent)
            // medal
            val medalImgIv = helper.getView<ImageView>(R.id.civMedalImag)
            val medalUrl = record.wealthMedalUrl
            ImageManager.instance().loadImage(
                medalImgIv.context,
                medalUrl,
                medalImgIv
            )

            //根据时间控件的宽度动态计算nick字段的最大宽度
            val tvDiversionRecordTime = helper.getView<TextView>(R.id.tvDiversionRecordTime)
            // Runs after layout, when the time view has a measured width. The nick may use that
            // width minus SizeUtils.dp2px(48f); e.g. a width of 400 and a space of 144 give a maxWidth
            // of 256.
            tvDiversionRecordTime.post {
                MLog.debug(TAG, "width = ${tvDiversionRecordTime.width}")
                val space = SizeUtils.dp2px(48f)
                val timeW = tvDiversionRecordTime.width
                val nickView = helper.getView<TextView>(R.id.tvUserNick)
                nickView.maxWidth = timeW - space
            }
            bindSayHello(wrapper, helper)
        }
        /**
         * Registered even when item is null, so the adapter's child click callback fires for the
         * button and the avatar on every bound row.
         */
        helper.addOnClickListener(
            R.id.btn_say_hello,
            R.id.iv_avatar
        )
    }

    private fun showChannelView(helper: BaseViewHolder, showIt: Boolean) {
        // setGone shows a view when showIt is true and sets it GONE otherwise, so both divider
        // lines, the channel root and the animation always share one visibility.
        helper.setGone(R.id.iv_divide_left, showIt)
            .setGone(R.id.iv_divide_right, showIt)
            .setGone(R.id.ll_channelRoot, showIt)
            .setGone(R.id.iv_channel, showIt)

        // The animation is started only while shown and stopped when hidden, so a recycled row
        // that leaves a channel does not keep playing it.
        if (showIt) {
            val ivChannel = helper.getView<SVGAImageView>(R.id.iv_channel)
            ivChannel?.let {
                it.startPlaySVGA("svga/channel_online.svga")
            }
        } else {
            val ivChannel = helper.getView<SVGAImageView>(R.id.iv_channel)
            ivChannel?.let {
                it.stopAnimation()
            }
        }
    }

    private fun bindSayHello(
        wrapper: GiftRecordItemWrapper?,
        helper: BaseViewHolder
    ) {
        // Channel presence is checked first and wins over message state, so a user who is in a
        // channel and was already messaged still gets the follow-into-room button.
        if (isInChannel(wrapper?.userInChannelInfo)) {
            //在频道中：【跟随进房】
            helper.setText(
                R.id.btn_say_hello,
                "跟随进房"
            ).setBackgroundRes(R.id.btn_say_hello, R.drawable.bg_diversion_reply)
            showChannelView(helper, true)
        } else {
            showChannelView(helper, false)
            // A null wrapper or messageInfo, or a false isSendMsg, all fall through to the
            // thank-you button.
            if (wrapper?.messageInfo?.isSendMsg == true) {
                //已发过消息：【继续撩】
                helper.setText(
                    R.id.btn_say_hello,
                    "继续撩"
                ).setBackgroundRes(R.id.btn_say_hello, R.drawable.bg_diversion_say_again)
            } else {
                //其他情况：【感谢Ta】
                helper.setText(
                    R.id.btn_say_hello,
                    "感谢Ta"
                ).setBackgroundRes(R.id.btn_say_hello, R.drawable.bg_diversion_reply)
            }
        }
    }

    /**
     * A non-empty payload list updates only the parts named by known payloads; unknown payloads
     * are ignored and leave the row as it was.
     */
    override fun convertPayloads(
        helper: BaseViewHolder,
        item: GiftRecordItemWrapper?,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                when (payload) {
                    // Payload 4 rebinds just the button and channel views, leaving the text and
                    // images from the last full convert in place.
                    4 -> {
                        bindSayHello(item, helper)
                    }
                }
            }

        } else {
            // An empty payload list goes to the base class.
            super.convertPayloads(helper, item, payloads)
        }
    }

    /**
     * Counts a user as in a channel only when topSid is present and above zero; for example, a
     * topSid of 0 gives false.
     */
    fun isInChannel(channelInfo: UserInChannelInfo?): Boolean {
        return channelInfo?.topSid != null && channelInfo.topSid > 0
    }
}
