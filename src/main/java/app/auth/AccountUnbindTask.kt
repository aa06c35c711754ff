/*
 * Unbinds the uid, as a string, from the push service and logs it.
 */
package app.auth

import com.yy.mobile.util.log.MLog
import com.yy.pushsvc.YYPush

class AccountUnbindTask(val uid: Long) : Runnable {
    override fun run() {
        MLog.info("PushHelper","appUnbind:$uid")
        YYPush.getInstance().unBindAccount(uid.toString())
    }
}
