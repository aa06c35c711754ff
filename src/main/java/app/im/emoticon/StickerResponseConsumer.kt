package app.im.emoticon

import com.yy.mobile.util.FP
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.yy.lorranex.common.proto.YypCard
import io.reactivex.functions.Consumer

class StickerResponseConsumer(val chatCore: IntimacyCoreImpl) : Consumer<YypCard.PbYypUserStickerResp> {
    override fun accept(stickerResp: YypCard.PbYypUserStickerResp) {
        MLog.info("CalviTiaCore", "getChatEmoticonsData suc :${FP.size(stickerResp.stickerSeriesList)}")
        // Each call to convertSeries builds its own list, so the observed value and the
        // persisted JSON come from separate conversions.
        chatCore.chatEmoticonsList.value = chatCore.convertSeries(stickerResp.stickerSeriesList)
        chatCore.saveEmojiContent(JsonParser.toJson(chatCore.convertSeries(
            stickerResp.stickerSeriesList)))
        // The fetch time is stored only after the list has been set and persisted.
        CommonPref.instance().putLong("PRIVACY_GET_EMOJI_DATA_TIME", System.currentTimeMillis())
    }
}
