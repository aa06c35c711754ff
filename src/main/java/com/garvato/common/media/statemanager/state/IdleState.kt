/*
 * Media state that sits idle until told to check the channel; if there is a channel or a mic
 * connection, it runs a short countdown whose completion action, RecoverMediaAction, is given this
 * state. A check message starts the countdown, and any other message cancels it first, flagging
 * mOverTimeStopper true. The takeWhile predicate also receives this state. recoverChannelMedia
 * prefers the mic-connected room over the game channel.
 */
package com.garvato.common.media.statemanager.state

import android.os.Message

import app.common.ParseUtils
import app.core.CoreManager
import app.media.event.MediaStateManager
import app.media.event.state.CountdownErrorLogger
import app.media.event.state.CountdownLogger
import app.media.event.state.CountdownMapper
import app.media.event.state.IdleTimeoutPredicate
import app.media.event.state.MediaState
import app.media.event.state.RecoverMediaAction

import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.log.MLog
import com.garvato.business.channel.ChannelState
import com.garvato.business.sydedex.ISydeDexCore

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

@DontProguardClass
class IdleState : MediaState() {
    /**
     * Handle of the running countdown; replaced on each start and disposed by stopTimer.
     */
    var mTimer: Disposable? = null
    /**
     * Set true when a running countdown is cancelled and reset to false before a new one starts.
     */
    val mOverTimeStopper: AtomicBoolean = AtomicBoolean(false)

    companion object {
        const val TAG = "IdleState"
        // Countdown length in seconds passed by checkChannel.
        const val OVER_TIME_INTERVAL = 1
    }

    private fun checkChannel() {
        MLog.info(TAG, "Check channel state")
        val gameCore: ISydeDexCore = CoreManager.getSydeDexCore()
        // Stays idle only when there is no channel and no mic connection; either one alone starts
        // the countdown.
        if (gameCore.channelState === ChannelState.No_Channel && !CoreManager.getSytaToCore()
                .isMicConnected
        ) {
            MLog.info(TAG, "Not in channel or is in Sing game, stay idle")
            return
        }
        MLog.info(TAG, "Recover channel delayed")
        joinChannelDelayed(OVER_TIME_INTERVAL)
    }

    private fun joinChannelDelayed(period: Int) {
        stopTimer()
        mOverTimeStopper.set(false)
        // Ticks start at 0 and come every second; take(period + 1) keeps ticks 0 through period,
        // so with period 1 it emits at about 0s and 1s and then completes, running
        // RecoverMediaAction. A predicate returning false also completes the stream, while
        // disposing through stopTimer skips completion. Subscriber callbacks arrive on the main
        // thread.
        mTimer = Observable.interval(
            0L,
            1L,
            TimeUnit.SECONDS
        ) //total time.
            .takeWhile(IdleTimeoutPredicate(this)) //speed time.
            .take(period.toLong() + 1) //countdown value.
            .map(CountdownMapper(period)) //ui thread.
            .observeOn(AndroidSchedulers.mainThread()) //io thread.
            .subscribeOn(Schedulers.io())
            .subscribe(CountdownLogger, CountdownErrorLogger, RecoverMediaAction(this))
    }

    /**
     * Mic connection wins: a parsed room sid above zero enters the syta-to state and returns.
     * Otherwise the game core's top sid is used when positive, and with neither no state change is
     * requested.
     */
    fun recoverChannelMedia() {
        // 优先处理连麦的
        val sytaToCore = CoreManager.getSytaToCore()
        if (sytaToCore.isMicConnected) {
            val topSid = ParseUtils.parseLongOrZero(sytaToCore.getCurRoomSid())
            if (topSid > 0) {
                MediaStateManager.getInstance().enterSytaToState(topSid)
                MLog.info(TAG, "Transfer to InChannelState sytaTo:$topSid")
                return
            }
        }

        val gameCore = CoreManager.getSydeDexCore()
        if (gameCore.currentTopSid > 0) {
            MediaStateManager.getInstance().enterInChannelState(
                gameCore.currentTopSid,
                gameCore.currentSubSid
            )
        }
        MLog.info(TAG, "Transfer to InChannelState:" + gameCore.currentTopSid + ",currentSubSid")
    }

    private fun stopTimer() {
        // Only a live timer flips the stopper flag, so calling this with no timer or a finished
        // one changes nothing.
        if (null != mTimer && !mTimer!!.isDisposed) {
            mOverTimeStopper.set(true)
            MLog.info(TAG, "Timer canceled!")
            mTimer!!.dispose()
        }
    }

    override fun processMessage(msg: Message): Boolean {
        // Every message except a check cancels a pending countdown, including message 2, which is
        // then consumed with no other effect.
        if (msg.what != 3) {
            stopTimer()
        }
        return when (msg.what) {
            2 -> true
            3 -> {
                checkChannel()
                true
            }
            else -> super.processMessage(msg)
        }
    }
}
