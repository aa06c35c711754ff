/*
 * Advances lastEventTime and tags each push with whether it is the newest one seen.
 */
package app.bomb

import app.mapping.PbEvent
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder
import io.reactivex.functions.Function

class ThunderChangeMapper(private val bombCore: BombCore) :
    Function<PbEvent, Pair<Boolean, MobservActivityThunder.ThunderGameInfo?>> {
    override fun apply(it: PbEvent): Pair<Boolean, MobservActivityThunder.ThunderGameInfo?> {
        val gameId = bombCore.getGameInfoLive().value?.second?.gameId
        val data = it.getData<MobservActivityThunder.ThunderChangeBC>().data
        // A push for another game resets lastEventTime even to an earlier time, e.g. from 500 to
        // 300, so that push is marked latest.
        if (it.getEventTime() > bombCore.lastEventTime || gameId != data?.gameId) {
            bombCore.lastEventTime = it.getEventTime()
        }
        //first表示该事件是否为最新事件
        return (bombCore.lastEventTime == it.getEventTime()) to data
    }
}
