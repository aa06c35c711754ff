/*
 * Caches one implementation per request API interface. Each one is created by reflection from a
 * class named after the interface's canonical name with "_Impl" appended. The cache check is
 * repeated inside a lock on the interface's Class object, so concurrent first calls construct one
 * instance per interface. Any reflection failure prints a stack trace and returns null without
 * caching, so a later call tries again.
 */
package app.request

import tv.athena.live.base.service.IAthService
import tv.athena.live.request.IRequestApi
import java.util.concurrent.ConcurrentHashMap

object RequestApiManager {

    val apiCache = ConcurrentHashMap<Class<out IRequestApi>, IRequestApi>()

    fun <T : IRequestApi> getOrCreateApi(
        clazz: Class<T>,
        iAthService: () -> IAthService,
        headers: () -> Map<String, String>
    ): T? {
        var api = apiCache[clazz]

        if (api == null) {
            synchronized(clazz) {
                try {
                    api = apiCache[clazz]

                    if (api == null) {
                        // Example: an interface a.b.UserApi resolves to a.b.UserApi_Impl.
                        val realClass = Class.forName("${clazz.canonicalName}_Impl")
                        val constructor =
                            realClass.getConstructor(
                                iAthService::class.java.interfaces[0],
                                headers::class.java.interfaces[0]
                            )

                        api = constructor.newInstance(iAthService, headers) as IRequestApi

                        apiCache[clazz] = api!!
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
        }

        // Unchecked cast; correctness depends on entries being stored only under their own
        // interface.
        return api as T?
    }
}
