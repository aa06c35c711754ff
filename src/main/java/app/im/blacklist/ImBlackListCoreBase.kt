/*
 * Keeps a local cache of blocked user ids in step with the Hummer blacklist service, and exposes
 * block, unblock, list and check calls as coroutines on a main-thread scope. onInit registers the
 * class as its own blacklist listener and starts a list fetch that fills the cache. Block and
 * unblock events that later arrive through the listener callbacks add or remove single ids.
 * Listener registration goes either straight into the dispatcher's listener set or through the
 * dispatcher, depending on whether Hummer has been initialized. Each request reports through an
 * optional Consumer, and returns without calling it when Hummer exposes no blacklist.
 */
package app.im.blacklist

import android.annotation.SuppressLint
import app.channel.hummer.HummerCore
import app.core.CoreBase
import app.core.CoreLocator
import app.core.CoreManager
import com.yy.mobile.util.log.Logger2
import com.yy.mobile.reflect.getFieldValue
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.blackList.Consumer
import com.garvato.business.blackList.IImBlackListCore
import com.garvato.business.im.IIm1v1Core
import com.garvato.business.im.IImFriendCore
import com.garvato.business.im.IImMyMessageCore
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import tv.athena.live.base.Result
import tv.athena.live.hmr.blacklist.AthBlacklistDispatcher
import tv.athena.live.hmr.blacklist.AthBlacklistListener

