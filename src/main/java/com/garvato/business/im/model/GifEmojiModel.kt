package com.garvato.business.im.model

import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.json.JsonParser

/**
 * A GIF sticker sent in the 1v1 chat. It travels in a message's actionType as its JSON between BEGIN
 * and END, and to the peer as the Gif_Image_Url extra.
 */
@DontProguardClass
class GifEmojiModel {
    var gifEomjiUrl: String = ""

    companion object {
        const val BEGIN = "[gifEmoji]"
        const val END = "[/gifEmoji]"

        @JvmStatic
        fun isGifEmoji(actionType: String?): Boolean {
            return actionType != null && actionType.startsWith(BEGIN) && actionType.endsWith(END)
        }

        @JvmStatic
        fun toGifEmojiModel(actionType: String?): GifEmojiModel? {
            if (!isGifEmoji(actionType)) {
                return null
            }
            return JsonParser.parseJsonObject(
                actionType!!.substring(BEGIN.length, actionType.length - END.length),
                GifEmojiModel::class.java
            )
        }

        /**
         * The Gif_Image_Url extra (the sticker's URL) turned into an actionType.
         */
        @JvmStatic
        fun parseModel(url: String): String {
            val model = GifEmojiModel()
            model.gifEomjiUrl = url
            return serialize(model)
        }

        @JvmStatic
        fun serialize(model: GifEmojiModel): String {
            return BEGIN + JsonParser.toJson(model) + END
        }

        @JvmStatic
        fun toJsonString(model: GifEmojiModel): String = serialize(model)
    }
}
