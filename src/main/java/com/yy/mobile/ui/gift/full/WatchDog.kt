/*
 * Runs one timeout at a time. start cancels any pending one and, when watchDogEnabled is set, runs
 * block after the delay on PlayMp4.mScope. end stops block from running.
 */
package com.yy.mobile.ui.gift.full

import app.ixvovex.gift.Mp4GiftConfig

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WatchDog {
    var watchDogJob: Job? = null

    fun end() {
        watchDogJob?.cancel()
    }

    fun start(block:() -> Unit) {
        end()
        if(Mp4GiftConfig.watchDogEnabled) {
            watchDogJob = PlayMp4.mScope.launch {
                //sec
                var timeout = 1000L * ( if(Mp4GiftConfig.mp4WatchDogTimeout >0) Mp4GiftConfig.mp4WatchDogTimeout else 10)
                delay(timeout)
                block()
            }
        }

    }
}
