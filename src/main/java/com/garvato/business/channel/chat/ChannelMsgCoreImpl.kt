/*
 * Turns enter-room notices into channel chat lines. CommonMsgNotice pushes are subscribed once at
 * construction and delivered on the io scheduler to CommonMsgNoticeConsumer. getEnterRoomText
 * fetches entry text over HTTP into EnterRoomTextCallback, and both of these are given this
 * instance. parseMessage converts an attribute map into an EnterChannelMsg, and showEnterMessage
 * posts it either as an @-text message with statistics reports or as a system text line, then
 * queues an in/out record. channelId is the shared state: showEnterMessage sets it on the current
 * user's own entry to suppress repeats, and clearEnterRoomTextFlag resets it.
 */
package com.garvato.business.channel.chat

import android.annotation.SuppressLint
import app.core.CoreBase
import app.core.CoreManager
import app.auth.LoginManager
import app.channel.mic.callback.CommonMsgNoticeConsumer
import app.channel.mic.callback.EnterRoomTextCallback
import app.channel.message.ChannelAtTextMessage
import app.channel.message.ChannelSystemTextMessage
import app.channel.broadcast.ChannelInOutManager
import app.channel.fieldmap.safeToLong
import app.sydedex.uri.SydeDexUrls
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypView
import com.garvato.business.ent.pb.IPbServiceCore
import com.garvato.business.sydedex.ChannelMemberInOutManager

class ChannelMsgCoreImpl : CoreBase(), IChannelMsgCore {

    companion object {
        private const val TAG = "ChannelMsgCoreImpl"
    }

    /**
     * Runs once per instance, so every instance created adds its own push subscription.
     */
    init {
        initDisposable()
    }

    /**
     * Holds the "topSid-subSid" key of the channel where the current user's own entry was last
     * shown. While it is null, the next own entry is always shown.
     */
    private var channelId: String? = null // 去重

    /**
     * The Disposable returned by subscribe is not kept, so this class has no handle to cancel the
     * subscription.
     */
    @SuppressLint("CheckResult")
    private fun initDisposable() {
        MLog.info(TAG, "initDisposable")
        // observeOn moves notice handling onto the io scheduler, off the thread that emits the
        // push. Stream errors go to RxUtils.errorConsumer under this TAG.
        CoreManager.getCore(IPbServiceCore::class.java).addPushObserver(YypView.CommonMsgNotice::class.java).observeOn(
            io.reactivex.schedulers.Schedulers.io())
            .subscribe(CommonMsgNoticeConsumer(this), RxUtils.errorConsumer(TAG, "receive CommonMsgNotice error"))
    }

    /**
     * After this reset, the current user's next entry into the same channel is shown again.
     */
    override fun clearEnterRoomTextFlag() {
        channelId = null
    }

    /**
     * 获取进房消息-氛围物
     */
    override fun getEnterRoomText(topSid: Long, subSid: Long) {

        // A subSid of 0 falls back to topSid. For example, topSid 100 with subSid 0 gives
        // roomSubSid 100, which is then compared with the join record's subSid.
        val roomSubSid = if (subSid == 0L) topSid else subSid
        var extend: String
        val playRecord  = ChannelInOutManager.joinRecord
        // extend is filled only when the last join record matches both the top and the room sub
        // id; any mismatch, or no record, sends an empty extend.
        extend = if (playRecord != null && topSid == playRecord.topSid
            && roomSubSid == playRecord.subSid
        ) {
            playRecord.genExtend()
        } else {
            ""
        }

        val getEntertextUrl = SydeDexUrls.getPageUrl()
        val params: MutableMap<String, String> = HashMap()
        params["sid"] = topSid.toString()
        params["extend"] = extend

        // The uid is read when the request is built and handed to the callback, so the response is
        // tied to the user who was logged in at send time.
        val uid = LoginManager.getInstanceLazy().userId

        // Asynchronous GET carrying sid and extend; the result is handled entirely inside
        // EnterRoomTextCallback.
        HttpManager.getInstance().get().url(getEntertextUrl)
            .param(params)
            .build()
            .execute(
                EnterRoomTextCallback(
                    this,
                    uid
                )
            )
    }


