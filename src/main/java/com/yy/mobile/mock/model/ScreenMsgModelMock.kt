/*
 * Builds sample chat-screen messages for the mock layer. generate picks a random type code from 0
 * to 29 and passes it to generateType, which maps each code to a filled-in ChannelMessage
 * subclass. Several messages copy the uid of the current sub-channel read from ChannelManager, and
 * fall back to 0 when no repository or sub-channel is loaded. Codes without a case show a toast on
 * the main thread and return a text message from the shared CommonTextModelMock instead.
 * generateList returns no messages, so only the single-message path yields data.
 */
package com.yy.mobile.mock.model

import android.os.Handler
import android.os.Looper
import channel.auction.span.AuctionSpannableMessage
import app.channel.state.ChannelManager
import app.channel.repo.ChannelRepository
import app.channel.message.ChannelActivityMessage
import app.channel.message.ChannelAtTextMessage
import app.channel.message.ChannelAttentionTipMessage
import app.channel.message.ChannelCountMessage
import app.channel.message.ChannelDiamondMessage
import app.channel.message.ChannelEventMessage
import app.channel.message.ChannelFamilyTextMessage
import app.channel.message.ChannelGameLinkMessage
import app.channel.message.ChannelHeadTextMessage
import app.mobile.module.chat.screen.message.ChannelLikeMessage
import app.channel.message.ChannelLinkMessage
import app.channel.message.ChannelMessage
import app.channel.message.ChannelMultiFieldMessage
import app.channel.message.ChannelNamedMessage
import app.channel.message.ChannelNoticeMessage
import app.channel.message.ChannelRecommendListMessage
import app.channel.message.ChannelSimpleMessage
import app.channel.message.ChannelSimpleTextMessage
import app.channel.message.ChannelSystemTextMessage
import app.channel.message.ChannelTextMessage
import app.channel.message.ChannelUsedMessage
import app.channel.message.TelriTorInOutMessage
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.toast.Toast
import com.garvato.business.call.bean.EmojiBcInfo
import com.garvato.business.channel.chat.item.channelrecitem.ChannelRecommendInfo
import com.garvato.business.gamelink.GameLinkInfo
import com.garvato.business.revenue.UsedMessage
import com.garvato.business.strategy.service.lottery.PlatformDiamondBCInfo
import com.garvato.business.strategy.service.response.AuctionData
import com.garvato.business.user.valueuser.UserTagExt
import java.util.Random

/**
 * Keeps no message state between calls: each generateType call builds new message objects, except
 * where the work is handed to textMsg.
 */
class ScreenMsgModelMock : IModelMock<ChannelMessage> {

    /**
     * Shared source of plain text messages, used for every type code that has no case of its own.
     */
    val textMsg = CommonTextModelMock()

    /**
     * Returns a new empty list on each call, so callers of the list path get no screen messages.
     */
    override fun generateList(): List<ChannelMessage> {
        return ArrayList()
    }

    /**
     * Lowest id used for head images. getRandomHeadUrl adds 0 to 49 to it, so ids run from 4662554
     * to 4662603.
     */
    val start = 4662554
    private fun getRandomHeadUrl(): String {
        // For example, if nextInt(50) returns 7, uid is 4662561, and that number replaces the
        // single %s slot in pics.
        val uid = start + Random().nextInt(50)
        return String.format(pics, uid)

    }
    /**
     * Initialized in the constructor, so it is set before any call can reach getRandomHeadUrl.
     */
    private val pics ="https://i.52112.com/icon/jpg/256/20210423/116317/%s.jpg"


