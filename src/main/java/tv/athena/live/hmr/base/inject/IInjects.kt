/*
 * Declares the values supplied from outside: app context and id, log strategy, region and a
 * statistics sink.
 */
package tv.athena.live.hmr.base.inject

import android.content.Context
import app.hummer.strategy.LogStrategy
import tv.athena.live.base.statistics.IStatistics

interface IInjects {
    val appContext: Context
    val appId: Long
    val logStrategy: LogStrategy
    val region: String
    val statistics: IStatistics
}
