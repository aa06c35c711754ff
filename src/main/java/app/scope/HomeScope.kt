/*
 * Declares HomeScope, an AbsScope whose declaredServices hands back a fixed list of five service
 * classes and whose selfInitialize does nothing.
 */
package app.scope

import app.scope.base.AbsScope
import com.norvino.scope.IHomeScope
import com.norvino.scope.engine.IProfile
import com.garvato.business.amuse.IAmuseApi
import com.garvato.business.amuse.IAmuseCore
import com.garvato.business.channel.live.ILiveCore
import com.garvato.business.diversion.IDiversion
import com.garvato.business.splash.ISplashCore

class HomeScope : AbsScope(), IHomeScope {

    override fun name(): String {
        return "HomeScope"
    }

    /**
     * Built once on first access; later calls to declaredServices return this same list instance.
     */
    val services by lazy {
        listOf(
            ISplashCore::class.java, IDiversion::class.java,
            IAmuseApi::class.java, IAmuseCore::class.java, ILiveCore::class.java
        )
    }

    override fun declaredServices(): List<Class<*>> {
        return services
    }

    override suspend fun selfInitialize(profile: IProfile) {
    }
}
