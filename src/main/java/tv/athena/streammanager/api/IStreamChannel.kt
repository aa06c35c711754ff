/*
 * Handle for a joined stream channel. It exposes the live stream set and takes reports of
 * publish-stream updates and stops until the channel is left.
 */
package tv.athena.streammanager.api

import androidx.lifecycle.LiveData

import tv.athena.streammanager.api.publish.PublishStream
import tv.athena.streammanager.api.watchlive.LiveStreamSet

interface IStreamChannel {

    /**
     * Because this is LiveData, observers see each new stream set.
     */
    val liveStreamSet: LiveData<LiveStreamSet>

    /**
     * 取消对频道的订阅
     */
    fun leaveChannel()

    /**
     * 向Stream组件汇报Audio和Video是否在推流。
     *
     * @param isVideoPublishing 是否正在推视频流
     * @param isAudioPublishing 是否正在推音频流
     */
    fun reportStopPublishStream(publishStream: PublishStream, isVideoPublishing: Boolean, isAudioPublishing: Boolean)

    /**
     * 上报推流的更新。
     */
    fun reportUpdatePublishStream(publishStream: PublishStream)

}
