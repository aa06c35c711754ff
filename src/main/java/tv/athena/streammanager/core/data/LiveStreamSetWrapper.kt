package tv.athena.streammanager.core.data

import tv.athena.streammanager.api.watchlive.LiveStreamSet

/**
 * LiveStreamSet包装类，就多了一个时间戳
 *
 * @property liveStreamSet 拉流SDK包装类，里面装了流信息
 * @property timestamp 流信息的时间戳
 */
data class LiveStreamSetWrapper(
    val liveStreamSet: LiveStreamSet,
    val timestamp: Long
)
