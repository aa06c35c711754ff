/*
 * Handles common message notice events. It extracts the CommonMsgNotice payload and logs then
 * drops a null one. For ENTER_ROOM notices it parses the data map into a message and has the
 * message core show the entry, passing 0 and the notice content; other types are ignored.
 */
package app.channel.mic.callback

import app.mapping.PbEvent

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypView
import com.garvato.business.channel.chat.ChannelMsgCoreImpl

import io.reactivex.functions.Consumer

class CommonMsgNoticeConsumer(private val msgCore: ChannelMsgCoreImpl) : Consumer<PbEvent> {
    override fun accept(notice: PbEvent) {
        // A payload of another type makes the cast throw instead of yielding null.
        val commonMsgNotice = notice.getData<Any>() as YypView.CommonMsgNotice?
        if (commonMsgNotice == null) {
            MLog.info("ChannelMsgCoreImpl", "common msg notice is null")
            return
        }
        when (commonMsgNotice.type) {
            YypView.CommonMsgNoticeType.ENTER_ROOM -> {
                val message = msgCore.parseMessage(commonMsgNotice.dataMap, commonMsgNotice.uid)
                msgCore.showEnterMessage(commonMsgNotice.uid, message, 0, commonMsgNotice.content)
            }
            else -> {
            }
        }
    }
}
