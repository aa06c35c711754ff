/*
 * Applies a mic-list broadcast to the core by storing its mic list and then refreshing the
 * heart-amuse mic list, in that order, and returns the broadcast's mic list for later steps.
 */
package app.channel.mapper

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservBc.MobservMicListBC
import com.yy.lorranex.common.proto.YypTemplateMic.Mic
import io.reactivex.functions.Function

class MicListUpdater constructor(
    private val core: BaseTemplateCoreImpl
) : Function<MobservMicListBC, MutableList<Mic>> {
    override fun apply(it: MobservMicListBC): MutableList<Mic> {
        val micList = it.micList
        core.updateMicList(micList)
        core.updateHeartAmuseMicList()
        MLog.debug(core.logTag, "MobservMicListBC update")
        return it.micList
    }
}
