/*
 * Applies a push to BombCore only when the mapper marked it as the latest, and merely logs stale
 * ones. Players are updated first, then the game info LiveData, then the countdown. This order
 * matters because startCountDownTimer reads the newly set game info. It runs on the main thread
 * because it sets LiveData.value.
 */
package app.bomb

import app.bomb.BombCore.Companion.TAG
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder
import io.reactivex.functions.Function

class ThunderChangeConsumer(private val bombCore: BombCore) :
    Function<Pair<Boolean, MobservActivityThunder.ThunderGameInfo?>, Unit> {
    private fun handleThunderChange(it: Pair<Boolean, MobservActivityThunder.ThunderGameInfo?>) {
        if (it.first) {
            // runCatching keeps a failure, such as the !! on null game info, from reaching onError
            // and ending the stream; only isSuccess is logged.
            val result = runCatching {
                bombCore.updatePlayers(it.second!!)
                bombCore.getGameInfoLive().value = true to it.second
                bombCore.startCountDownTimer()
            }
            MLog.info(
                    TAG, "ThunderChangeBC suc:${result.isSuccess}, status:${it.second?.status}"
            )

        } else {
            MLog.info(
                    TAG,
                    "ThunderChangeBC too late,curStatus:${bombCore.getGameInfoLive().value?.second?.status},"
                            + "new status:${it.second?.status}"
            )
        }
    }

    override fun apply(t: Pair<Boolean, MobservActivityThunder.ThunderGameInfo?>) {
        handleThunderChange(t)
    }
}
