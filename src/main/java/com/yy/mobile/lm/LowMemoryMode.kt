/*
 * Holds a process-wide low-memory flag: onLowMemoryMode logs, sets state to true and posts true to
 * the LiveData, and nothing here resets either one.
 */
package com.yy.mobile.lm

import androidx.lifecycle.MutableLiveData
import com.yy.mobile.util.log.MLog

object LowMemoryMode {
    const val TAG = "LowMemoryMode"
    var state: Boolean = false
    val singleShotLiveData = MutableLiveData<Boolean>()
    fun onLowMemoryMode() {
        MLog.info(TAG, "LowMemoryMode")
        state = true
        singleShotLiveData.postValue(true)
    }
}
