/*
 * Lets an automatic update check proceed only when more than 12 hours have passed since the auto
 * update dialog was last shown. The network type is logged but does not change the result.
 */
package com.yy.mobile.ui.update

import com.yy.mobile.GarvaToApp
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.log.MLog

/**
 * 天天检查升级
 */
class DayCheckUpdateBusiness : ICheckUpdateBusiness {
    private val TAG = "UpdateLibLog-DayCheckUpdateBusiness"
    private fun isWifi(): Boolean {
        return try {
            // Compares the type with 1 and gives false on any exception; only the log line uses
            // it.
            val netWorkType = com.yy.mobile.util.NetworkUtils.getNetworkType(
                GarvaToApp.getContext()
            )
            1 == netWorkType
        } catch (e: Exception) {
            false
        }
    }
    override fun reallyCheckUpdate(): Boolean {
        val lastShowAutoUpdateDialogTime: Long =
            com.yy.mobile.ui.update.AppUpdatePref.instance().getLastShowAutoUpdateDialogTime()
        // abs also counts a stored time in the future by its distance. For example, 13 hours is
        // 46,800,000 ms, which is more than 43,200,000 and gives true.
        val diff = Math.abs(System.currentTimeMillis() - lastShowAutoUpdateDialogTime)
        //间隔超过12小时才检查
        val reallyCheckUpdate = diff > 12L * 60 * 60 * 1000
        MLog.info(
            TAG,
            "diff=%d, wifi=%b,reallyCheckUpdate=%b",
            diff,
            isWifi(),
            reallyCheckUpdate
        )
        return reallyCheckUpdate
    }


}
