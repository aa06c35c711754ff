package core.init.attach

import android.app.Application

/**
 * Holds the Application from attachBaseContext on, before its onCreate runs.
 */
object BaseContextHelper {
    @Volatile
    var application: Application? = null
        private set

    @JvmStatic
    fun attach(app: Application) {
        application = app
    }
}
