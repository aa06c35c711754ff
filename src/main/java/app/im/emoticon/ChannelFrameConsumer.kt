/*
 * Handles a successful channel mic-frame response: it logs the success, then replaces the shared
 * core's curSytaToFrame value with the response's data list.
 */
package app.im.emoticon

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypCard.ChannelUserToUserMicFrameResp
import io.reactivex.functions.Consumer

class ChannelFrameConsumer(private val core: IntimacyCoreImpl) : Consumer<ChannelUserToUserMicFrameResp> {
    override fun accept(t: ChannelUserToUserMicFrameResp) {
        MLog.info("CalviTiaCore", "fetchChannelSytaToFrame suc")
        core.curSytaToFrame.value = t.dataList
    }
}
