/*
 * Declares PlayScope, an AbsScope reporting four service classes, IPkCore, IBombCore, IAuctionCore
 * and ILotteryCore, from a list built once on first access and reused afterwards.
 */
package app.scope

import app.scope.base.AbsScope
import com.norvino.scope.IPlayScope
import com.norvino.scope.engine.IProfile
import com.garvato.business.bomb.IBombCore
import com.garvato.business.sydedex.IAuctionCore
import com.garvato.business.sydedex.IPkCore
import com.garvato.business.lottery.ILotteryCore

class PlayScope : AbsScope(),
    IPlayScope {
    override fun name(): String {
        return "PlayScope"
    }

    val services by lazy {
        listOf(
            IPkCore::class.java, IBombCore::class.java,
            IAuctionCore::class.java, ILotteryCore::class.java,
        )
    }

    override fun declaredServices(): List<Class<*>> {
        return services
    }

    /**
     * Suspending no-op; the profile is unused.
     */
    override suspend fun selfInitialize(profile: IProfile) {
    }
}
