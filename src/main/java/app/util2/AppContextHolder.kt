/*
 * Process-wide holder for the application Context and a few mutable flags; setAppContext must run
 * before getAppContext, because reading the lateinit field earlier throws.
 */
package app.util2

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppContextHolder {
    var initialized: Boolean = false

    var extraInfo = ""

    var enabled = true

    var channel = ""

    //缓存当前进程名
    var cachedProcessName = ""

    //application context
    private lateinit var sAppContext: Context

    @JvmStatic
    fun getAppContext(): Context {
        return sAppContext
    }

    @JvmStatic
    fun setAppContext(appContext: Context) {
        AppContextHolder.sAppContext = appContext
    }
}
