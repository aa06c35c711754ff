/*
 * Holds the client state of one thunder game and sends the requests that drive it. Game info, the
 * first-flag and the countdown live in LiveData. init() resets everything, subscribes to
 * ThunderChangeBC pushes and asks for the current info. Pushes flow through ThunderChangeFilter,
 * ThunderChangeMapper and ThunderChangeConsumer, which call back into lastEventTime,
 * updatePlayers, gameInfo and startCountDownTimer on the main thread. The status queries read the
 * latest gameInfo value, while start, stop and text requests go to the protobuf service core.
 */
package app.bomb

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.CoreBase
import app.core.CoreManager
import app.mapping.PbRequest
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder.ThunderInfoReq
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder.ThunderPlayer
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder.ThunderStartReq
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder.ThunderStartResp
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder.ThunderStopReq
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder.ThunderUpdateContentReq
import com.garvato.business.bomb.IBombCore
import com.garvato.business.ent.pb.IPbServiceCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BombCore : CoreBase(), IBombCore {

    /**
     * Set by updatePlayers and kept until the clear methods or the next update; destroy leaves
     * both players as they are.
     */
    override var currentWinner: ThunderPlayer? = null
    override var currentLoser: ThunderPlayer? = null
    private val thunderFirst = MutableLiveData(false)
    /**
     * When set by ThunderChangeConsumer, first is the mapper's is-latest flag. It is null after
     * destroy, which every reader here treats as no game.
     */
    private val gameInfo: MutableLiveData<Pair<Boolean, MobservActivityThunder.ThunderGameInfo?>?> =
            MutableLiveData()
    /**
     * Event time of the newest accepted push, written by ThunderChangeMapper and compared by the
     * filter and mapper; destroy does not reset it.
     */
    internal var lastEventTime: Long = 0L
    private val countDown = MutableLiveData<Int?>()
    /**
     * Separate composites let stop, push and fetch work each be cancelled without touching the
     * others.
     */
    private val stopDisposables = CompositeDisposable()
    private val changeDisposables = CompositeDisposable()
    private val requestDisposables = CompositeDisposable()

    /**
     * Game IDs recorded by playBomb; nothing in this class clears it, so it survives init and
     * destroy.
     */
    private val gameIds by lazy { HashSet<Long>() }
    /**
     * -1 means no countdown has started yet.
     */
    private var countDownGameId = -1L
    private var countDownJob: Job? = null
    private val scope = MainScope()

    /**
     * Sets LiveData values with setValue, which must run on the main thread.
     */
    override fun destroy() {
        requestDisposables.clear()
        changeDisposables.clear()
        stopDisposables.clear()
        countDownJob?.cancel()
        countDownJob = null
        // Resetting lets the same game's countdown start again after init.
        countDownGameId = -1
        thunderFirst.value = null
        gameInfo.value = null
        countDown.value = null
    }

    override fun isThunderFirst(): Boolean {
        return thunderFirst.value ?: false
    }

    override fun closeGameEntrance() {
        requestStop(true)
    }

    override fun stopGame() {
        requestStop(false)
    }

    /**
     * The inner return exits the method with true on a match; no game info or no matching uid
     * gives false.
     */
    override fun isInActive(uid: Long): Boolean {
        return gameInfo.value?.second?.playersList?.firstOrNull {
            it.uid == uid
        }?.let {
            return true
        } ?: false
    }

    fun getThunderFirstLive() = thunderFirst
    fun getGameInfoLive() = gameInfo
    fun getCountDownLive(): LiveData<Int?> = countDown

    /**
     * Each call replaces both picks: the first player with a non-empty win avatar URL and the
     * first with a non-empty lose avatar URL, or null when none has one.
     */
    internal fun updatePlayers(gameInfo: MobservActivityThunder.ThunderGameInfo) {
        currentWinner = gameInfo.playersList?.firstOrNull {
            !TextUtils.isEmpty(it.winAvatarUrl)
        }
        currentLoser = gameInfo.playersList?.firstOrNull {
            !TextUtils.isEmpty(it.loseAvatarUrl)
        }
    }

    /**
     * Missing game info sets countDown to 0; any status other than COUNTDOWN_STOP leaves countDown
     * as it is.
     */
    internal fun startCountDownTimer() {
        val gameInfo = gameInfo.value?.second
        if (gameInfo == null) {
            countDown.value = 0
            return
        }
        //倒计时结束
        if (gameInfo.status == MobservActivityThunder.ThunderStatus.COUNTDOWN_STOP) {
            //同一局只启动一次倒计时
            if (countDownGameId == gameInfo.gameId) return
            MLog.info(
                    TAG,
                    "countDownGameId:$countDownGameId,gameId: ${gameInfo.gameId} time:${gameInfo.retainTime}"
            )
            countDownGameId = gameInfo.gameId
            // retainTime is counted in seconds: 3 posts 3, 2, 1, 0 about one second apart, with no
            // delay after 0, while a negative value posts nothing.
            val second = gameInfo.retainTime.toInt()
            // Stops the countdown of an earlier game before starting this one.
            countDownJob?.cancel()
            countDownJob = scope.launch(Dispatchers.Main) {
                (second downTo 0).forEach {
                    if (this.isActive) {
                        countDown.postValue(it)
                    }
                    if (it > 0) {
                        delay(1000)
                    }
                }
            }
            return
        }
    }

    override fun clearCurrentLoser() {
        this.currentLoser = null
    }

    override fun clearCurrentWinner() {
        this.currentWinner = null
    }

    /**
     * Returns the stored avatar URL for userId, or null when the user is neither the current loser
     * nor the current winner.
     */
    override fun getPlayUrl(userId: Long): String? {
        if (currentLoser?.uid == userId) {
            //先展示loser
            return currentLoser?.loseAvatarUrl
        }
        if (currentWinner?.uid == userId) {
            return currentWinner?.winAvatarUrl
        }
        return null
    }

    override fun getThunderGameInfo(): MobservActivityThunder.ThunderGameInfo? {
        return gameInfo.value?.second
    }

    /**
     * Returns 0 when there is no game info or uid is not a player.
     */
    override fun getScore(uid: Long): Long {
        return getThunderGameInfo()?.playersList?.firstOrNull {
            it.uid == uid
        }?.score ?: 0
    }

    /**
     * With thunderFirst set, shows whenever the game is active; otherwise it also needs no active
     * heart game. E.g. thunderFirst false, heart game running and thunder active gives false.
     */
    override fun isShowThunder(): Boolean {
        if (isThunderFirst() && isActive()) {
            return true
        } else if (!isThunderFirst()) {
            val dalveMex = CoreManager.getSydeDexCore().heartCore
            val hasActiveDalveMex = dalveMex.isHeartGameActive
            if (!hasActiveDalveMex && isActive()) {
                return true
            }
        }
        return false
    }

    /**
     * The is-methods below share this shape: false without a status, else the matching
     * ThunderStatusUtils check on the current status.
     */
    override fun isActive(): Boolean {
        val gameInfo = gameInfo.value?.second
        if (gameInfo?.status != null) {
            return ThunderStatusUtils.isRunningStatus(gameInfo.status)
        }
        return false
    }

    override fun isGameOver(): Boolean {
        val gameInfo = gameInfo.value?.second
        if (gameInfo?.status != null) {
            return ThunderStatusUtils.isFinished(gameInfo.status)
        }
        return false
    }

    override fun isActiveClose(): Boolean {
        val gameInfo = gameInfo.value?.second
        if (gameInfo?.status != null) {
            return ThunderStatusUtils.isStarted(gameInfo.status)
        }
        return false
    }

    override fun isActiveCloseConfirm(): Boolean {
        val gameInfo = gameInfo.value?.second
        if (gameInfo?.status != null) {
            return ThunderStatusUtils.isStoppedOrFinished(gameInfo.status)
        }
        return false
    }

    override fun isAlreadyPlayBomb(gameId: Long): Boolean {
        return gameIds.contains(gameId)
    }

    override fun playBomb(gameId: Long) {
        gameIds.add(gameId)
    }

    /**
     * destroy runs first so a repeated init does not stack a second push subscription.
     */
    override fun init() {
        destroy()
        observableThunderChangeBC()
        requestThunderInfo()
        MLog.info(TAG, "init")
    }

    /**
     * Nothing here subscribes and no schedulers are applied; the caller must subscribe and choose
     * threads.
     */
    override fun startGame(uids: List<Long>, punishmentText: String): Maybe<ThunderStartResp> {
        val req = ThunderStartReq.newBuilder().setContent(punishmentText).addAllUids(uids).build()
        return CoreManager.getCore(IPbServiceCore::class.java)
                .request(PbRequest(req)).map(ThunderStartMapper)
    }

    override fun requestThunderInfo() {
        // Disposes any earlier request still pending, so only the latest response is consumed.
        requestDisposables.clear()
        val req = ThunderInfoReq.newBuilder().build()
        val disposable =
                CoreManager.getCore(IPbServiceCore::class.java).request(PbRequest(req))
                        .map(ThunderInfoMapper)
                        .subscribe(ThunderInfoConsumer(this), ThunderInfoErrorConsumer)
        requestDisposables.add(disposable)
    }

    /**
     * stopNow is true from closeGameEntrance and false from stopGame. Clearing first leaves only
     * the newest stop request in flight.
     */
    private fun requestStop(stopNow: Boolean) {
        stopDisposables.clear()
        MLog.info(TAG, "stopNow:$stopNow")
        val req = ThunderStopReq.newBuilder().setStopNow(stopNow).build()
        val disposable =
                CoreManager.getCore(IPbServiceCore::class.java).request(PbRequest(req))
                        .compose(RxUtils.applyMaybeSchedulers())
                        .subscribe(StopThunderRespConsumer, StopThunderErrorConsumer)
        stopDisposables.add(disposable)
    }

    override fun thunderPunishmentText(punishmentText: String) {
        val req = ThunderUpdateContentReq.newBuilder().setContent(punishmentText).build()
        val disposable =
                CoreManager.getCore(IPbServiceCore::class.java).request(PbRequest(req))
                        .compose(RxUtils.applyMaybeSchedulers())
                        .subscribe(ThunderEmptyConsumer, ThunderUpdateErrorConsumer)
        // Shares requestDisposables, so requestThunderInfo or destroy also disposes a pending
        // update.
        requestDisposables.add(disposable)
    }

    override fun observableThunderChangeBC() {
        // Debounce passes only the last push of a burst spaced under 490 ms and emits on a
        // background scheduler. observeOn moves the filter, mapper and consumer back to the main
        // thread, where they read and set LiveData values.
        val disposable =
                CoreManager.getCore(IPbServiceCore::class.java)
                        .addPushObserver(MobservActivityThunder.ThunderChangeBC::class.java)
                        .debounce(490, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(ThunderChangeFilter(this))
                        .map(ThunderChangeMapper(this))
                        .map(ThunderChangeConsumer(this))
                        .subscribe(NoOpConsumer, ErrorLogConsumer)
        changeDisposables.add(disposable)
    }

    companion object {
        internal const val TAG = "BombCore"
    }
}
