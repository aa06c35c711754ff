/*
 * Base class for mock modules. startMock marks the state RUNNING, keeps the intent, and launches
 * one coroutine that calls realForRun repeatedly with a pause between calls. stopMock sets the
 * state back to IDLE and cancels that coroutine. Subclasses override realForRun to emit one round
 * of data, and module() to name their log tag.
 */
package com.yy.mobile.mock

import android.content.Intent
import android.util.Log
import androidx.annotation.CallSuper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Random

abstract class AbsMock : IMock {

    val TAG = "Mock-"

    var mockStat: MockState = MockState.IDLE
    var mIntent: Intent? = null
    /**
     * The Main dispatcher makes realForRun run on the main thread, and SupervisorJob keeps one
     * failed job from cancelling the whole scope.
     */
    val mScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var mJob: Job? = null


    val picIndexStart = 307515934
    val uidStart = 2158000000L
    val pics =
        "https://alifei03.cfp.cn/creative/vcg/veer/612/veer-%s.jpg?x-oss-process=image/format,webp"


    override fun module(): String {
        return ""
    }

    override fun active() {
    }

    @CallSuper
    override fun running(): Boolean {
        return mockStat == MockState.RUNNING
    }

    @CallSuper
    override fun startMock(intent: Intent) {
        Log.d(TAG + module(), "startMock")
        // This is set before the loop is launched, because the loop stops as soon as running()
        // returns false.
        mockStat = MockState.RUNNING
        mIntent = intent
        forRun()
    }

    @CallSuper
    override fun stopMock() {
        mockStat = MockState.IDLE
        mJob?.cancel()
        mJob = null
        Log.d(TAG + module(), "stopMock")
    }


    private fun forRun() {
        mJob = mScope.launch {
            // A missing extra or a null intent falls back to a count of 500 and random spacing,
            // and a negative count ends the job before any call.
            val count = mIntent?.getIntExtra("count", 500) ?: 500
            val interval = mIntent?.getIntExtra("interval", 0) ?: 0
            if (count < 0) {
                return@launch
            }
            for (i in 0..count) {
                // 间隔为 0 时随机 0~200 毫秒
                val intervalTime = if (interval == 0) {
                    (Random().nextInt(3) * 100).toLong()
                } else {
                    interval.toLong()
                }
                delay(intervalTime)
                realForRun()
                // State is checked only after the call; stopMock() also cancels the pending delay.
                if (!running() || i == count) {
                    break
                }
            }
        }
    }

    open fun realForRun() {

    }


}
