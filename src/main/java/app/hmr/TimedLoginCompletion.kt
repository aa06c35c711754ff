/*
 * Reports each open attempt under loginHmr with its elapsed milliseconds, HMR's code (0 on
 * success) and description, then forwards the outcome to the optional wrapped completion.
 */
package app.hmr

import app.hummer.services.log
import im.stats.ReturnCodeReporter
import com.syroren.im.HMR
import com.syroren.im.Error as HummerError
import java.util.Date

class TimedLoginCompletion(
    private val startTime: Long,
    private val callback: HMR.Completion?
) : HMR.Completion {

    override fun onFailed(error: HummerError) {
        log.i(TAG, "[login] loginInner failed " + error.code + " " + error.desc)
        ReturnCodeReporter.reportResult(
            "loginHmr",
            Date().time - startTime,
            error.code,
            error.desc
        )
        callback?.onFailed(error)
    }

    override fun onSuccess() {
        ReturnCodeReporter.reportResult("loginHmr", Date().time - startTime, 0, "")
        log.i(TAG, "[login] loginInner success")
        callback?.onSuccess()
    }
}
