/*
 * Connects the galvilio repository to the app's scope engine. It declares IGalvilioRepo as its
 * service and depends on the privacy scope. It starts its own initialization on an IO coroutine as
 * soon as it is constructed, and that initialization calls the repository's init with a
 * GalvilioContextImpl.
 */
package app.sellaza

import app.scope.base.AbsScope
import app.scope.base.ScopeContextHolder
import app.service.ServiceLocator
import com.norvino.privacy.IPrivacyScope
import com.norvino.galvilio.IGalvilioRepo
import com.norvino.galvilio.biz.IGalvilioScope
import com.norvino.scope.engine.IProfile
import com.norvino.scope.engine.IScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GalvilioScope : AbsScope(), IGalvilioScope {

    val galvilioContext by lazy { GalvilioContextImpl() }
    private val repoClasses: List<Class<IGalvilioRepo>> by lazy { listOf(IGalvilioRepo::class.java) }
    /**
     * Must stay declared above the init block. Kotlin runs property initializers and init blocks
     * in source order, and the launch there needs this scope to exist.
     */
    private val scope2 = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))

    override suspend fun selfInitialize(profile: IProfile) {
        val repo = ServiceLocator.getService(IGalvilioRepo::class.java)
        repo?.init(galvilioContext, true)
    }

    override fun dependencies(): List<Class<out IScope>> = listOf(IPrivacyScope::class.java)

    override fun declaredServices(): List<Class<*>> = repoClasses

    /**
     * The callback runs inside the caller's scope. It gets an empty string both when no repository
     * is available and when fetch returns null, so callers cannot tell these cases apart.
     */
    override fun fetch(scope: CoroutineScope, key: String, operate: (String) -> Unit) {
        scope.launch {
            val service = getScopeService(IGalvilioRepo::class.java)
            if (service == null) {
                operate("")
                return@launch
            }
            operate(service.fetch(key) ?: "")
        }
    }

    override fun name(): String = "GalvilioScope"

    override fun preloadConfigs() {
        scope2.launch {
            getScopeService(IGalvilioRepo::class.java)?.run {
                // The fetched value is discarded; only the call itself matters here.
                fetch("place_holder")
            }
        }
    }

    init {
        scope2.launch {
            initialize(ScopeContextHolder.getProfile(), true)
        }
    }


}
