/*
 * Consumer for mic list change broadcasts that only writes a debug log line; the list itself is
 * never read.
 */
package app.channel.mapper

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplateMic
import io.reactivex.functions.Consumer

internal class MicListChangeConsumer(private val templateCore: BaseTemplateCoreImpl): Consumer<List<YypTemplateMic.Mic>> {
    override fun accept(list: List<YypTemplateMic.Mic>) {
        MLog.debug(templateCore.logTag, "observableMicListChangeBc[] update")
    }
}