    /**
     * Maps a type code to a mock message. Passing -1 picks a random code from 0 to 29, and any
     * other value is used as given. Codes with no case below, such as 0, 2, 8, 12, 15 and 29 or
     * anything above 29, reach the else branch.
     */
    fun generateType(type: Int): ChannelMessage {
        // Null when the live data holds no value or no sub-channel is current. The uid-based
        // fields below then fall back to 0L.
        val subChannelInfo =
            (ChannelManager.channelLiveData.value as ChannelRepository?)?.currentSubChannel?.channelInfo
        // Computed on every call, although only the message for code 27 reads it.
        val headUrl = getRandomHeadUrl()
        val mType = if (type == -1) Random().nextInt(30) else type
        val channelMessage = when (mType) {
            -1 -> {
                textMsg.generate()
            }
            3 -> ChannelSimpleTextMessage().apply {
                text = "示例平台官方提示"
            }
            // Cases 4, 5 and 6 build the same entry message. They differ only in viewType, which
            // equals the type code.
            4 -> ChannelSystemTextMessage().apply {
                inOutType = 0
                text = "黑眼圈达人进入了频道"
                viewType = 4
                terminalLabel = "0"
            }
            5 -> ChannelSystemTextMessage().apply {
                inOutType = 0
                text = "黑眼圈达人进入了频道"
                viewType = 5
                terminalLabel = "0"
            }
            6 -> ChannelSystemTextMessage().apply {
                inOutType = 0
                text = "黑眼圈达人进入了频道"
                viewType = 6
                terminalLabel = "0"
            }
            // A single recommendation item, which the let block below wraps in a list.
            23 -> ChannelRecommendInfo().apply {
                this.id = 9185144
                this.bcContext = "五排来点会玩的有脑子的微信"
                this.bcTime = 1556109316654
                this.onlineUids = "2271762899"
                this.showTime = "刚刚"
                this.needPersonNum = 5
                this.gameName = "王者荣耀"
                this.uid = 2271762899L
                this.online = 3
                this.nick = "叔"
                this.logoIndex = "0"
                this.gamePartition = "微信"
                this.tagUrl =
                    "https://image.app.example/95272b56901346989106510a17741999.png"
                this.bgImgUrl =
                    "https://image.app.example/16ec4d98158d41ca88ba8ec5ecad1d61.jpg"
                this.gameLevels = "星耀至王者"
                this.topSid = "1396745405"
                this.subSid = "1505305520"
                this.gameId = "0004d0360e8148f9ad15e8e649464ad5"
                this.gameColor = "#ffc059"
                this.smallLogo =
                    "https://image.app.example/16ec4d98158d41ca88ba8ec5ecad1d61.jpg"
                this.headLogoUrl =
                    "https://image.app.example/16ec4d98158d41ca88ba8ec5ecad1d61.jpg"
                this.bgImgUrlNew =
                    "https://image.app.example/16ec4d98158d41ca88ba8ec5ecad1d61.jpg"
                this.gameLevelIds = "6"
            }.let {
                // The list holds the same instance three times, so a change to one entry shows in
                // all three.
                val list = ArrayList<ChannelRecommendInfo>()
                list.add(it)
                list.add(it)
                list.add(it)
                // This return leaves generateType directly, skipping the assignment to
                // channelMessage and the final return.
                return ChannelRecommendListMessage(list)
            }

            7 -> ChannelEventMessage().apply {
                // Takes the sub-channel uid, or 0L when there is no current sub-channel, like the
                // noticeId, usedTime, likeUid and nameTime fields below.
                eventTime = subChannelInfo?.uid ?: 0L
                val auctionData = AuctionData.Item(
                    status = "10",
                    itemNameBgId = "215800",
                    itemId = "215800222",
                    itemNameLevel = ""
                )
                // The auction message gets the item built above as its initial data, with the same
                // status string "10".
                eventData = AuctionSpannableMessage(
                    activityId = 1,
                    initData = auctionData,
                    status = "10"
                )
            }
            9 -> ChannelFamilyTextMessage().apply {
                familyText = "https://www.baidu.com/"
            }
            10 -> ChannelGameLinkMessage().apply {
                gameText = "https://www.baidu.com/"
                gameLinkType = 2
                gameLinkInfo = GameLinkInfo().apply {
                    action = "action"
                    appDesc = "appDesc"
                    appLogo = "https://image.app.example/4082f517a0e24204b98066314696220c.png"
                    appName = "示例平台"
                }
            }
            11 -> ChannelHeadTextMessage().apply {
                headText = "结束抽奖、查看抽奖记录"
            }
            13 -> ChannelNoticeMessage().apply {
                noticeText = "结束抽奖、查看抽奖记录"
                noticeId = subChannelInfo?.uid ?: 0L
            }
            14 -> ChannelLinkMessage().apply {
                linkContent = "欢迎来到测试昵称二"
                linkTitle = "欢迎来到测试昵称二"
                sendType = 0
                sid = 0L
                timeStamp = 111111111
                topSid = 0

                // The doubled backslashes keep each \n as literal backslash-n text in the string
                // rather than a line break.
                linkTarget =
                    "本厅禁止未成年消费\\n自己脱马甲的 重新卡\\n\\n\uD83C\uDF3C10钻试音，30钻爆音，199钻fake.摩托摇，（主持费30）三次以上双倍"
            }
            16 -> ChannelUsedMessage().apply {
                // The expand object is filled first, so it can be passed into the UsedMessage
                // constructor below as expand.
                val data = UsedMessage.Expand()
                data.userTypeIcon =
                    "https://image.app.example/20210728/fa4b0c0c1fcf4e128b66feae5f5c84bc.png"
                data.playType = 2
                data.userType = 1

                usedTime = subChannelInfo?.uid ?: 0L
                usedMessage = UsedMessage(
                    userID = 0L,
                    userNick = "0",
                    leaderNick = "测试昵称二",
                    guildID = 22,
                    emoticonId = "0",
                    textContent = "无名帅锅呢子天在下雨吐我哦哦哦图有用吗吐",
                    vipLevel = 0,
                    luckyLotteryTimes = 333,
                    newOrOld = 333,
                    userLevel = 1,
                    buffs = null,
                    guildName = "http://s1.static.example/guild/mgv/sicon/270003.png?v=1",
                    titleName = "玫瑰",
                    titleLevel = 1,
                    jXJudgeAvailable = 1,
                    reserveStr = "",
                    bcSource = 1,
                    expand = data
                )
            }
            25 -> TelriTorInOutMessage().apply {
                inOutText = "高价值用户的特殊进场流水"
                userTag = UserTagExt("tag", 1)
            }
            17 -> ChannelLikeMessage().apply {
                likeText = "点赞显示~~~"
                likeUid = subChannelInfo?.uid ?: 0L
            }
            // Codes 1 and 19 give the same text message, with viewType 19 in both cases.
            1, 19 -> ChannelTextMessage().apply {
                val emojiInfo = EmojiBcInfo()
                emojiInfo.emoji = "https://image.app.example/068b271d09274e87b56c12123f170f2a.svga"
                emojiInfo.emojiNum1 = "https://image.app.example/4082f517a0e24204b98066314696220c.png"
                emojiInfo.thumbnail = "https://image.app.example/4082f517a0e24204b98066314696220c.png"
                this.emojiInfo = emojiInfo
                userTag = UserTagExt("https://image.app.example/280f6b1eed8d407d8ca8fbde71c1eaa4.png", 4)
                viewType = 19
                gender = 0
                nickname = "测试昵称一"
                sourceName = "https://image.app.example/20210728/fa4b0c0c1fcf4e128b66feae5f5c84bc.png"
            }
            20 -> ChannelNamedMessage().apply {
                name = "心动守护结果显示 成为 本场xxx"

                nameTime = subChannelInfo?.uid ?: 0L
                nameTag = "https://image.app.example/4082f517a0e24204b98066314696220c.png"
            }
            21 -> ChannelCountMessage().apply {
                countText = "正在进行心动守护玩法，送1钻石礼物累计1红心"
                count = 0
                sendType = 0
                sid = 0L
                timeStamp = 11111
                topSid = 0
            }
            22 -> ChannelDiamondMessage().apply {
                diamondInfo = PlatformDiamondBCInfo().apply {
                    amount = 10
                    channelId = "111"
                    desc = "平台钻石广播消息"
                    idMain = 11111
                    nick = "发起抽奖人昵称"
                    subSid = 3333
                    topSid = 2222
                }
            }
            24 -> ChannelSimpleMessage().apply {
                text = "欢迎欢迎！！！！"
            }
            26 -> ChannelActivityMessage().apply {
                activityDesc = "DIY豪车"
                clickDesc = "去看看"
                subtitle = "#333333"
                activityName = "#CCFFFFFF"
                activityTitle = "测试频道/测试子频道的停车场停着测试昵称三的豪车，八面威风！"
            }
            27 -> {
                ChannelMultiFieldMessage().apply {
                    // nextInt() covers the whole Int range, so the suffix may carry a minus sign,
                    // as in nihao-42. Repeated calls usually give different content and sender
                    // names.
                    content = "nihao"+Random().nextInt()
                    senderName = "wo"+Random().nextInt()
                    // The only case that uses the random head image picked at the start of the
                    // method.
                    avatarUrl = headUrl
                }
            }
            28 -> {
                ChannelAtTextMessage().apply {
                    senderName = "进频道的人昵称"
                    targetName = "被@人的昵称"
                    sourceTag = "1"
                    reportTag = "https://image.app.example/4082f517a0e24204b98066314696220c.png"
                }
            }
            18 -> ChannelAttentionTipMessage().apply {
                tipTitle = "2158001980"
                tipText = "关注？"
                // The uid is turned into text, giving "0" when there is no current sub-channel.
                tipContent = "${subChannelInfo?.uid ?: 0L}"
            }
            else -> {
                // Types without a mock are reported on screen and replaced by a plain text message
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(
                        BasicConfig.getInstance().appContext,
                        "测试用例没有定义类型:$mType",
                        0
                    ).show()
                }
                // The fallback message comes from textMsg, so callers still receive a usable
                // ChannelMessage for an unknown code.
                textMsg.generate()
            }
        }
        // Reached for every code except 23, which returns from inside its let block.
        return channelMessage
    }

    override fun generate(): ChannelMessage {
        // Draws from 0 to 29, the same range generateType uses when given -1. About 6 in 30 draws
        // land on codes with no case, which show the toast and return a text message.
        return generateType(Random().nextInt(30))
    }
}
