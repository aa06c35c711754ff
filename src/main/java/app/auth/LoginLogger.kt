/*
 * Passes the login SDK's info-level log calls to MLog.info unchanged.
 */
package app.auth

import com.yy.mobile.util.log.MLog
import com.yy.platform.loginlite.ILog

object LoginLogger : ILog {
    override fun i(tag: String?, msg: String?) {
        MLog.info(tag, msg)
    }

}
