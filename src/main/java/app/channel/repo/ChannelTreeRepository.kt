/*
 * Keeps a tree of up to three channel levels under one top channel, plus online counts, as
 * LiveData for observers. refreshChannelTree fetches the channel list, sorts it, registers one
 * ChannelLiveState per sid in subChannelMap, links children to parents, publishes the root node,
 * then fetches counts. Broadcast subscriptions made at construction update counts in place and
 * trigger a refresh when a subchannel is created or deleted. Count updates only reach sids that a
 * refresh has already put in subChannelMap. unsubscribeAll releases the subscriptions.
 */
package app.channel.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import app.channel.broadcast.AthBizHolder
import app.channel.fieldmap.unsubscribe
import app.channel.info.model.ChannelLiveState
import app.channel.info.model.ChannelTreeNode
import app.core.CoreManager

import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.mobile.util.log.MLog

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import tv.athena.live.base.Result
import tv.athena.live.channel.biz.IAthChannelBiz

class ChannelTreeRepository(
    private val mScope: CoroutineScope,
    private val topSid: String,
    private val subChannelOf: (String) -> MutableLiveData<ChannelInfo>,
    private val currentSubSid: () -> String
) {
    companion object {
        private const val TAG = "ChannelTreeRepo"
    }

    /**
     * Fetches once when the LiveData first becomes active and emits only on success. On failure
     * the error is reported to metrics and nothing is emitted, so the value stays null until a
     * broadcast sets it.
     */
    private val totalOnlineCount = liveData<Int> {
        val msg = "get top channel user count: $topSid"
        MLog.info(TAG, "$msg start")
        val count = when (val result = bizInstance.getTopChannelUserCount(topSid)) {
            is Result.Success -> {
                MLog.info(TAG, "$msg successfully: $result")
                result.value
            }
            is Result.Failure -> {
                CoreManager.getMetricsReportCore().reportCommonLog(
                    52233, result.errorCode.toString(), "", "", result.errorMessage, 8, result.throwable
                )
                MLog.info(TAG, "$msg failed: $result")
                null
            }
        }
        count?.let { emit(it) }
    } as MutableLiveData<Int>

    // key: sid
    private val subChannelMap = mutableMapOf<String, ChannelLiveState>()

    private val topChannelLiveData = MutableLiveData<ChannelTreeNode?>()

    private val bizInstance: IAthChannelBiz
        get() = AthBizHolder.instance.channelBiz

    private val subscriptions = listOf(
        bizInstance.channelUserCountBroadcast {
            // Assigns only on change, so observers are not notified again with the same total.
            if (totalOnlineCount.value != it.totalCount) {
                totalOnlineCount.value = it.totalCount
            }

            // Sids not yet registered by a refresh are ignored.
            it.userCount?.forEach { (sid, count) ->
                subChannelMap[sid]?.let { channelLiveState ->
                    setOnlineCount(channelLiveState, count.toInt())
                }
            }
        },
        bizInstance.channelCreateBroadcastForParentChannel {
            MLog.info(TAG, "onSubChannelCreated: $it")

            // A creation broadcast for the current sub channel does not trigger a refresh; any
            // other sid does.
            if (it.sid != currentSubSid()) {
                mScope.launch {
                    refreshChannelTree()
                }
            }
        },
        bizInstance.channelDeleteBroadcastForParentChannel {
            MLog.info(TAG, "onSubChannelDeleted: $it")

            mScope.launch {
                refreshChannelTree()
            }
        }
    )

    fun unsubscribeAll() {
        subscriptions.unsubscribe()
    }

    fun getTopChannelLiveData(): LiveData<ChannelTreeNode?> = topChannelLiveData

    fun getTotalOnlineCountLive(): LiveData<Int> = totalOnlineCount

    suspend fun refreshChannelTree() {
        MLog.info(TAG, "refreshChannelTree")
        val msg = "fetch sub channels: $topSid"
        MLog.info(TAG, "$msg start")
        val subChannels = when (val result = bizInstance.getChildrenTree(topSid, topSid)) {
            is Result.Success -> {
                MLog.info(TAG, "$msg successfully")
                result.value
            }
            is Result.Failure -> {
                CoreManager.getMetricsReportCore().reportCommonLog(
                    52233, result.errorCode.toString(), "", "", result.errorMessage, 8, result.throwable
                )
                MLog.info(TAG, "$msg failed: $result")
                null
            }
        } ?: return
        MLog.info(TAG, "fetch sub channels: $topSid successfully, size: ${subChannels.size}")

        // Stops here if the coroutine was cancelled during the fetch, before any shared state is
        // touched.
        coroutineContext.ensureActive()
        val parentSid2Children = mutableMapOf<String, MutableList<ChannelLiveState>>()

        subChannels.sortedWith(ChannelTreeSortComparator).forEach { c ->
            MLog.info(TAG, "sub channel, sid: ${c.sid}, name: ${c.name}, order: ${c.sort}")
            val liveData = subChannelOf(c.sid) // 频道本身的数据
            // An existing LiveData for the sid keeps its value; the fetched info only seeds an
            // empty one.
            if (liveData.value == null) {
                liveData.value = c
            }

            // Each refresh replaces the map entry with a new state whose count starts at 0, so
            // counts are stale until refreshOnlineCount runs.
            ChannelLiveState(liveData, MutableLiveData(0)).also { channelLiveState ->
                subChannelMap[c.sid] = channelLiveState
                // The top channel is left out of the child lists so it never becomes its own
                // child.
                if (c.sid != topSid) {
                    parentSid2Children.getOrPut(c.pid) { mutableListOf() }.add(channelLiveState)
                }
            }
        }

        val topChannelInfo = subChannelMap[topSid]
        // Example: top T, A with pid T, B with pid A gives T → A → B. A channel whose parent is B
        // is never attached, because nesting stops at three levels. Nodes with no children get
        // null children.
        val channelTreeNode = topChannelInfo?.let {
            ChannelTreeNode(
                item = it,
                children = parentSid2Children[topSid]?.map { secChannelState ->
                    ChannelTreeNode(
                        item = secChannelState,
                        children = parentSid2Children[secChannelState.channelInfo.value?.sid]?.map { thirdChannelState ->
                            ChannelTreeNode(item = thirdChannelState)
                        }
                    )
                }
            )
        }

        if (channelTreeNode == null) {
            MLog.error(TAG, "top channel info not found!!!")
        }

        // Null is published when the top channel is missing, which clears the tree for observers.
        topChannelLiveData.value = channelTreeNode

        // coroutineScope waits for the launched child, so this function returns only after the
        // counts are refreshed.
        coroutineScope {
            launch {
                ensureActive()
                // topSid is appended even if it is already in the list.
                val sids = subChannels.map { it.sid } + topSid // 添加主频道sid
                refreshOnlineCount(sids)
            }
        }
    }

    /**
     * On failure, counts keep their current values. Replies for sids not in subChannelMap are
     * ignored.
     */
    suspend fun refreshOnlineCount(sids: List<String>) {
        val msg = "refresh online count, size: ${sids.size}, topSid: $topSid"
        MLog.info(TAG, "$msg start")
        val reply = when (val result = bizInstance.getOnlineUserCount(sids, topSid)) {
            is Result.Success -> {
                MLog.info(TAG, "$msg successfully: $result")
                result.value
            }
            is Result.Failure -> {
                CoreManager.getMetricsReportCore().reportCommonLog(
                    52233, result.errorCode.toString(), "", "", result.errorMessage, 8, result.throwable
                )
                MLog.info(TAG, "$msg failed: $result")
                null
            }
        }

        reply?.forEach {
            subChannelMap[it.key]?.let { channelLiveState ->
                setOnlineCount(channelLiveState, it.value.totalUserCount)
            }
        }
    }

    private fun setOnlineCount(channelLiveState: ChannelLiveState, count: Int) {
        // This cast relies on every ChannelLiveState being built with a MutableLiveData count, as
        // refreshChannelTree does.
        val onlineCount = channelLiveState.onlineCount as MutableLiveData<Int>
        if (onlineCount.value != count) {
            onlineCount.value = count
        }
    }
}

/**
 * Orders channels by ascending sort, with ties broken by string comparison of sid. For example,
 * with equal sort, "20" comes before "3".
 */
private object ChannelTreeSortComparator: Comparator<ChannelInfo> {
    override fun compare(o1: ChannelInfo, o2: ChannelInfo): Int {
        return if (o1.sort < o2.sort) {
            -1
        } else if (o1.sort > o2.sort) {
            1
        } else {
            o1.sid.compareTo(o2.sid)
        }
    }
}
