/*
 * Keeps update state in a private SharedPreferences file named "AppUpdatePref", reached through
 * the lazily built singleton instance(). It records an install-failure report status (-1 when
 * unset), the time the auto-update dialog was last shown (0 when unset), and a stored list of rule
 * ids whose update dialog is suppressed.
 */
package com.yy.mobile.ui.update

import android.content.Context
import android.content.SharedPreferences

import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.YSharedPref

class AppUpdatePref(pref: SharedPreferences) : YSharedPref(pref) {

    // 之前安装失败状态的汇报
    fun getLastReportInstallFailedStatus(): Int {
        return getInt(REPORT_INSTALL_FAILED_STATUS, -1)
    }

    // 之前安装失败状态的汇报
    fun setLastReportInstallFailedStatus(status: Int) {
        putInt(REPORT_INSTALL_FAILED_STATUS, status)
    }

    fun setLastShowAutoUpdateDialogTime() {
        // Saves the current wall-clock milliseconds under the same key the getter reads.
        putLong(LAST_CHECK_VERSION_TIME, System.currentTimeMillis())
    }

    fun getLastShowAutoUpdateDialogTime(): Long {
        return getLong(LAST_CHECK_VERSION_TIME, 0)
    }

    companion object {
        const val REPORT_INSTALL_FAILED_STATUS = "REPORT_INSTALL_FAILED_STATUS"
        const val LAST_CHECK_VERSION_TIME = "LAST_CHECK_VERSION_TIME"

        const val NO_CHECK_RULE_ID = "NO_CHECK_RULE_ID"

        // ---------------------singleton----------------------
        private var sInst: AppUpdatePref? = null

        @Synchronized
        fun instance(): AppUpdatePref {
            // @Synchronized makes concurrent first calls create only one instance.
            if (sInst == null) {
                val config = BasicConfig.getInstance()
                val pref = config.getAppContext().getSharedPreferences("AppUpdatePref", Context.MODE_PRIVATE)
                sInst = AppUpdatePref(pref)
            }
            return sInst as AppUpdatePref
        }
    }

    fun addNoShowUpdateDialogRuleId(ruleId: Int) {
        var list: MutableList<Int>? = getIntList(NO_CHECK_RULE_ID)
        if (list == null) {
            list = ArrayList()
        }
        // Duplicates are skipped, so the list is rewritten only when a new id arrives; for
        // example, adding 7 twice stores [7] once.
        if (!list.contains(ruleId)) {
            list.add(ruleId)
            MLog.info("AppUpdatePref", "addNoShowUpdateDialogRuleId %s", ruleId.toString())
            putIntList(NO_CHECK_RULE_ID, list)
        }
    }

    fun isNoShowUpdateDialog(ruleId: Int): Boolean {
        val list = getIntList(NO_CHECK_RULE_ID)
        // A missing list means no rule id is suppressed.
        if (list != null) {
            MLog.info("AppUpdatePref", "isNoShow %s", list.contains(ruleId).toString())
            return list.contains(ruleId)
        }
        return false
    }


}
