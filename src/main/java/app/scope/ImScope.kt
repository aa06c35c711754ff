/*
 * Declares ImScope, an internal AbsScope that reports nine service classes through
 * declaredServices and has an empty selfInitialize, so that list is all it contributes.
 */
package app.scope

import app.scope.base.AbsScope
import com.norvino.scope.IImScope
import com.norvino.scope.engine.IProfile
import com.garvato.business.blackList.IImBlackListCore
import com.garvato.business.findfriend.IFindFriendCore
import com.garvato.business.im.IIm1v1Core
import com.garvato.business.im.IImDbCore
import com.garvato.business.im.IImFriendCore
import com.garvato.business.im.IImLoginCore
import com.garvato.business.im.IImMyMessageCore
import com.garvato.business.im.calvitia.ICalviTiaCore
import com.garvato.business.message.ISayHelloCore

internal class ImScope : AbsScope(), IImScope {
    override fun name(): String {
        return "ImScope"
    }

    /**
     * Created lazily on first read and then reused, so every declaredServices call returns the
     * same nine-entry list in the order written.
     */
    val services by lazy {

        listOf(
            IImFriendCore::class.java,
            IImBlackListCore::class.java,
            IImMyMessageCore::class.java,
            IImLoginCore::class.java,
            IIm1v1Core::class.java,
            IImDbCore::class.java,
            ISayHelloCore::class.java,
            IFindFriendCore::class.java,
            ICalviTiaCore::class.java,
        )
    }

    override fun declaredServices(): List<Class<*>> {
        return services
    }

    /**
     * Suspending but empty; the profile is ignored.
     */
    override suspend fun selfInitialize(profile: IProfile) {
    }
}
