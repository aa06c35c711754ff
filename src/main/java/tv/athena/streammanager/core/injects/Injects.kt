/*
 * Forwards each IInjects property to a provider given to init, giving one global object for app,
 * user and reporting data.
 */
package tv.athena.streammanager.core.injects

import tv.athena.live.base.statistics.IStatistics

/**
 * 注入框架业务需要的一些接口
 */
object Injects : IInjects {

    /**
     * init must run before any getter, or lateinit access throws.
     */
    private lateinit var mInjectsProvider: IInjects

    fun init(injectsProvider: IInjects) {
        mInjectsProvider = injectsProvider
    }

    override val appId: String
        get() = mInjectsProvider.appId

    override val uid: String
        get() = mInjectsProvider.uid

    override val statistics: IStatistics
        get() = mInjectsProvider.statistics

    override val liveBzType: Int
        get() = mInjectsProvider.liveBzType

    override val headerSupplier: () -> Map<String, String>?
        get() = mInjectsProvider.headerSupplier
}
