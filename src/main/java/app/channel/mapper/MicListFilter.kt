/*
 * Lets a mic-list broadcast through only when isSameChannel says its sid and ssid are the core's
 * current channel.
 */
package app.channel.mapper

import com.yy.lorranex.common.proto.MobservBc.MobservMicListBC
import io.reactivex.functions.Predicate

class MicListFilter constructor(
    private val core: BaseTemplateCoreImpl
) : Predicate<MobservMicListBC> {
    override fun test(it: MobservMicListBC): Boolean {
        return core.isSameChannel(it.sid, it.ssid)
    }
}
