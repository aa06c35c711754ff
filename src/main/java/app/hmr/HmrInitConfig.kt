/*
 * Carries the values HmrManager.init receives into an IInjects implementation, which init
 * registers with InjectProviderHolder before starting HMR.
 */
package app.hmr

import android.content.Context
import app.hummer.strategy.LogStrategy
import tv.athena.live.base.statistics.IStatistics
import tv.athena.live.hmr.base.inject.IInjects

class HmrInitConfig internal constructor(
    override val appContext: Context,
    override val appId: Long,
    override val region: String,
    override val logStrategy: LogStrategy,
    override val statistics: IStatistics,
) : IInjects
