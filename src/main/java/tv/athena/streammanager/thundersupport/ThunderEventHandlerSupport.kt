/*
 * Extends the dispatcher so that join, leave, local publish status, local video stats and token
 * expiry also go to the ThunderStreamManagerSupport held in mStreamManagerSupport. First local
 * frames and non-zero auth results are also reported to StatisticsReporter. That support must be
 * assigned before these callbacks arrive, or they throw.
 */
package tv.athena.streammanager.thundersupport

import com.thunder.livesdk.ThunderEventHandler
import tv.athena.streammanager.api.exception.StreamManagerException
import tv.athena.streammanager.thundersupport.statistics.StatisticsReporter

/**
 * Dispatcher that also hands the callbacks to [ThunderStreamManagerSupport]
 * and reports statistics.
 */
open class ThunderEventHandlerSupport : ThunderEventHandlerDispatcher() {

    /**
     * While null, every override that calls getStreamManagerSupport throws.
     */
    internal var mStreamManagerSupport: ThunderStreamManagerSupport? = null
    private fun getStreamManagerSupport(): ThunderStreamManagerSupport {
        // The StreamManagerException propagates out of the SDK callback that asked for the
        // support.
        val streamManagerSupport = mStreamManagerSupport
                ?: throw StreamManagerException("must construct [ThunderStreamManagerSupport] before join channel!!")
        return streamManagerSupport
    }

    override fun onFirstLocalAudioFrameSent(elapsed: Int) {
        super.onFirstLocalAudioFrameSent(elapsed)
        StatisticsReporter.reportPublishAudio(elapsed, 0)
    }

    override fun onFirstLocalVideoFrameSent(elapsed: Int) {
        super.onFirstLocalVideoFrameSent(elapsed)
        StatisticsReporter.reportPublishVideo(elapsed, 0)
    }

    override fun onJoinRoomSuccess(room: String, uid: String, elapsed: Int) {
        // The support is notified before the join is logged or sent to listeners, so if it is
        // unset the exception fires and no listener sees the join.
        getStreamManagerSupport().onJoinRoomSuccess(room, uid, elapsed)
        super.onJoinRoomSuccess(room, uid, elapsed)
    }

    override fun onLeaveRoom(stats: ThunderEventHandler.RoomStats?) {
        // Here listeners run first, so they still get the leave even when the missing support then
        // throws.
        super.onLeaveRoom(stats)
        getStreamManagerSupport().onLeaveRoom(stats)
    }

    override fun onLocalAudioPublishStatus(status: Int) {
        super.onLocalAudioPublishStatus(status)
        getStreamManagerSupport().onLocalAudioPublishStatus(status)
    }

    override fun onLocalVideoPublishStatus(status: Int) {
        super.onLocalVideoPublishStatus(status)
        getStreamManagerSupport().onLocalVideoPublishStatus(status)
    }

    override fun onLocalVideoStats(stats: ThunderEventHandler.LocalVideoStats) {
        super.onLocalVideoStats(stats)
        getStreamManagerSupport().onLocalVideoStats(stats)
    }

    override fun onSdkAuthResult(result: Int) {
        super.onSdkAuthResult(result)
        // Only non-zero results are reported; a result of 0 reaches listeners but not
        // StatisticsReporter.
        if (result != 0) {
            StatisticsReporter.reportTokenAuth(result)
        }
    }

    override fun onTokenWillExpire(token: ByteArray?) {
        super.onTokenWillExpire(token)
        getStreamManagerSupport().onTokenWillExpire(token)
    }
}
