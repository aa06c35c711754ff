/*
 * Applies fetched game info to BombCore in order: players first, then the live data, then the
 * countdown.
 */
package app.bomb

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder.ThunderGameInfo
import io.reactivex.functions.Consumer

class ThunderInfoConsumer(private val bombCore: BombCore) : Consumer<ThunderGameInfo> {
    override fun accept(gameInfo: ThunderGameInfo) {
        // runCatching swallows any exception, so a failure shows only as suc:false in the log.
        val result = kotlin.runCatching {
            bombCore.updatePlayers(gameInfo)
            bombCore.getGameInfoLive().value = Pair(false, gameInfo)
            bombCore.startCountDownTimer()
        }
        MLog.info("BombCore", "ThunderInfoReq suc:${result.isSuccess}")
    }
}
