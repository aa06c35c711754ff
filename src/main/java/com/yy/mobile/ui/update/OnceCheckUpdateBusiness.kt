/*
 * Decides whether an update check goes ahead: it does unless the user asked not to see the dialog
 * for the current update rule id.
 */
package com.yy.mobile.ui.update

import app.update.core2.UpdatePref
import com.yy.mobile.util.log.MLog

class OnceCheckUpdateBusiness : ICheckUpdateBusiness {
    override fun reallyCheckUpdate(): Boolean {
        MLog.info(this, "OnceCheckUpdateBusiness reallyCheckUpdate ruleID %s", UpdatePref.instance().ruleId)
        val versionCode = UpdatePref.instance().ruleId
        return !AppUpdatePref.instance().isNoShowUpdateDialog(versionCode)
    }
}
