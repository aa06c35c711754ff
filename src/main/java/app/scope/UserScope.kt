/*
 * User scope with an empty initialization step that declares seven core interfaces as its services
 * through declaredServices.
 */
package app.scope

import app.scope.base.AbsScope
import com.norvino.scope.IUseScope
import com.norvino.scope.engine.IProfile
import com.garvato.business.account.IAccountCenterCore
import com.garvato.business.auth.IAuthCore
import com.garvato.business.auth.IAuthDbCore
import com.garvato.business.user.IUserCore
import com.garvato.business.user.IUserDbCore
import com.garvato.business.user.IUserInfoCore
import com.garvato.business.user.valueuser.ITelriTorCore
import com.garvato.common.core.IBaseCore

class UserScope : AbsScope(), IUseScope {
    override fun name(): String = "UserScope"

    override suspend fun selfInitialize(profile: IProfile) {

    }

    override fun declaredServices(): List<Class<*>> {
        return userClasses
    }

    /**
     * The Class<out IBaseCore> type means every entry must extend IBaseCore, and the lazy delegate
     * builds the list once per UserScope instance.
     */
    val userClasses: List<Class<out IBaseCore>> by lazy {
        listOf(
            IAuthCore::class.java,
            IAuthDbCore::class.java,
            IUserCore::class.java,
            IAccountCenterCore::class.java,
            IUserInfoCore::class.java,
            IUserDbCore::class.java,
            ITelriTorCore::class.java,
        )
    }
}
