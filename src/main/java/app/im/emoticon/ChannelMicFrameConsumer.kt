/*
 * Publishes the data list of each mic-frame broadcast to chatCore.curSytaToFrame. A null message
 * or any failure is silently ignored.
 */
package app.im.emoticon

import com.yy.lorranex.common.proto.YypCard
import io.reactivex.functions.Consumer

class ChannelMicFrameConsumer(val chatCore: IntimacyCoreImpl) : Consumer<YypCard.ChannelUserToUserMicFrameBC> {
    override fun accept(t: YypCard.ChannelUserToUserMicFrameBC?) {
        try {
            chatCore.curSytaToFrame.value = t!!.dataList
        } catch (t: Throwable) {
        }
    }
}
