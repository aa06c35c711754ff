/*
 * Each run asks the auth core to call reportNotificationSwitch2 once.
 */
package app.auth

import app.core.CoreManager

object ReportFlushTask : Runnable {
    override fun run() {
        CoreManager.getAuthCore().reportNotificationSwitch2()
    }

}
