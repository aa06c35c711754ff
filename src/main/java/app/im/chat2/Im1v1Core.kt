package app.im.chat2

import app.common.ParseUtils
import app.core.CoreManager
import app.im.gvp.util.GvpMessageUtil
import com.syroren.im.model.chat.AppContent
import com.syroren.im.model.chat.Message
import com.syroren.im.model.chat.contents.Text
import com.yy.mobile.util.Base64Utils
import com.yy.mobile.util.FP
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.garvato.business.im.Im1v1MsgInfo
import com.garvato.business.im.MsgExtActionType
import com.garvato.business.im.gvpprotocol.method.CommonTipMethod
import com.garvato.business.im.model.GifEmojiModel
import com.garvato.business.im.model.GiftModel
import com.garvato.business.im.model.MsgExtFlowerCoupleModel
import com.garvato.business.im.model.MsgExtFlowerGiftModel

class Im1v1Core {
    companion object {
        /**
         * Builds an Im1v1MsgInfo from a received message, reading most fields from kvExtra.
         * Returns null only for AppContent types other than 100002 and 100003. Text and any other
         * content type always yield a result.
         */
        fun convertToIm1v1MsgInfo(message: Message): Im1v1MsgInfo? {
            with(Im1v1MsgInfo()) {
                var notSupportType = false
                // A missing key gives 0. A non-numeric value makes toInt throw, which
                // runTryCatching turns into null, so that also gives 0.
                val fromTextType: Int = runTryCatching {
                    message.kvExtra?.get("FromTextType")?.toInt() ?: 0
                } ?: 0

                // The blocks below run in order and each overwrites msgActionType when its key is
                // present. Priority runs from lowest to highest: 11, 5009, orderFlowerSend,
                // orderFlowerCouple, Gif_Image_Url, 5008. Reordering them changes which key wins.
                var msgActionType = ""
                runTryCatching {
                    if (message.kvExtra?.containsKey("11") == true) {
                        msgActionType = message.kvExtra?.get("11") ?: ""
                        MLog.info(
                            "Im1v1CoreImplKt",
                            "mExtMsg.containsKey %s,value %s",
                            11,
                            msgActionType
                        )
                    }
                }

                runTryCatching {
                    if (message.kvExtra?.containsKey("5009") == true) {
                        msgActionType = message.kvExtra?.get("5009") ?: ""
                        MLog.info(
                            "Im1v1CoreImplKt",
                            "mExtMsg.containsKey %s,value %s",
                            5009,
                            msgActionType
                        )
                    }
                }

                runTryCatching {
                    if (message.kvExtra?.containsKey("orderFlowerSend") == true) {
                        val value = message.kvExtra?.get("orderFlowerSend")
                        msgActionType = GiftModel.parseModel(
                            value ?: "",
                            MsgExtFlowerGiftModel::class.java
                        )
                        MLog.info(
                            "Im1v1CoreImplKt",
                            "mExtMsg.containsKey %s,value %s",
                            "orderFlowerSend",
                            msgActionType
                        )
                    }
                }

                runTryCatching {
                    if (message.kvExtra?.containsKey("orderFlowerCouple") == true) {
                        val value = message.kvExtra?.get("orderFlowerCouple")
                        msgActionType = GiftModel.parseModel(
                            value ?: "",
                            MsgExtFlowerCoupleModel::class.java
                        )
                        MLog.info(
                            "Im1v1CoreImplKt",
                            "mExtMsg.containsKey %s,value %s",
                            "orderFlowerCouple",
                            msgActionType
                        )
                    }
                }

                runTryCatching {
                    if (message.kvExtra?.containsKey("Gif_Image_Url") == true) {
                        val value = message.kvExtra?.get("Gif_Image_Url")
                        msgActionType = GifEmojiModel.parseModel(value ?: "")
                        MLog.info(
                            "ImMyMessageCoreImplKt",
                            "mExtMsg.containsKey %s,value %s",
                            "Gif_Image_Url",
                            msgActionType
                        )
                    }
                }

                runTryCatching {
                    if (message.kvExtra?.containsKey("5008") == true) {
                        val value = message.kvExtra?.get("5008") ?: ""
                        val props = JsonParser.parseJsonObject(
                            value,
                            MsgExtActionType::class.java
                        )
                        // If 5008 does not parse, the value set by an earlier key is kept. The raw
                        // value is still logged.
                        if (props != null) {
                            msgActionType = props.actionType
                        }
                        MLog.info(
                            "Im1v1CoreImplKt",
                            "mExtMsg.containsKey %s,value %s",
                            5008,
                            value
                        )
                    }
                }

                runTryCatching {
                    if (!FP.empty(message.kvExtra)) {
                        if (message.kvExtra?.containsKey("6") == true) {
                            mParam = ParseUtils.parseIntOrZero(message.kvExtra?.get("6"))
                            MLog.info(
                                "Im1v1CoreImplKt",
                                "mExtMsg.containsKey MSG_ACTION_IM_EXT_TYPE %s,value %s",
                                6,
                                mParam
                            )
                        }
                    }
                }

                // Same fallback as fromTextType: missing or non-numeric values become 0L.
                val globSeqid = runTryCatching {
                    message.kvExtra?.get("FromIMSeqId")?.toLong() ?: 0L
                } ?: 0L
                val globSeqidEx = runTryCatching {
                    message.kvExtra?.get("GlobSeqidEx")?.toLong() ?: 0L
                } ?: 0L

                MLog.info("Im1v1CoreImplKt",
                    "onMessageReceived " + message.uuid + " " + message.content + " " + message.timestamp + " " +
                            fromTextType + " " + msgActionType + " receiver:" + message.receiver + "  sender:" + message.sender
                            + " " + globSeqid + " " + globSeqidEx
                )
                sendUid = message.sender.id
                peerUid = message.receiver.id
                seqId = message.uuid
                this.globSeqid = globSeqid
                this.globSeqIdEx = globSeqidEx
                timeStamp = message.timestamp

                // This block runs before the return branch so that notSupportType is known there.
                // The 5016 block later can still replace msgText.
                when (val content = message.content) {
                    is Text -> {
                        msgText = content.text
                    }
                    is AppContent -> {
                        // If decoding throws before the else branch runs, notSupportType stays
                        // false. The message is then still returned, with whatever msgText was set
                        // so far.
                        runTryCatching {
                            val type = content.type
                            MLog.info("Im1v1CoreImplKt", "convertToIm1v1MsgInfo $type $content")
                            when (type) {
                                100002,
                                100003 -> {
                                    val base64before = content.data.toString(Charsets.UTF_8)
                                    MLog.info("Im1v1CoreImplKt","convertToIm1v1MsgInfo base64before $base64before")
                                    // The payload is UTF-8 text holding Base64. It is decoded
                                    // once, and the result is read again as UTF-8.
                                    val base64After = Base64Utils.decode(base64before, Base64Utils.DEFAULT).toString(Charsets.UTF_8)
                                    MLog.info("Im1v1CoreImplKt","convertToIm1v1MsgInfo base64After $base64After")
                                    msgText = base64After
                                    // Common tip messages are wrapped into a "commonTip" method message
                                    try {
                                        // Only 100003 is wrapped. 100002 keeps the decoded text as
                                        // msgText.
                                        if (type == 100003) {
                                            val params = CommonTipMethod.MethodParams().apply {
                                                this.msgText = base64After
                                                this.jumpUrl = message.kvExtra?.get("3") ?: ""

                                                // The comparison ignores case, so "TRUE" counts. A
                                                // missing key counts as false.
                                                val showInSession = (message.kvExtra?.get("showInSession") ?: "").toLowerCase() == "true"
                                                this.showInSession = showInSession
                                                // This overwrites any msgActionType taken from the
                                                // kvExtra keys above.
                                                if (showInSession) {
                                                    this.sessionName = message.kvExtra?.get("sessionName") ?: ""
                                                    msgActionType = ""
                                                } else {
                                                    readType = 17
                                                    msgActionType = "MSG_ACTION_COMMON_TIP"
                                                }
                                            }

                                            MLog.info(
                                                "ImMyMessageCoreImplKt",
                                                "CommonTipMethod:$params"
                                            )
                                            // If building the params or the method message throws,
                                            // the empty catch keeps msgText as the plain decoded
                                            // text.
                                            msgText = GvpMessageUtil.createMethodMessage(
                                                "commonTip",
                                                params
                                            )
                                        }
                                    }catch (e: Throwable) {
                                    }
                                }
                                else -> {
                                    MLog.info(
                                        "Im1v1CoreImplKt",
                                        "不支持的消息类型:"
                                                + notSupportType + " " + type
                                    )
                                    notSupportType = true
                                }
                            }
                        }
                    }
                    else -> {
                        // 其它消息
                        // do nothing.
                    }
                }
                // The return inside with() returns from convertToIm1v1MsgInfo itself.
                return if(notSupportType) null else {
                    sendType = 33
                    actionType = msgActionType
                    isSend = message.sender.id == CoreManager.getAuthCore().userId
                    msgType = fromTextType
                    // For type 17, keys 1, 2 and 3 are copied as-is. Such messages skip both the
                    // 5016 text override and the keyword-scene block below.
                    if (fromTextType == 17) {
                        runTryCatching {
                            reverse1 = message.kvExtra?.get("1") ?: ""
                            reverse2 = message.kvExtra?.get("2") ?: ""
                            reverse3 = message.kvExtra?.get("3") ?: ""
                        }
                    }
                    // This replaces msgText for every non-17 message that carries 5016, including
                    // decoded AppContent text.
                    runTryCatching {
                        if (!FP.empty(message.kvExtra)
                            && message.kvExtra?.containsKey("5016") == true
                            && fromTextType != 17
                        ) {
                            val pubChatContent =
                                message.kvExtra?.get("5016")
                            if (pubChatContent != null) {
                                msgText = pubChatContent
                            }
                            MLog.info(
                                "convertToIm1v1MsgInfo",
                                "富文本 mExtMsg.containsKey %s,value %s",
                                5016,
                                pubChatContent
                            )
                        }
                    }
                    // Only the exact value "1" marks a recharge chat. Any other value, or no key,
                    // is false.
                    val isRechargePrivateChat =
                        message.kvExtra?.takeIf { ext -> ext.containsKey("5010") }
                            ?.let { ext -> "1" == ext["5010"] } ?: false

                    if (fromTextType != 17 && !isRechargePrivateChat) {
                        if(message.kvExtra?.containsKey("hummer_keyword_scenes") == true) {
                            // The value is inserted without quotes. For example, "[1,2]" gives
                            // {"code":[1,2]}, and an empty value gives {"code":null}. The result
                            // is valid JSON only if the value is itself JSON.
                            reverse3 = message.kvExtra?.let { kvExtra ->
                                val keywordScenes = kvExtra.get("hummer_keyword_scenes")
                                "{\"code\":${if ((keywordScenes?.length ?: 0) > 0) keywordScenes else null}}"
                            }
                        }
                    }

                    // True only when imRobotUid equals the current user id as a string. A missing
                    // key gives false.
                    isRobotMsg = message.kvExtra?.takeIf { ext -> ext.containsKey("imRobotUid") }
                        ?.let { ext ->
                            CoreManager.getAuthCore().userId.toString() == ext["imRobotUid"]
                        } ?: false
                    MLog.info("Im1v1CoreImplKt", "isRobotMsg: $isRobotMsg")
                    this
                }
            }
        }

        /**
         * Catches every Throwable, including Errors, logs it and returns null. A block that
         * legitimately returns null cannot be told apart from one that failed, so callers fall
         * back with ?:.
         */
        fun <T> runTryCatching(tag: String = "runTryCatching", block: () -> T): T? {
            return try {
                block.invoke()
            } catch (e: Throwable) {
                MLog.error(tag, "error in runTryCatching", e)
                null
            }
        }
    }


}
