package app.media2

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

/**
 * Result of a channel media-quality change: on success the new quality is taken for subSid.
 */
class MicReopenConsumer(
    private val mediaCore: MediaCoreImpl,
    private val subSid: Long,
    private val quality: Int
) : Consumer<Boolean> {
    override fun accept(success: Boolean) {
        MLog.info("MediaCore", "setMediaQuality subSid=$subSid quality=$quality result=$success")
        if (success) {
            mediaCore.updateMediaQuality(subSid, quality)
        }
    }
}
