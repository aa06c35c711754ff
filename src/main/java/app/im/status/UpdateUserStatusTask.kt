/*
 * Polls which of a caller-supplied set of user ids are online, running on a dedicated single
 * thread, and publishes the result to onlineUsers. start cancels any earlier loop, then repeatedly
 * checks the current ids and waits intervalS seconds between rounds. checkOnlineUsers sends the
 * ids in pages of 200 obtained from paginate.
 */
package app.im.status

import androidx.lifecycle.MutableLiveData
import app.service.ServiceLocator
import com.yy.mobile.util.log.MLog
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import tv.athena.live.relationship.biz.IAthRelationshipBiz

class UpdateUserStatusTask {
    companion object {
        const val tag = "UpdateUserStatusTask"
    }
    /**
     * A single-thread dispatcher named after tag; scope reads it during construction, so the lazy
     * value is created then.
     */
    val logger by lazy {
        newSingleThreadContext(tag)
    }
    /**
     * With SupervisorJob, a failed loop job does not cancel the scope, so start can launch again.
     */
    private val scope = CoroutineScope(logger + SupervisorJob(null))

    private var statusJob: Job? = null

    /**
     * Replaced by start on each call.
     */
    private var intervalMs: Long = 30000

    val onlineUsers = MutableLiveData<List<Long>>()

    fun stop() {
        MLog.info(tag, "stop")
        statusJob?.cancel()
        statusJob = null
    }

    /**
     * dataList is invoked every round, so the ids may change between checks.
     */
    fun start(dataList:()->List<Long>, intervalS:Int) {
        // Multiplied as Int, then widened
        intervalMs = (intervalS * 1000).toLong()
        stop()
        statusJob = scope.launch {
            while (true) {
                // postValue is used because the loop runs off the main thread.
                onlineUsers.postValue(checkOnlineUsers(dataList()))
                // Cancellation from stop takes effect at this suspension point.
                delay(intervalMs)
            }
        }
        MLog.info(tag, "start")
    }


    suspend fun checkOnlineUsers(list: List<Long>): List<Long>{
        val onlineUids = ArrayList<Long>()
        try {
            var index = 0
            // Example with 450 ids: pages 0..200, 200..400 and 400..450 are sent, then 600 <= 450
            // ends the loop.
            do {
                index++
                val chunkIds = paginate(list, index - 1, 200)
                ServiceLocator.getService(IAthRelationshipBiz::class.java)?.batchCheckUserIsOnline(
                    chunkIds.toLongArray()
                )?.orNull?.forEach {
                    MLog.error(tag, "onlineUids:$it")
                    onlineUids.add(it)
                }
                MLog.info(tag, "traverseList index:$index")
            } while (index * 200 <= list.size)
        } catch (e: Exception) {
            e.printStackTrace()
            MLog.error(tag, e.localizedMessage)
        }
        return onlineUids
    }

    /**
     * Returns page index of pageSize items. Example with 450 items and size 200: index 1 gives
     * 200..400, index 2 gives 400..450 and index 3 gives an empty list.
     */
    fun <T> paginate(list: List<T>, index: Int, pageSize: Int): List<T> {
        val startIndex = index * pageSize
        val fromIndex: Int
        return if (list.size < startIndex) {
            emptyList() // Out of range
        } else if (list.size >= startIndex && list.size <= (index + 1) * pageSize) {
            fromIndex = startIndex
            list.subList(fromIndex, list.size) // The last page
        } else {
            fromIndex = startIndex
            val toIndex = (index + 1) * pageSize
            list.subList(fromIndex, toIndex)
        }
    }
}
