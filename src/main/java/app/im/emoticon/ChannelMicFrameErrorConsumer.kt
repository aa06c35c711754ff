/*
 * Logs errors from the mic-frame broadcast stream under the CalviTiaCore tag without rethrowing
 * them.
 */
package app.im.emoticon

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object ChannelMicFrameErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MLog.error("CalviTiaCore", "ChannelUserToUserMicFrameBC err:", t)
    }
}
