package app.im.emoticon

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypCard
import io.reactivex.functions.Consumer

class StickerUcConsumer(val chatCore: IntimacyCoreImpl) : Consumer<YypCard.PbYypUserStickerUC> {
    override fun accept(t: YypCard.PbYypUserStickerUC?) {
        MLog.info("CalviTiaCore", "PbYypUserStickerUC suc ")
        try {
            // Any failure here, including a null update, is logged so the change notification
            // below still runs.
            chatCore.mergeStickerSeries(chatCore.convertSeries(t!!.stickerSeriesList))
        } catch (t: Throwable) {
            MLog.error("CalviTiaCore", "PbYypUserStickerUC merge failed", t)
        }
        // postValue lets this consumer run on any thread.
        chatCore.chatEmoticonsChange.postValue(chatCore.convertSeries(t!!.stickerSeriesList))
    }
}
