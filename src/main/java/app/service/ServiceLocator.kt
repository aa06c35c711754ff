package app.service

import app.core.CoreLocator

/**
 * Hands out the one implementation of a service interface; the same registry as [CoreLocator]
 * (each interface's `$$AxisBinder` builds it once).
 */
object ServiceLocator {
    @JvmField
    val instance: ServiceLocator = this

    @JvmStatic
    fun <T> getService(clazz: Class<T>): T = CoreLocator.locate(clazz)

    @JvmStatic
    operator fun <T> get(clazz: Class<T>): T = CoreLocator.locate(clazz)

    @JvmStatic
    fun <T> forType(clazz: Class<T>): T = CoreLocator.locate(clazz)

    /**
     * Builds the implementation now instead of at its first use.
     */
    @JvmStatic
    fun <T> register(clazz: Class<T>) {
        CoreLocator.locate(clazz)
    }
}
