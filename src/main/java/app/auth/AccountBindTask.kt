/*
 * Binds the uid, as a string, to the push service, then calls PushHelper.initPush to set up
 * channels.
 */
package app.auth

import com.yy.mobile.util.log.MLog
import com.yy.pushsvc.YYPush

class AccountBindTask(val uid:Long) : Runnable {
    override fun run() {
        MLog.info("PushHelper","appBind:$uid")
        YYPush.getInstance().bindAccount(uid.toString(), 2, "")
        PushHelper.initPush()
    }
}
