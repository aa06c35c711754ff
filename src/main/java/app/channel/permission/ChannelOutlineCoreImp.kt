/*
 * Adds or removes a favorite channel by its top sid, then tells observers how it went. Each
 * request is guarded against a zero sid and runs on the IO dispatcher through channelBiz. A
 * failure is logged and reported to metrics. The code then switches to Main and builds a
 * FavResult, which it passes to every registered listener and to ISydeDexClient core clients. The
 * listener list is guarded by a lock on this. Callbacks run on a copy taken under that lock.
 */
package app.channel.permission

import app.channel.broadcast.AthBizHolder
import app.core.CoreBase
import app.core.CoreManager
import com.yy.mobile.util.log.MLog
import com.garvato.business.sydedex.IChannelOutlineCore
import com.garvato.business.sydedex.ISydeDexClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.live.base.Result
import tv.athena.live.channel.biz.IAthChannelBiz

/**
 * 频道收藏Core
 */
class ChannelOutlineCoreImp : CoreBase(), IChannelOutlineCore {


    /**
     * Registered observers, with no duplicates, since add checks contains first. Every read and
     * write happens while holding the lock on this.
     */
    private val listeners = mutableListOf<IChannelOutlineCore.OnFavChannelResultListener>()
    /**
     * Reusable buffer that dispatchResult fills from listeners before calling them. It is cleared
     * outside the lock, and dispatchResult only runs on the Main dispatcher.
     */
    private val snapshotListeners = mutableListOf<IChannelOutlineCore.OnFavChannelResultListener>()

    override fun addObserverFavChannel(listener: IChannelOutlineCore.OnFavChannelResultListener) {
        synchronized(this) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    override fun removeObserverFavChannel(listener: IChannelOutlineCore.OnFavChannelResultListener) {
        synchronized(this) {
            listeners.remove(listener)
        }
    }

    /**
     * The second FavResult flag is true here, marking a favorite rather than a revert, and the
     * third flag carries success. On failure the clients get false, 0L and false instead of the
     * real sid and silence flag.
     */
    private fun Result<Unit>.notifyFavoriteResult(topSid: Long, isSilence: Boolean) {
        if (this is Result.Success<Unit>) {
            dispatchResult(IChannelOutlineCore.FavResult(topSid, true, true))
            notifyCoreClients(ISydeDexClient::class.java, "onFavorChannel", true, topSid, isSilence)
        } else if (this is Result.Failure) {
            dispatchResult(IChannelOutlineCore.FavResult(topSid, true, false))
            notifyCoreClients(ISydeDexClient::class.java, "onFavorChannel", false, 0L, false)
        }
    }

    /**
     * Same as notifyFavoriteResult but with the favorite flag false and the onRevertFavorChannel
     * event. On failure the clients receive sid 0.
     */
    private fun Result<Unit>.notifyRevertFavoriteResult(topSid: Long) {
        MLog.debug(TAG, "取消收藏")
        if (this is Result.Success<Unit>) {
            dispatchResult(IChannelOutlineCore.FavResult(topSid, false, true))
            notifyCoreClients(ISydeDexClient::class.java, "onRevertFavorChannel", true, topSid)
        } else if (this is Result.Failure) {
            dispatchResult(IChannelOutlineCore.FavResult(topSid, false, false))
            notifyCoreClients(ISydeDexClient::class.java, "onRevertFavorChannel", false, 0)
        }
    }

    /**
     * Calls each listener from a copy made under the lock, so a listener can add or remove
     * observers during its callback without changing the list being iterated.
     */
    private fun dispatchResult(result: IChannelOutlineCore.FavResult) {
        snapshotListeners.clear()
        synchronized(this) {
            snapshotListeners.addAll(listeners)
        }
        snapshotListeners.forEach {
            it.onFavChannelResult(result)
        }
    }


    override fun cancelCollect(topSid: Long) {
        // A zero sid is ignored without any notification, so observers never see a result for it.
        if (topSid == 0L) {
            return
        }
        scope.launch(Dispatchers.IO) {
            // The request carries a one-item list holding the sid as text, and the same text is
            // passed as the top id.
            val sidList: List<String> = arrayListOf(topSid.toString())
            val msg = "cancelFavoriteChannel topSid:$topSid, sidList:$sidList"
            MLog.info(TAG, "$msg start")
            val result = channelBiz.cancelFavoriteChannel(sidList, topSid.toString())
            when (result) {
                is Result.Success<Unit> -> MLog.info(TAG, "$msg successfully: $result")
                is Result.Failure -> {
                    val errorMessage = result.errorMessage
                    val errorCode = result.errorCode
                    val throwable = result.throwable
                    // The failure is sent to metrics with its error code as a string, its message
                    // and its throwable.
                    CoreManager.getMetricsReportCore().reportCommonLog(52233, errorCode.toString(), "", "", errorMessage, 8, throwable) //52233
                    MLog.info(TAG, "$msg failed: $result")
                }
            }
            // Notification moves to Main, so listeners and core clients are always called on the
            // main thread.
            withContext(Dispatchers.Main) {
                result.notifyRevertFavoriteResult(topSid)
            }
        }
    }

    override fun collectChannel(topSid: Long) {
        realCollectChannel(topSid)
    }

    override fun collectChannelsSilence(topSids: LongArray) {
        // Empty input does nothing. Each id gets its own coroutine, so results arrive
        // separately and in no fixed order.
        if (topSids.isNotEmpty()) {
            topSids.forEach {
                realCollectChannel(it, true)
            }
        }
    }

    /**
     * isSilence only reaches onFavorChannel on success. Listeners receive the same FavResult
     * whether or not the call is silent.
     */
    private fun realCollectChannel(topSid: Long, isSilence: Boolean = false) {
        if (topSid == 0L) {
            return
        }
        scope.launch(Dispatchers.IO) {
            val sidList: List<String> = arrayListOf(topSid.toString())
            val msg = "favoriteChannel topSid:$topSid, sidList:$sidList"
            MLog.info(TAG, "$msg start")
            val result = channelBiz.favoriteChannel(sidList, topSid.toString())
            when (result) {
                is Result.Success<Unit> -> MLog.info(TAG, "$msg successfully: $result")
                is Result.Failure -> {
                    val errorMessage = result.errorMessage
                    val errorCode = result.errorCode
                    val throwable = result.throwable
                    CoreManager.getMetricsReportCore().reportCommonLog(52233, errorCode.toString(), "", "", errorMessage, 8, throwable)
                    MLog.info(TAG, "$msg failed: $result")
                }
            }
            withContext(Dispatchers.Main) {
                result.notifyFavoriteResult(topSid, isSilence)
            }
        }
    }

    /**
     * Read from AthBizHolder on every access, not cached.
     */
    private val channelBiz: IAthChannelBiz
        get() = AthBizHolder.instance.channelBiz


    companion object {
        const val TAG = "IChannelOutlineCore"
    }

    /**
     * Coroutines start here, and each launch overrides the main dispatcher with IO.
     */
    private val scope: CoroutineScope = MainScope()
}
