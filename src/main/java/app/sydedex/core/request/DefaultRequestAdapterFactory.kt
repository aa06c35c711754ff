package app.sydedex.core.request

/**
 * The start step of AppInitManager.initBasic that readies the default request adapters. The HTTP
 * service adds its default adapter factory (app.http.RequestAdapterFactory) itself when it is
 * built, so init only marks the step as done.
 */
class DefaultRequestAdapterFactory private constructor() {
    @Volatile
    var initialized = false
        private set

    fun init() {
        initialized = true
    }

    companion object {
        private val instance = DefaultRequestAdapterFactory()

        @JvmStatic
        fun getInstance(): DefaultRequestAdapterFactory = instance
    }
}
