/*
 * Posted to TaskRunner when the update-check request fails; it ends the check on the helper,
 * reports no new version and logs the error message.
 */
package app.update.core

import app.update.log.ProxyLogger

class CheckErrorRunnable(val callback: UpdateCheckCallback,val error:Throwable):Runnable{

    override fun run() {
        // onAfterCheck runs before noNewVersion, the same order every check runnable keeps.
        callback.updateHelper.onAfterCheck()
        callback.updateHelper.noNewVersion(callback.updateHelper)
        ProxyLogger.i("DefaultChecker", "check error ${error.message}")
    }
}
