/*
 * Handles each sticker broadcast by logging it and asking chatCore to reload emoticon data. The
 * message content itself is not read.
 */
package app.im.emoticon

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypCard
import io.reactivex.functions.Consumer

class StickerBcConsumer(val chatCore: IntimacyCoreImpl) : Consumer<YypCard.PbYypUserStickerBC> {
    override fun accept(t: YypCard.PbYypUserStickerBC?) {
        MLog.info("CalviTiaCore", "PbYypUserStickerBC suc ")

        chatCore.loadEmoticonData()
    }
}
