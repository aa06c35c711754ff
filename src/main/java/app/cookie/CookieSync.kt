/*
 * Starts the cookie sync and writes its results. syncCookies runs a CookieSyncTask on the RxJava
 * io scheduler, and the shared instance writes each returned cookie into the WebView
 * CookieManager.
 */
package app.cookie

import android.webkit.CookieManager
import com.yy.mobile.util.log.MLog

class CookieSync {
    fun setCookie(url: String, cookie: String) {
        try {
            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance().setCookie(url, cookie)
            // flush persists the cookie at once. Any exception is only logged, so the caller never
            // learns that a write failed.
            CookieManager.getInstance().flush();
        } catch (e: Exception) {
            MLog.error("CookieSync", "cookie failed:", e)
        }

    }

    companion object {
       @JvmStatic
       fun syncCookies(appId: String) {
           io.reactivex.schedulers.Schedulers.io().scheduleDirect(CookieSyncTask(appId))
       }
       /**
        * Shared instance that CookieSuccessConsumer writes through.
        */
       val instance = CookieSync()

    }
}
