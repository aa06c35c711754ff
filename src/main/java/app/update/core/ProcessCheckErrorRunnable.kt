/*
 * Posted by CheckResultListener when the config XML check fails; it ends the check on the helper
 * and reports that there is no new version.
 */
package app.update.core

import app.update.log.ProxyLogger

class ProcessCheckErrorRunnable(private val listener:CheckResultListener):Runnable
{
    override fun run() {
        ProxyLogger.w("DefaultChecker", " processCheckResult onError")
        listener.updateHelper.onAfterCheck()
        listener.updateHelper.noNewVersion(listener.updateHelper)
    }

}
