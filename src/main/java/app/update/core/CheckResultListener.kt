/*
 * Receives the outcome of the config XML check and wraps each case in a runnable posted to
 * TaskRunner with zero delay, so the helper is called from that runnable and not from inside the
 * checker.
 */
package app.update.core

import app.update.core2.TaskRunner
import com.duowan.appupdatelib.bean.UpdateEntity
import com.duowan.appupdatelib.listener.IConfigXmlChecker
import com.duowan.appupdatelib.listener.IUpdateHelper

class CheckResultListener(val updateHelper: IUpdateHelper) : IConfigXmlChecker.Listener
{
    override fun onError() {
            TaskRunner.post(ProcessCheckErrorRunnable(this), 0L)

    }

    override fun onSuccess(updateEntity: UpdateEntity) {
        TaskRunner.post(ProcessCheckSuccessRunnable(this,updateEntity), 0L)
    }
}
