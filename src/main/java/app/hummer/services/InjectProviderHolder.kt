package app.hummer.services

import android.content.Context
import app.hummer.strategy.LogStrategy
import tv.athena.live.base.statistics.IStatistics
import tv.athena.live.hmr.base.inject.IInjects

/**
 * Delegates every IInjects call to the provider passed to setInjectProvider. Until that call, each
 * getter throws UninitializedPropertyAccessException from the lateinit field.
 */
object InjectProviderHolder : IInjects {
    private lateinit var mInjectProvider: IInjects

    /**
     * Must be set before any other member of this holder is used.
     */
    fun setInjectProvider(injectProvider: IInjects) {
        mInjectProvider = injectProvider
    }

    override val appContext: Context
        get() = mInjectProvider.appContext

    override val appId: Long
        get() = mInjectProvider.appId

    override val logStrategy: LogStrategy
        get() = mInjectProvider.logStrategy

    override val region: String
        get() = mInjectProvider.region

    override val statistics: IStatistics
        get() = mInjectProvider.statistics

}
