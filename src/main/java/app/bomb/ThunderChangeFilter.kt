/*
 * Decides which pushes reach the mapper by comparing each one with the stored game and
 * lastEventTime.
 */
package app.bomb

import app.mapping.PbEvent
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder
import io.reactivex.functions.Predicate

//只接受其他局的事件，或晚于lastEventTime且不是从终态到终态的事件
class ThunderChangeFilter(private val bombCore: BombCore) :
    Predicate<PbEvent> {
    override fun test(it: PbEvent): Boolean {
        val gameId = bombCore.getGameInfoLive().value?.second?.gameId
        val gameStatus = bombCore.getGameInfoLive().value?.second?.status
        val data = it.getData<MobservActivityThunder.ThunderChangeBC>().data
        // E.g. stored game 7 FINISHED: a push for game 8 passes at any time, and a later push for
        // game 7 passes unless it is also FINISHED. A push for game 7 with an earlier or equal
        // time is dropped.
        val result =
            gameId != data?.gameId || (it.getEventTime() > bombCore.lastEventTime &&
                    (gameStatus != MobservActivityThunder.ThunderStatus.FINISHED || data?.status != MobservActivityThunder.ThunderStatus.FINISHED))
        return result
    }
}
