/*
 * Builds a single ThunderStreamManagerSupport around the given engine at construction and hands it
 * out through getSupport. The support receives the secondary port as app id in two places, a mic
 * capacity provider, user id providers, a statistics reporter and ThunderRoomManager. The
 * providers are lambdas, so user id and mic connection are read from CoreManager each time the
 * support calls them, not fixed when the facade is built.
 */
package app.thunder.stream.manager

import android.content.Context
import app.common.PortConfig
import app.core.CoreManager
import app.statistic.wellato.WellatoStatisticImpl
import app.statistics.wellato.WellatoStatistics
import app.statistics.wellato.createMetricsHandler
import app.thunder.stream.ThunderRoomManager
import com.thunder.livesdk.ThunderEngine
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.VersionUtil
import im.log.AthLogAdapter
import tv.athena.streammanager.thundersupport.ThunderStreamManagerSupport

class ThunderStreamManagerFacade(engine: ThunderEngine) {
    private val support: ThunderStreamManagerSupport

    private val tag = "ThunderStreamManager"

    init {
        // Wrapping getMicCapacity in a lambda lets the support see the mic connection as it is
        // when asked, so the capacity switches between 1 and 1000000 without rebuilding the
        // support.
        support = ThunderStreamManagerSupport(
            getAppId(),
            { getMicCapacity() },
            getAppId(),
            AthLogAdapter(),
            WellatoStatistics(
                { getUserId() },
                createMetricsHandler(WellatoStatisticImpl.getWellatoAppKey(), VersionUtil.getLocalVer(getAppContext()).originalVersion)
            ),
            { getUserId().toString() },
            ThunderRoomManager,
            engine,
            false,
        )
    }

    fun getAppId(): String {
        // The app id is the port number's decimal text, for example a port of 1234 becomes "1234".
        return PortConfig.pbSecondaryPort.toString()
    }

    fun getUserId(): Long { return CoreManager.getAuthCore().getUserId() }

    // 1 while the mic is connected, otherwise effectively unlimited
    private fun getMicCapacity(): Int {
        return if (CoreManager.getSytaToCore().isMicConnected) {
            1
        } else {
            1000000
        }
    }

    private fun getAppContext(): Context {
        return BasicConfig.getInstance().getAppContext()
    }

    /**
     * Each call returns the same support created in init, and internal visibility keeps it within
     * this module.
     */
    internal fun getSupport(): ThunderStreamManagerSupport {
        return support
    }
}
