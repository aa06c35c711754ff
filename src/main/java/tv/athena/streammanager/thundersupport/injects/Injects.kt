/*
 * Stores one provider set through init and answers every IInjects property by reading that
 * provider on each access. Because nothing is cached, a provider passed to a later init call takes
 * effect at once.
 */
package tv.athena.streammanager.thundersupport.injects

import com.thunder.livesdk.ThunderEngine

import tv.athena.live.base.statistics.IStatistics
import tv.athena.streammanager.api.IStreamManager

/**
 * 将所有调用转发给 init 中设置的提供者
 */
object Injects : IInjects {

    /**
     * This stays unset until init runs, so reading any property before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mInjectsProvider: IInjects

    /**
     * Each call replaces the stored provider, and no check prevents repeated calls.
     */
    fun init(injectsProvider: IInjects) {
        mInjectsProvider = injectsProvider
    }

    override val streamManager: IStreamManager
        get() = mInjectsProvider.streamManager

    override val thunderEngine: ThunderEngine
        get() = mInjectsProvider.thunderEngine

    override val statistics: IStatistics
        get() = mInjectsProvider.statistics

    override val uid: String
        get() = mInjectsProvider.uid

    override val appId: String
        get() = mInjectsProvider.appId

    override val liveBzType: Int
        get() = mInjectsProvider.liveBzType
}
