/*
 * Declares MomentScope, an AbsScope whose declaredServices returns a lazily built one-element list
 * holding the IMomentCore class, and whose selfInitialize does nothing.
 */
package app.scope

import app.scope.base.AbsScope
import com.norvino.scope.IMomentScope
import com.norvino.scope.engine.IProfile
import com.garvato.business.moment.IMomentCore

class MomentScope : AbsScope(), IMomentScope {
    override fun name(): String {
        return "MomentScope"
    }

    val services by lazy {
        listOf(
            IMomentCore::class.java,
        )
    }

    override fun declaredServices(): List<Class<*>> {
        return services
    }

    override suspend fun selfInitialize(profile: IProfile) {
    }
}
