/*
 * Declares MediaScope, an AbsScope whose declaredServices returns a lazily built one-element list
 * holding the IMediaCore class, and whose selfInitialize does nothing.
 */
package app.scope

import app.scope.base.AbsScope
import com.norvino.scope.IMediaScope
import com.norvino.scope.engine.IProfile
import com.garvato.common.media.IMediaCore

class MediaScope : AbsScope(), IMediaScope {
    override fun name(): String {
        return "MediaScope"
    }

    val services by lazy {
        listOf(
            IMediaCore::class.java,
        )
    }

    override fun declaredServices(): List<Class<*>> {
        return services
    }

    override suspend fun selfInitialize(profile: IProfile) {
    }
}
