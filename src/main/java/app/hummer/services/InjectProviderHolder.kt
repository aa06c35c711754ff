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

    override fun getAppContext(): Context{
        return mInjectProvider.getAppContext()
    }

    override fun getAppId(): Long{
        return mInjectProvider.getAppId()
    }

    override fun getLogStrategy(): LogStrategy{
        return mInjectProvider.getLogStrategy()
    }

    override fun getRegion(): String{
        return mInjectProvider.getRegion()
    }

    override fun getStatistics(): IStatistics{
        return mInjectProvider.getStatistics()
    }

}
