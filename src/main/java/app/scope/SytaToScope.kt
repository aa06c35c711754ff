/*
 * Declares SytaToScope, an AbsScope whose declaredServices returns a lazily built, reused list of
 * the ICallCore, ISytaToCore and ITalreLorCore classes; its selfInitialize is an empty suspending
 * function.
 */
package app.scope

import app.scope.base.AbsScope
import com.norvino.scope.ISytaToScope
import com.norvino.scope.engine.IProfile
import com.garvato.business.call.ITalreLorCore
import com.garvato.business.call.callserver.ICallCore
import com.garvato.business.sytato.ISytaToCore

class SytaToScope : AbsScope(),
    ISytaToScope {
    override fun name(): String {
        return "SytaToScope"
    }

    val services by lazy {
        listOf(
            ICallCore::class.java,
            ISytaToCore::class.java,
            ITalreLorCore::class.java,
        )
    }

    override suspend fun selfInitialize(profile: IProfile) {
    }

    override fun declaredServices(): List<Class<*>> {
        return services
    }
}
