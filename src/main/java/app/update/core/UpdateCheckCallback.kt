/*
 * Receives the raw result of the update-check request for DefaultUpdateChecker. An error is posted
 * to TaskRunner as a CheckErrorRunnable.
 */
package app.update.core

import app.update.core2.TaskRunner
import com.duowan.appupdatelib.listener.INetWorkService
import com.duowan.appupdatelib.listener.IUpdateHelper

class UpdateCheckCallback(val checker:DefaultUpdateChecker,val updateHelper: IUpdateHelper) : INetWorkService.Callback{

    override fun onError(throwable: Throwable) {
        TaskRunner.post(CheckErrorRunnable(this, throwable), 0L)
    }

    override fun onSuccess(result: String) {
        // A success is not posted. processCheckResult runs on the thread that called onSuccess.
        checker.processCheckResult(result, updateHelper )
    }


}
