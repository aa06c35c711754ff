package lib.common.base.util

import android.os.SystemClock

/**
 * Times a lookup for the log (GslbSdkInit): a start mark and the milliseconds elapsed since it,
 * on the monotonic clock.
 */
object DetectRecorder {
    @JvmStatic
    fun currentTime(): Long = SystemClock.elapsedRealtime()

    @JvmStatic
    fun elapsedSince(startTime: Long): Long = SystemClock.elapsedRealtime() - startTime
}
