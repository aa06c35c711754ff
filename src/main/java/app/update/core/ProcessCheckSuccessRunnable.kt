/*
 * Posted by CheckResultListener when the config XML check succeeds; it ends the check on the
 * helper and then passes the parsed entity to findNewVersion.
 */
package app.update.core

import app.update.log.ProxyLogger
import com.duowan.appupdatelib.bean.UpdateEntity

class ProcessCheckSuccessRunnable(private val listener:CheckResultListener, private val updateEntity: UpdateEntity):Runnable{

    override fun run() {
        ProxyLogger.i("DefaultChecker", " processCheckResult onSuccess")
        // onAfterCheck comes first, matching the order in both error runnables.
        listener.updateHelper.onAfterCheck()
        listener.updateHelper.findNewVersion(updateEntity, listener.updateHelper)
    }
}
