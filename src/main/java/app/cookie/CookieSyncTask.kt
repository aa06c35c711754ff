/*
 * Background step that passes the app context and a CookieHdidReceiver bound to this task's appId
 * to WellatoSDK.
 */
package app.cookie

import com.yy.hiidostatis.api.WellatoSDK
import com.yy.mobile.config.BasicConfig

class CookieSyncTask(val appId: String) : Runnable {
    override fun run() {
        WellatoSDK.g().a(BasicConfig.getInstance().appContext, CookieHdidReceiver(this))
    }
}