    /**
     * 解析通知消息，变成具体类
     */
    fun parseMessage(sAttribute: Map<String, String>?, uid: Long): EnterChannelMsg? {
        // Returns null only for a null map. Missing keys just leave the matching fields null.
        if (sAttribute != null) {
            val enterChannelMsg = EnterChannelMsg()
            enterChannelMsg.setUid(uid)
            enterChannelMsg.setFrom(sAttribute["from"])
            enterChannelMsg.setContent(sAttribute["content"])
            enterChannelMsg.setPayOffer(sAttribute["payOffer"])
            enterChannelMsg.setPayOfferLogo(sAttribute["payOfferLogo"])
            // The "context" value is JSON parsed into Order; if the key is absent, order stays
            // null.
            val orderStr = sAttribute["context"]
            if (orderStr != null) {
                enterChannelMsg.setOrder(
                    JsonParser.parseJsonObject(
                        orderStr,
                        Order::class.java
                    )
                )
            }
            // Nickname and other-party fields are read only when from is "10". For other sources
            // they stay null and otherUid stays 0.
            if ("10" == enterChannelMsg.getFrom()) {
                enterChannelMsg.setNickName(sAttribute["nickName"])
                enterChannelMsg.setOtherNickName(sAttribute["otherNickName"])
                val otherUid = sAttribute["otherUid"]
                if (otherUid != null) {
                    enterChannelMsg.setOtherUid(otherUid.safeToLong())
                }
            }
            return enterChannelMsg
        } else {
            MLog.info(TAG, "common msg notice map is null")
        }
        return null
    }

    /**
     * Filled from the "context" JSON and read when building the orderName_giftId_giftNum strings
     * for display and reports.
     */
    @DontProguardClass
    inner class Order {
        var orderName: String? = null
        var orderId: String? = null
        var giftId: String? = null
        var giftNum: String? = null
    }

    /**
     * Mutable holder built by parseMessage and read by showEnterMessage; uid and otherUid start at
     * 0.
     */
    inner class EnterChannelMsg {
        private var from //10 表示代币回复的enterTxt
                : String? = null
        private var content: String? = null
        private var order // 如果回复物
                : Order? = null
        private var otherUid: Long = 0
        private var uid //操作者的
                : Long = 0
        private var payOffer: String? = null
        private var payOfferLogo: String? = null
        private var nickName: String? = null
        private var otherNickName: String? = null

        fun setUid(uid: Long) {
            this.uid = uid
        }

        fun setNickName(nickName: String?) {
            this.nickName = nickName
        }

        fun setOtherNickName(otherNickName: String?) {
            this.otherNickName = otherNickName
        }

        fun getOtherNickName(): String? {
            return otherNickName
        }

        fun getNickName(): String? {
            return nickName
        }

        fun setPayOffer(payOffer: String?) {
            this.payOffer = payOffer
        }

        fun getPayOfferLogo(): String? {
            return payOfferLogo
        }

        fun setPayOfferLogo(payOfferLogo: String?) {
            this.payOfferLogo = payOfferLogo
        }

        fun getUid(): Long {
            return uid
        }

        fun setFrom(from: String?) {
            this.from = from
        }

        fun getFrom(): String? {
            return from
        }

        fun getContent(): String? {
            return content
        }

        fun setContent(content: String?) {
            this.content = content
        }

        fun getPayOffer(): String? {
            return payOffer
        }

        fun getOrder(): Order? {
            return order
        }

        fun setOrder(order: Order?) {
            this.order = order
        }

        fun getOtherUid(): Long {
            return otherUid
        }

        fun setOtherUid(otherUid: Long) {
            this.otherUid = otherUid
        }

        /**
         * The order is left out of this string form.
         */
        override fun toString(): String {
            return "EnterChannelMsg(from=$from, content=$content, payOffer=$payOffer, payOfferLogo=$payOfferLogo, otherUid=$otherUid, uid=$uid, nickName=$nickName, otherNickName=$otherNickName)"
        }

    }


