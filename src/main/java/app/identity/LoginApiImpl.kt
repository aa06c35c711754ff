/*
 * Reads pcid and uid from the IAuthStore's current state via ServiceLocator, giving an empty
 * string or 0 when either is missing.
 */
package app.identity

import scope.core.store.AuthState
import com.norvino.login.ILoginApi
import com.norvino.scope.store.IAuthStore
import app.service.ServiceLocator

class LoginApiImpl : ILoginApi {


    override fun initLogin() {
    }

    override fun pcid() : String {
        return ServiceLocator.get(IAuthStore::class.java)?.current()?.resolveName() ?: ""
    }

    override fun uid(): Long {
        return ServiceLocator.get(IAuthStore::class.java)?.current()?.loginUid ?: 0
    }


}
