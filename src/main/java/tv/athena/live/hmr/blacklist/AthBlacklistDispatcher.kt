/*
 * Singleton that bridges the HMR blacklist service to this module's own blacklist listeners. init
 * registers it with BlacklistService and unInit removes it. In between, each block or unblock
 * event is passed to every registered AthBlacklistListener as the user's id, and then logged.
 */
package tv.athena.live.hmr.blacklist

import com.syroren.im.HMR
import com.syroren.im.model.id.User
import com.syroren.im.service.BlacklistService
import lib.common.live.hmr.base.log.Logger
import java.util.concurrent.CopyOnWriteArraySet

internal object AthBlacklistDispatcher : BlacklistService.BlacklistListener {

    private const val TAG = "BlacklistDispatcher"

    /**
     * A copy-on-write set: adding the same listener twice keeps one entry, and dispatch iterates a
     * snapshot, so a listener may add or remove listeners during a callback.
     */
    private val mAthBlacklistListener = CopyOnWriteArraySet<AthBlacklistListener>()

    /**
     * Listeners added before this call get no events until it runs.
     */
    fun init() {
        HMR.getService(BlacklistService::class.java).addListener(this)
    }

    fun unInit() {
        HMR.getService(BlacklistService::class.java).removeListener(this)
    }

    fun addListener(listener: AthBlacklistListener) {
        Logger.instance().i(TAG, "[addListener] $listener")
        mAthBlacklistListener.add(listener)
    }

    fun removeListener(listener: AthBlacklistListener) {
        Logger.instance().i(TAG, "[removeListener] $listener")
        mAthBlacklistListener.remove(listener)
    }

    override fun onBlockUser(user: User) {
        mAthBlacklistListener.forEach {
            it.onBlockUser(user.id)
        }
        Logger.instance().i(TAG, "[onBlockUser] ${user.id}")
    }

    override fun onBlockedByUser(user: User) {
        mAthBlacklistListener.forEach {
            it.onBlockedByUser(user.id)
        }
        Logger.instance().i(TAG, "[onBlockedByUser] ${user.id}")
    }

    override fun onUnblockUser(user: User) {
        mAthBlacklistListener.forEach {
            it.onUnblockUser(user.id)
        }
        Logger.instance().i(TAG, "[onUnblockUser] ${user.id}")
    }

    override fun onUnblockedByUser(user: User) {
        mAthBlacklistListener.forEach {
            it.onUnblockedByUser(user.id)
        }
        Logger.instance().i(TAG, "[onUnblockedByUser] ${user.id}")
    }
}
