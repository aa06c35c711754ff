/*
 * Logs errors from the sticker broadcast stream under the CalviTiaCore tag.
 */
package app.im.emoticon

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object StickerBcErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MLog.error("CalviTiaCore", "PbYypUserStickerBC err:", t)
    }
}