@SuppressLint("CheckResult")
open abstract class ImBlackListCoreBase :
    CoreBase(),
    IImBlackListCore,
    AthBlacklistListener {
    /**
     * Cache of blocked ids. getBlackList replaces it wholesale, while onBlockUser and
     * onUnblockUser edit one id at a time; entries are not deduplicated.
     */
    val blackListIds: MutableList<Long> = mutableListOf()

    /**
     * MainScope runs every launched request on the main dispatcher, so Consumer callbacks and the
     * cache writes inside them happen on the main thread.
     */
    val scope = MainScope()

    override fun onInit() {
        // Runs teardown first so that a repeated onInit starts from an empty cache and an
        // unregistered listener before registering again.
        onDeInit()
        Logger2.info(TAG, "onInit")

        // Keep watching on those listeners...
        addBlacklistListener(this)

        // Sync black list information...
        getBlackList(null)
    }

    override fun onDeInit() {
        blackListIds.clear()
        removeBlacklistListener(this)
        Logger2.info(TAG, "onDeInit")
    }

    @Suppress("UNCHECKED_CAST")
    fun getListenerSet(): CopyOnWriteArraySet<AthBlacklistListener>? {
        // Yields null if the value is missing or is not a CopyOnWriteArraySet; add and remove
        // below are then skipped and log null.
        return AthBlacklistDispatcher.getFieldValue(
            "mAthBlacklistListener"
        ) as? CopyOnWriteArraySet<AthBlacklistListener>
    }

    override fun addBlacklistListener(listener: AthBlacklistListener) {
        // Before Hummer is initialized, the listener goes straight into the dispatcher's set via reflection
        if (!HummerCore.instance.isInitialized.get()) {
            val addResult = getListenerSet()?.add(listener)
            MLog.info(
                "IImBlackListCore",
                "addBlacklistListener before hummer init $addResult"
            )
            return
        }
        AthBlacklistDispatcher.addListener(listener)
    }

    override fun removeBlacklistListener(listener: AthBlacklistListener) {
        // Uses the same initialized check as addBlacklistListener to choose between the raw
        // listener set and the dispatcher.
        if (!HummerCore.instance.isInitialized.get()) {
            val removeResult = getListenerSet()?.remove(listener)
            MLog.info(
                "IImBlackListCore",
                "removeBlacklistListener before hummer init $removeResult"
            )
            return
        }
        AthBlacklistDispatcher.removeListener(listener)
    }

    override fun block(uid: Long, authConsumer: Consumer<Boolean?>?): Job {
        return scope.launch {
            Logger2.info(TAG, "[block] $uid")
            // A null blacklist ends the coroutine after logging, and the Consumer is never called.
            val result = HummerCore.instance.blacklist?.block(uid) ?: return@launch
            when (result) {
                is Result.Success -> {
                    // The Consumer is told true with code 0 before the friend entry for uid is
                    // deleted.
                    authConsumer?.accept(true, 0)

                    // Remove friend...
                    CoreLocator.getCore(IImFriendCore::class.java).deleteFriend(uid, null)
                }
                is Result.Failure -> {
                    authConsumer?.accept(false, result.errorCode, result.errorMessage)
                    Logger2.error(TAG, "[block] ${result.throwable}")
                }
            }
        }
    }

    override fun unblock(uid: Long, authConsumer: Consumer<Boolean?>?): Job {
        return scope.launch {
            Logger2.info(TAG, "[unblock] $uid")
            val result = HummerCore.instance.blacklist?.unblock(uid) ?: return@launch
            when (result) {
                is Result.Success -> {
                    authConsumer?.accept(true, 0)
                }
                is Result.Failure -> {
                    authConsumer?.accept(false, result.errorCode, result.errorMessage)
                    Logger2.error(TAG, "[unblock] ${result.throwable}")
                }
            }
        }
    }

    override fun getBlackList(authConsumer: Consumer<List<Long>?>?): Job {
        return scope.launch {
            Logger2.info(TAG, "[getBlackList]")
            val result = HummerCore.instance.blacklist?.list() ?: return@launch
            when (result) {
                is Result.Success -> {
                    // The Consumer runs before the cache is replaced, so calling
                    // getCachedBlackList inside it still returns the previous ids. Example: with a
                    // cache of [1, 2] and a server reply of [3], the Consumer sees [3] and then
                    // the cache becomes [3]. A null value leaves the cache empty.
                    authConsumer?.accept(result.value, 0)
                    blackListIds.clear()
                    result.value?.let {
                        blackListIds.addAll(it)
                    }
                    Logger2.info(TAG, "[getBlackList] success:${result.value?.size}")
                }
                is Result.Failure -> {
                    authConsumer?.accept(null, result.errorCode, result.errorMessage)
                    Logger2.error(TAG, "[getBlackList] failure: ${result.throwable}")
                }
            }
        }
    }

    override fun isBlocked(
        uid: Long,
        authConsumer: Consumer<Boolean?>?
    ): Job {
        // This overload passes true, so the callback is read back through a weak reference.
        return isBlocked(uid, authConsumer, true)
    }

    override fun isBlocked(
        uid: Long,
        authConsumer: Consumer<Boolean?>?,
        isWrapWeekCallBack: Boolean?
    ): Job {
        // Created before launch. When isWrapWeekCallBack is true, the result goes to whatever
        // get() returns, and a null there means no callback; for null or false, authConsumer is
        // called directly.
        val weakReference = WeakReference(authConsumer)
        return scope.launch {
            Logger2.info(TAG, "[isBlocked] $uid")
            val result = HummerCore.instance.blacklist?.isBlocked(uid) ?: return@launch
            when (result) {
                is Result.Success -> {
                    (if (isWrapWeekCallBack == true) weakReference.get() else authConsumer)
                        ?.accept(result.value, 0)
                }
                is Result.Failure -> {
                    (if (isWrapWeekCallBack == true) weakReference.get() else authConsumer)
                        ?.accept(false, result.errorCode, result.errorMessage)
                    // A failure is reported as false together with the error code, so callers must
                    // check the code to tell an error apart from not blocked.
                    Logger2.error(TAG, "[isBlocked] ${result.throwable}")
                }
            }
        }
    }

    override fun onBlockUser(uid: Long) {
        // On a block event, deletes that sender's messages and 1v1 history, pushes uid through
        // RxUtils, then caches it. A repeated event for the same uid adds it twice.
        CoreManager.getCore(IImMyMessageCore::class.java).requestDeleteMineMessageBySenderUid(uid)
        CoreManager.getCore(IIm1v1Core::class.java).deleteAllMsg(uid)
        RxUtils.instance().push("KEY_MOMENT_USER_ATTENTION", uid)
        blackListIds.add(uid)
        Logger2.error(TAG, "onBlockUser:$uid")
    }

    override fun onUnblockUser(uid: Long) {
        // MutableList.remove drops only the first matching entry, so one copy remains if uid was
        // cached twice.
        blackListIds.remove(uid)
        Logger2.error(TAG, "onUnblockUser:$uid")
    }

    override fun onBlockedByUser(uid: Long) {
        // NO-OP
    }

    override fun onUnblockedByUser(uid: Long) {
        // NO-OP
    }

    override fun getCachedBlackList(): List<Long> {
        // Returns the live cache list, not a copy, so later refreshes and events show through to
        // callers that hold it.
        return blackListIds
    }

    companion object {
        const val TAG = "IImBlackListCore"
    }
}
