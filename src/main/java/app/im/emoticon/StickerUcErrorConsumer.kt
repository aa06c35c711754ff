/*
 * Logs errors from the sticker update stream under the CalviTiaCore tag.
 */
package app.im.emoticon

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object StickerUcErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MLog.error("CalviTiaCore", "PbYypUserStickerUC err:", t)
    }
}
