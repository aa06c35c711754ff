/*
 * Declares the set of core service interfaces for a scope named "BasicScope" and otherwise relies
 * on AbsScope. declaredServices returns a fixed list of eleven core interfaces, built once on
 * first use. Self-initialisation and login events do nothing here, and service lookup goes
 * straight to the parent class.
 */
package app.scope

import app.scope.base.AbsScope
import com.norvino.scope.IFrameworkScope
import com.norvino.scope.ILogin
import com.norvino.scope.engine.IProfile
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.ent.sydedex.IGmSvcCore
import com.garvato.business.ent.pb.IPbServiceCore
import com.garvato.business.sydedex.IHeartBeatCore
import com.garvato.business.pcu.IWellatoHeartCore
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.business.statistic.IMetricsReportCore
import com.garvato.business.strategy.IProtocol
import com.garvato.business.strategy.IServiceApiCore
import com.garvato.common.core.IBaseCore
import com.garvato.common.utils.IConnectivityCore
import com.garvato.common.utils.IHandlerCore

class BasicScope : AbsScope(), ILogin, IFrameworkScope {
    override fun name(): String {
        return "BasicScope"
    }

    private val baseCores: List<Class<out IBaseCore>> by lazy {
        listOf(
            IWellatoStatisticCore::class.java,
            IHandlerCore::class.java,
            IConnectivityCore::class.java,
            IProtocol::class.java,
            IServiceApiCore::class.java,
            IWellatoHeartCore::class.java,
            IPbServiceCore::class.java,
            IMetricsReportCore::class.java,
            IHeartBeatCore::class.java,
            ISystemConfigCore::class.java,
            IGmSvcCore::class.java
        )
    }

    override fun declaredServices(): List<Class<*>> {
        return baseCores
    }

    override suspend fun selfInitialize(profile: IProfile) {}

    /**
     * Login and logout events are ignored in this scope.
     */
    override fun onLoginEvent(me: Long, login: Boolean) {}


    /**
     * Overridden only to delegate, so the result is whatever AbsScope.getScopeService returns.
     */
    override suspend fun <T : Any> getScopeService(clazz: Class<T>): T? {
        return super.getScopeService(clazz)
    }
}
