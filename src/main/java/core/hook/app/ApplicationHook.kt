package core.hook.app

import android.app.Application

/**
 * The point where App.onCreate hooks into its Application; the tree names no hook to install
 * beyond keeping the Application it was installed on.
 */
object ApplicationHook {
    @Volatile
    var application: Application? = null
        private set

    @JvmStatic
    fun install(app: Application) {
        application = app
    }
}
