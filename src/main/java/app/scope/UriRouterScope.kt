/*
 * Router scope with an empty initialization step and a fixed name.
 */
package app.scope

import app.scope.base.AbsScope
import com.norvino.scope.IRouterScope
import com.norvino.scope.engine.IProfile

class UriRouterScope : AbsScope(), IRouterScope {
    override suspend fun selfInitialize(profile: IProfile) {

    }

    override fun name(): String = "UriRouterScope"
}
