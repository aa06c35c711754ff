package com.garvato.business.im.model

import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.json.JsonParser

/**
 * A gift shown in the 1v1 chat. It travels in a message's actionType as its JSON between BEGIN and
 * END; uiShowType picks the kind: 0 a gift (MsgExtGiftModel), 1 a flower order
 * (MsgExtFlowerGiftModel), 2 a flower couple invitation (MsgExtFlowerCoupleModel).
 */
@DontProguardClass
open class GiftModel {
    var uiShowType: Int = 0
    var giftCount: Long = 0

    companion object {
        const val BEGIN = "[giftHistory]"
        const val END = "[/giftHistory]"

        @JvmStatic
        fun isGiftHistory(actionType: String?): Boolean {
            return actionType != null && actionType.startsWith(BEGIN) && actionType.endsWith(END)
        }

        /**
         * The gift an actionType carries, of the kind its uiShowType names; null when it carries none.
         */
        @JvmStatic
        fun toGiftHistoryModel(actionType: String?): GiftModel? {
            if (!isGiftHistory(actionType)) {
                return null
            }
            val json = actionType!!.substring(BEGIN.length, actionType.length - END.length)
            val base = JsonParser.parseJsonObject(json, GiftModel::class.java) ?: return null
            val type = when (base.uiShowType) {
                1 -> MsgExtFlowerGiftModel::class.java
                2 -> MsgExtFlowerCoupleModel::class.java
                else -> MsgExtGiftModel::class.java
            }
            return JsonParser.parseJsonObject(json, type)
        }

        /**
         * A gift that arrives as plain JSON (an order flower extra) turned into an actionType, empty
         * when the JSON does not parse.
         */
        @JvmStatic
        fun parseModel(value: String, type: Class<out GiftModel>): String {
            val model = JsonParser.parseJsonObject(value, type) ?: return ""
            return toJson(model)
        }

        @JvmStatic
        fun toJson(model: GiftModel): String {
            return BEGIN + JsonParser.toJson(model) + END
        }
    }
}
