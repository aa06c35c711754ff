/*
 * Security scope with an empty initialization step; declaredServices returns a lazily built list
 * holding one interface, ISecurityCore, created once per instance.
 */
package app.scope

import app.scope.base.AbsScope
import com.norvino.scope.ISecurityScope
import com.norvino.scope.engine.IProfile
import com.garvato.business.security.ISecurityCore

class SecurityScope : AbsScope(), ISecurityScope {
    override fun name(): String = "SecurityScope"

    override suspend fun selfInitialize(profile: IProfile) {

    }

    override fun declaredServices(): List<Class<*>> {
        return securityClasses
    }

    val securityClasses: List<Class<ISecurityCore>> by lazy {
        listOf(
            ISecurityCore::class.java
        )
    }
}
