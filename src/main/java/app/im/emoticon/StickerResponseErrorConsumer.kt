/*
 * When a sticker request fails, publishes an empty emoticon list to chatCore so observers still
 * get a value, then logs the error.
 */
package app.im.emoticon

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class StickerResponseErrorConsumer(val chatCore: IntimacyCoreImpl) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        chatCore.chatEmoticonsList.value = arrayListOf()
        MLog.error("CalviTiaCore", "getChatEmoticonsData err:", t)
    }
}
