package com.yy.mobile.ui.channelgame.bomb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.bomb.ThunderStatusUtils
import app.core.CoreManager
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder.ThunderGameInfo
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder.ThunderPlayer
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.util.log.MLog

/**
 * Package-level; each class's companion TAG shadows it inside that class.
 */
const val TAG = "BombAnimationFragment"
const val OPEN_ANIMATION_FLAG = true

const val OPEN_LOSS_TIME_NO_PLAY_FLAG = false

/**
 * The bomb game's effects on the seats. While a game runs, the seats of its winner and loser are
 * refreshed whenever either changes, so they show their avatar animations (BombCore.getPlayUrl).
 * Once per game, when it stops, the loser's and the winner's avatar prizes play on their seats, if
 * those seats are on screen.
 */
class BombAnimationFragment : BaseFragment() {
    private var callBack: IBombCallBack? = null
    private var shownWinner: ThunderPlayer? = null
    private var shownLoser: ThunderPlayer? = null

    fun setCallBack(callBack: IBombCallBack) {
        this.callBack = callBack
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CoreManager.getBombCore()?.getGameInfoLive()?.observe(viewLifecycleOwner, Observer { onGameInfo(it) })
    }

    private fun onGameInfo(info: Pair<Boolean, ThunderGameInfo?>?) {
        val bombCore = CoreManager.getBombCore() ?: return
        val gameInfo = info?.second ?: return
        val winner = bombCore.currentWinner
        val loser = bombCore.currentLoser
        if (!ThunderStatusUtils.isSameUid(winner, shownWinner) || !ThunderStatusUtils.isSameWinAvatar(winner, shownWinner)
            || !ThunderStatusUtils.isSameUid(loser, shownLoser) || !ThunderStatusUtils.isSameLoseAvatar(loser, shownLoser)) {
            // The seats that lose their animation are refreshed too.
            callBack?.refreshDynamicOrnamentView(listOfNotNull(winner?.uid, loser?.uid, shownWinner?.uid, shownLoser?.uid))
            shownWinner = winner
            shownLoser = loser
        }
        if (!OPEN_ANIMATION_FLAG || !ThunderStatusUtils.isStoppedOrFinished(gameInfo.status) || !gameInfo.hasStoppedInfo()) return
        // A stop read on entering the room (not pushed) is late: it plays only while the flag is off.
        if (OPEN_LOSS_TIME_NO_PLAY_FLAG && !info.first) return
        if (bombCore.isAlreadyPlayBomb(gameInfo.gameId)) return
        bombCore.playBomb(gameInfo.gameId)
        val stopped = gameInfo.stoppedInfo
        val model = AnimationModel(callBack?.getUserSeatPoints(listOf(stopped.loserUid, stopped.winnerUid)), loser, winner)
        MLog.info(TAG, "play bomb of game ${gameInfo.gameId}: $model")
        val onScreen = model.list.orEmpty().filter { it.isVisible }.map { it.uid }
        if (stopped.loserUid in onScreen && stopped.loserAvatar.avatarUrl.isNotEmpty()) {
            callBack?.playCommonAnimation(listOf(stopped.loserUid), stopped.loserAvatar.avatarUrl)
        }
        if (stopped.winnerUid in onScreen && stopped.winnerAvatar.avatarUrl.isNotEmpty()) {
            callBack?.playCommonAnimation(listOf(stopped.winnerUid), stopped.winnerAvatar.avatarUrl)
        }
    }
}