    /**
     * 显示进房消息
     */
    fun showEnterMessage(
        uid: Long,
        content: EnterChannelMsg?,
        from: Int,
        defult: String = ""
    ) {
        // A null message is only logged; nothing is posted.
        if (content != null) {
            val manager: ChannelMemberInOutManager =
                ChannelMemberInOutManager.getInstance()
            // With the sub-channel in/out setting off, nothing is shown and channelId is left
            // unchanged.
            if (!manager.isSubChannelInOutSetting()) {
                MLog.info(
                    TAG,
                    " enter notice  isOpenInOut is false"
                )
                return
            }
            val topSid: Long = CoreManager.getSydeDexCore().getCurrentTopSid()
            val subSid: Long = CoreManager.getSydeDexCore().getCurrentSubSid()
            // Dedup key; for example, topSid 100 with subSid 200 gives "100-200".
            val id: String = "$topSid-${subSid}"
            // Only a repeat of the current user's own entry is dropped. Entries of other users
            // pass even when the key matches.
            if (id == channelId && uid == CoreManager.getAuthCore().getUserId()) {
                MLog.info(
                    TAG,
                    "enter msg was show,channelId:%s,from:%s ,%s",
                    channelId,
                    from,
                    content
                )
                return
            }
            // This check comes before channelId is assigned, so a topSid of 0 is never recorded as
            // a shown channel.
            if (topSid == 0L) {
                MLog.info(
                    TAG,
                    "enter msg drop,because topSid:0,from:%s ,%s",
                    from,
                    content
                )
                return
            }
            // This is set only for the current user's own entry, so other users' entries do not
            // mark the channel.
            if (uid == CoreManager.getAuthCore().getUserId()) {
                channelId = id
            }
            // url holds the logo only when payOffer is "1" and a logo is present; otherwise it
            // stays empty.
            val hasPayOffer = "1" == content.getPayOffer()
            val url = StringBuilder()
            if (hasPayOffer) {
                val payOfferLogo: String? = content.getPayOfferLogo()
                if (payOfferLogo != null) {
                    url.append(payOfferLogo)
                }
            }
            MLog.debug(
                TAG,
                "enter msg show,channelId:%s,from:%s ,%s",
                channelId,
                from,
                content
            )

            // A from value of "10" builds an @-message from sender to target. Every other source
            // falls through to a plain system text line.
            if ("10" == content.getFrom()) {

                val rtragetId: Long = content.getOtherUid()
                val rtragetName: String? = content.getOtherNickName()
                val senderName: String? = content.getNickName()
                val atTextMessage = ChannelAtTextMessage()
                atTextMessage.setAtSenderUid(uid)
                atTextMessage.setAtTargetId(rtragetId)
                // A missing name falls back to 用户 followed by the id; for example, uid 42 gives
                // 用户42.
                atTextMessage.setSenderName(
                    if (senderName == null) "用户$uid" else senderName
                )
                atTextMessage.setTargetName(
                    if (rtragetName == null) "用户" + content.getOtherUid() else rtragetName
                )
                atTextMessage.setReportTag(url.toString())
                atTextMessage.setSourceTag(content.getPayOffer())

                // When there is no order, each interpolated null becomes the text "null", so this
                // reads "null_null_null".
                atTextMessage.setReportInfo(
                    "${content.getOrder()?.orderName}_${content.getOrder()?.giftId}_${
                        content.getOrder()?.giftNum
                    }"
                )
                CoreManager.getCore(
                    IChannelChatCore::class.java
                ).addChannelMessage(
                    atTextMessage
                )

                // The branches are checked in order, so a user who is both sender and target gets
                // only the sender report. A user who is neither gets no report.
                when (CoreManager.getAuthCore().getUserId()) {
                    uid ->                             //代币发起方
                        if (content.getOrder() != null) {
                            val order: Order? = content.getOrder()
                            // The sender report passes the target id, while the receiver report
                            // below passes the sender's uid.
                            CoreManager.getWellatoStatisticCore()
                                .reportEvent0902_0009(
                                    "${order!!.orderName}_${order.giftId}_${order.giftNum}",
                                    rtragetId.toString(),
                                    CoreManager.getSydeDexCore().getCurrentTopSid().toString(),
                                    CoreManager.getSydeDexCore().getCurrentSubSid().toString()
                                )
                        }
                    content.getOtherUid()
                    -> //代币接收方
                        if (content.getOrder() != null) {
                            val order: Order? = content.getOrder()
                            CoreManager.getWellatoStatisticCore()
                                .reportEvent0902_0014(
                                    "${order!!.orderName}_${order.giftId}_${order.giftNum}",
                                    content.getUid().toString(),
                                    CoreManager.getSydeDexCore().getCurrentTopSid().toString(),
                                    CoreManager.getSydeDexCore().getCurrentSubSid().toString()
                                )
                        }
                }

                // Queues an in/out record for the sender right after the @-message.
                val inout: ChannelMemberInOutManager.InOutMessage =
                    ChannelMemberInOutManager.InOutMessage(
                        uid,
                        0,
                        51,
                        ""
                    )
                ChannelMemberInOutManager.getInstance().addToSendList(inout)
            } else {
                // An empty content falls back to defult. If both are empty, nothing is posted and
                // no in/out record is queued.
                var msgContent = content.getContent()
                msgContent = if (FP.empty(msgContent)) defult else content.getContent()
                if (!FP.empty(msgContent)) {
                    val systemMessage = ChannelSystemTextMessage()
                    systemMessage.viewType = 6
                    systemMessage.text = msgContent
                    systemMessage.messageUid = uid
                    systemMessage.terminalKey = url.toString()
                    systemMessage.terminalLabel = content.getPayOffer()
                    // The timestamp is taken when the line is shown, not when the notice arrived.
                    systemMessage.timeStamp = System.currentTimeMillis()
                    systemMessage.terminal = 51
                    CoreManager.getCore(
                        IChannelChatCore::class.java
                    ).addChannelMessage(systemMessage)
                    // This is the same in/out record as in the @-message branch, queued only when
                    // text was posted.
                    val inout: ChannelMemberInOutManager.InOutMessage =
                        ChannelMemberInOutManager.InOutMessage(
                            uid,
                            0,
                            51,
                            ""
                        )
                    ChannelMemberInOutManager.getInstance().addToSendList(inout)
                }
            }
        } else {
            MLog.info(TAG, "common msg notice content is null")
        }
    }
}
