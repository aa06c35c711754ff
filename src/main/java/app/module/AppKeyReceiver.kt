package app.module

/**
 * Receives the login app key when a user logs in (LoginManager.loginPrepare) and keeps it for the
 * session that the login starts.
 */
object AppKeyReceiver {

    @Volatile
    var appKey: String = ""
        private set

    @JvmStatic
    fun onLogin(appKey: String) {
        this.appKey = appKey
    }
}
