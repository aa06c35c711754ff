/*
 * Fans out each Thunder SDK callback that it overrides to a set of registered ThunderEventHandler
 * listeners. The SDK calls this handler, and each override first runs the base ThunderEventHandler
 * implementation. It then calls the same method, with the same arguments, on each listener in the
 * order they were registered. Listeners are held in a CopyOnWriteArraySet, so they can be added,
 * removed or cleared from any thread, or from inside a callback, without disturbing a dispatch in
 * progress, because that dispatch walks a snapshot. Apart from registration, only room join and
 * leave are logged, and the class is open so a subclass can add work around each dispatch.
 */
package tv.athena.streammanager.thundersupport

import com.thunder.livesdk.ThunderEventHandler
import com.thunder.livesdk.ThunderNotification
import java.util.concurrent.CopyOnWriteArraySet
import tv.athena.streammanager.thundersupport.log.sLog

/**
 * Forwards every Thunder SDK callback to the registered listeners.
 */
open class ThunderEventHandlerDispatcher : ThunderEventHandler() {

    /**
     * Log tag shared by the registration, join and leave messages.
     */
    private val TAG: String = "TEHDispatcher"
    /**
     * Being a set, adding the same listener twice (by equals) keeps one entry, so it gets each
     * callback once; iteration follows insertion order over a snapshot, so changes made during a
     * loop apply from the next callback on.
     */
    private val mListeners: CopyOnWriteArraySet<ThunderEventHandler> = CopyOnWriteArraySet()

    /**
     * Registers the listener for all later callbacks.
     */
    fun addThunderEventListener(listener: ThunderEventHandler) {
        // The size is read before the add, so registering the first listener logs size 0, and
        // re-adding a registered listener logs the current size while leaving the set unchanged.
        sLog.i(TAG, "registerThunderEventListener [size : ${mListeners.size}]$listener")
        mListeners.add(listener)
    }

    /**
     * Drops every listener; a dispatch already running still finishes over the snapshot it started
     * with.
     */
    fun clearAllThunderEventListener() {
        mListeners.clear()
    }

    /**
     * Matches by equals; removing a listener that was never added does nothing.
     */
    fun removeThunderEventListener(listener: ThunderEventHandler) {
        mListeners.remove(listener)
    }

    /**
     * Every listener receives the same data array reference, so a listener that writes into it
     * changes what the listeners after it see.
     */
    override fun onAudioCapturePcmData(data: ByteArray?, dataSize: Int, sampleRate: Int, channel: Int) {
        // In every override here the base implementation runs before any listener is called.
        super.onAudioCapturePcmData(data, dataSize, sampleRate, channel)
        // If a listener throws, the exception leaves this method and the remaining listeners miss
        // this event; the same holds for every loop in the class.
        for (listener in mListeners) {
            listener.onAudioCapturePcmData(data, dataSize, sampleRate, channel)
        }
    }

    override fun onAudioCaptureStatus(status: Int) {
        super.onAudioCaptureStatus(status)
        for (listener in mListeners) {
            listener.onAudioCaptureStatus(status)
        }
    }

    override fun onAudioInputDeviceTestVolume(volume: Int) {
        super.onAudioInputDeviceTestVolume(volume)
        for (listener in mListeners) {
            listener.onAudioInputDeviceTestVolume(volume)
        }
    }

    override fun onAudioOutputDeviceTestVolume(volume: Int) {
        super.onAudioOutputDeviceTestVolume(volume)
        for (listener in mListeners) {
            listener.onAudioOutputDeviceTestVolume(volume)
        }
    }

    /**
     * As with the capture data, one data array is shared by all listeners, and a null array is
     * forwarded as null.
     */
    override fun onAudioPlayData(data: ByteArray?, cpt: Long, pts: Long, uid: String, duration: Long) {
        super.onAudioPlayData(data, cpt, pts, uid, duration)
        for (listener in mListeners) {
            listener.onAudioPlayData(data, cpt, pts, uid, duration)
        }
    }

    override fun onAudioPlaySpectrumData(data: ByteArray?) {
        super.onAudioPlaySpectrumData(data)
        for (listener in mListeners) {
            listener.onAudioPlaySpectrumData(data)
        }
    }

    override fun onAudioQuality(uid: String, quality: Int, delay: Short, lost: Short) {
        super.onAudioQuality(uid, quality, delay, lost)
        for (listener in mListeners) {
            listener.onAudioQuality(uid, quality, delay, lost)
        }
    }

    override fun onAudioRecordState(errorCode: Int, duration: Int) {
        super.onAudioRecordState(errorCode, duration)
        for (listener in mListeners) {
            listener.onAudioRecordState(errorCode, duration)
        }
    }

    /**
     * dataSize, duration, sampleRate and channel are forwarded as received, with no check against
     * the array's length.
     */
    override fun onAudioRenderPcmData(data: ByteArray?, dataSize: Int, duration: Long, sampleRate: Int, channel: Int) {
        super.onAudioRenderPcmData(data, dataSize, duration, sampleRate, channel)
        for (listener in mListeners) {
            listener.onAudioRenderPcmData(data, dataSize, duration, sampleRate, channel)
        }
    }

    override fun onAudioRouteChanged(routing: Int) {
        super.onAudioRouteChanged(routing)
        for (listener in mListeners) {
            listener.onAudioRouteChanged(routing)
        }
    }

    override fun onBizAuthResult(bPublish: Boolean, result: Int) {
        super.onBizAuthResult(bPublish, result)
        for (listener in mListeners) {
            listener.onBizAuthResult(bPublish, result)
        }
    }

    override fun onBizAuthStreamResult(bPublish: Boolean, bizAuthStreamType: Int, bizAuthResult: Int) {
        super.onBizAuthStreamResult(bPublish, bizAuthStreamType, bizAuthResult)
        for (listener in mListeners) {
            listener.onBizAuthStreamResult(bPublish, bizAuthStreamType, bizAuthResult)
        }
    }

    override fun onCaptureVolumeIndication(totalVolume: Int, cpt: Int, micVolume: Int) {
        super.onCaptureVolumeIndication(totalVolume, cpt, micVolume)
        for (listener in mListeners) {
            listener.onCaptureVolumeIndication(totalVolume, cpt, micVolume)
        }
    }

    override fun onConnectionInterrupted() {
        super.onConnectionInterrupted()
        for (listener in mListeners) {
            listener.onConnectionInterrupted()
        }
    }

    override fun onConnectionLost() {
        super.onConnectionLost()
        for (listener in mListeners) {
            listener.onConnectionLost()
        }
    }

    override fun onConnectionStatus(state: Int) {
        super.onConnectionStatus(state)
        for (listener in mListeners) {
            listener.onConnectionStatus(state)
        }
    }

    override fun onDeviceStats(stats: DeviceStats?) {
        // A null stats value is not filtered out; listeners must handle null themselves.
        super.onDeviceStats(stats)
        for (listener in mListeners) {
            listener.onDeviceStats(stats)
        }
    }

    override fun onEchoDetectResult(bEcho: Boolean) {
        super.onEchoDetectResult(bEcho)
        for (listener in mListeners) {
            listener.onEchoDetectResult(bEcho)
        }
    }

    override fun onError(err: Int) {
        super.onError(err)
        for (listener in mListeners) {
            listener.onError(err)
        }
    }

    override fun onFirstLocalAudioFrameSent(elapsed: Int) {
        super.onFirstLocalAudioFrameSent(elapsed)
        for (listener in mListeners) {
            listener.onFirstLocalAudioFrameSent(elapsed)
        }
    }

    override fun onFirstLocalVideoFrameSent(elapsed: Int) {
        super.onFirstLocalVideoFrameSent(elapsed)
        for (listener in mListeners) {
            listener.onFirstLocalVideoFrameSent(elapsed)
        }
    }

    override fun onHowlingDetectResult(bHowling: Boolean) {
        super.onHowlingDetectResult(bHowling)
        for (listener in mListeners) {
            listener.onHowlingDetectResult(bHowling)
        }
    }

    /**
     * Subclasses may override this to act before or after the dispatch, as
     * ThunderEventHandlerSupport does.
     */
    override fun onJoinRoomSuccess(room: String, uid: String, elapsed: Int) {
        super.onJoinRoomSuccess(room, uid, elapsed)
        // Logged after the base implementation but before any listener runs.
        sLog.i(TAG, "onJoinRoomSuccess($room, $uid, $elapsed)")
        // The loop walks a List copied from the set at this point, so the listeners called are
        // exactly those registered when the dispatch begins.
        for (listener in mListeners.toList()) {
            listener.onJoinRoomSuccess(room, uid, elapsed)
        }
    }

    override fun onLeaveRoom(stats: RoomStats?) {
        super.onLeaveRoom(stats)
        // The stats object is written with string interpolation, so a null value logs as "null".
        sLog.i(TAG, "onLeaveRoom($stats)")
        // Same list copy as for the join, so a listener that removes itself here still completes
        // this dispatch.
        for (listener in mListeners.toList()) {
            listener.onLeaveRoom(stats)
        }
    }

    override fun onLocalAudioPublishStatus(status: Int) {
        super.onLocalAudioPublishStatus(status)
        for (listener in mListeners) {
            listener.onLocalAudioPublishStatus(status)
        }
    }

    override fun onLocalAudioStats(stats: LocalAudioStats?) {
        super.onLocalAudioStats(stats)
        for (listener in mListeners) {
            listener.onLocalAudioStats(stats)
        }
    }

    override fun onLocalAudioStatusChanged(state: Int, errCode: Int) {
        super.onLocalAudioStatusChanged(state, errCode)
        for (listener in mListeners) {
            listener.onLocalAudioStatusChanged(state, errCode)
        }
    }

    override fun onLocalVideoPublishStatus(status: Int) {
        super.onLocalVideoPublishStatus(status)
        for (listener in mListeners) {
            listener.onLocalVideoPublishStatus(status)
        }
    }

    /**
     * The stats parameter is non-null here, unlike the other stats callbacks.
     */
    override fun onLocalVideoStats(stats: LocalVideoStats) {
        super.onLocalVideoStats(stats)
        for (listener in mListeners) {
            listener.onLocalVideoStats(stats)
        }
    }

    override fun onLocalVideoStatusChanged(state: Int, errCode: Int) {
        super.onLocalVideoStatusChanged(state, errCode)
        for (listener in mListeners) {
            listener.onLocalVideoStatusChanged(state, errCode)
        }
    }

    override fun onNetworkQuality(uid: String, txQuality: Int, rxQuality: Int) {
        super.onNetworkQuality(uid, txQuality, rxQuality)
        for (listener in mListeners) {
            listener.onNetworkQuality(uid, txQuality, rxQuality)
        }
    }

    override fun onNetworkTypeChanged(state: Int) {
        super.onNetworkTypeChanged(state)
        for (listener in mListeners) {
            listener.onNetworkTypeChanged(state)
        }
    }

    override fun onParamsCallback(key: Int, value: String?) {
        // A null value is forwarded unchanged to every listener.
        super.onParamsCallback(key, value)
        for (listener in mListeners) {
            listener.onParamsCallback(key, value)
        }
    }

    /**
     * The speakers array is the same instance for all listeners, so one listener editing its
     * entries affects the listeners after it.
     */
    override fun onPlayVolumeIndication(speakers: Array<AudioVolumeInfo>, totalVolume: Int) {
        super.onPlayVolumeIndication(speakers, totalVolume)
        for (listener in mListeners) {
            listener.onPlayVolumeIndication(speakers, totalVolume)
        }
    }

    override fun onPublishStreamToCDNStatus(url: String?, status: Int) {
        super.onPublishStreamToCDNStatus(url, status)
        for (listener in mListeners) {
            listener.onPublishStreamToCDNStatus(url, status)
        }
    }

    override fun onRecvUserAppMsgData(data: ByteArray?, uid: String) {
        // A null data array, or the same non-null array, reaches every listener.
        super.onRecvUserAppMsgData(data, uid)
        for (listener in mListeners) {
            listener.onRecvUserAppMsgData(data, uid)
        }
    }

    override fun onRemoteAudioArrived(roomId: String, uid: String, isArrived: Boolean) {
        super.onRemoteAudioArrived(roomId, uid, isArrived)
        for (listener in mListeners) {
            listener.onRemoteAudioArrived(roomId, uid, isArrived)
        }
    }

    override fun onRemoteAudioPlay(uid: String, elapsed: Int) {
        super.onRemoteAudioPlay(uid, elapsed)
        for (listener in mListeners) {
            listener.onRemoteAudioPlay(uid, elapsed)
        }
    }

    override fun onRemoteAudioStateChangedOfUid(uid: String, state: Int, reason: Int, elapsed: Int) {
        super.onRemoteAudioStateChangedOfUid(uid, state, reason, elapsed)
        for (listener in mListeners) {
            listener.onRemoteAudioStateChangedOfUid(uid, state, reason, elapsed)
        }
    }

    override fun onRemoteAudioStatsOfUid(uid: String, stats: RemoteAudioStats?) {
        super.onRemoteAudioStatsOfUid(uid, stats)
        for (listener in mListeners) {
            listener.onRemoteAudioStatsOfUid(uid, stats)
        }
    }

    override fun onRemoteAudioStopped(uid: String, stopped: Boolean) {
        super.onRemoteAudioStopped(uid, stopped)
        for (listener in mListeners) {
            listener.onRemoteAudioStopped(uid, stopped)
        }
    }

    override fun onRemoteVideoArrived(roomId: String, uid: String, isArrived: Boolean) {
        super.onRemoteVideoArrived(roomId, uid, isArrived)
        for (listener in mListeners) {
            listener.onRemoteVideoArrived(roomId, uid, isArrived)
        }
    }

    override fun onRemoteVideoPlay(uid: String, width: Int, height: Int, elapsed: Int) {
        super.onRemoteVideoPlay(uid, width, height, elapsed)
        for (listener in mListeners) {
            listener.onRemoteVideoPlay(uid, width, height, elapsed)
        }
    }

    override fun onRemoteVideoStateChangedOfUid(uid: String, state: Int, reason: Int, elapsed: Int) {
        super.onRemoteVideoStateChangedOfUid(uid, state, reason, elapsed)
        for (listener in mListeners) {
            listener.onRemoteVideoStateChangedOfUid(uid, state, reason, elapsed)
        }
    }

    override fun onRemoteVideoStatsOfUid(uid: String, stats: RemoteVideoStats?) {
        super.onRemoteVideoStatsOfUid(uid, stats)
        for (listener in mListeners) {
            listener.onRemoteVideoStatsOfUid(uid, stats)
        }
    }

    override fun onRemoteVideoStopped(uid: String, stopped: Boolean) {
        super.onRemoteVideoStopped(uid, stopped)
        for (listener in mListeners) {
            listener.onRemoteVideoStopped(uid, stopped)
        }
    }

    /**
     * Uses ThunderNotification.RoomStats rather than the RoomStats type taken by onLeaveRoom.
     */
    override fun onRoomStats(stats: ThunderNotification.RoomStats?) {
        super.onRoomStats(stats)
        for (listener in mListeners) {
            listener.onRoomStats(stats)
        }
    }

    override fun onSdkAuthResult(result: Int) {
        super.onSdkAuthResult(result)
        for (listener in mListeners) {
            listener.onSdkAuthResult(result)
        }
    }

    override fun onSendAppMsgDataFailedStatus(status: Int) {
        super.onSendAppMsgDataFailedStatus(status)
        for (listener in mListeners) {
            listener.onSendAppMsgDataFailedStatus(status)
        }
    }

    override fun onTokenRequested() {
        super.onTokenRequested()
        for (listener in mListeners) {
            listener.onTokenRequested()
        }
    }

    override fun onTokenWillExpire(token: ByteArray?) {
        // A null token is forwarded as is; ThunderEventHandlerSupport also passes it on to the
        // stream manager support after this loop.
        super.onTokenWillExpire(token)
        for (listener in mListeners) {
            listener.onTokenWillExpire(token)
        }
    }

    override fun onUserBanned(bAudioBanned: Boolean) {
        super.onUserBanned(bAudioBanned)
        for (listener in mListeners) {
            listener.onUserBanned(bAudioBanned)
        }
    }

    override fun onUserJoined(uid: String, elapsed: Int) {
        super.onUserJoined(uid, elapsed)
        for (listener in mListeners) {
            listener.onUserJoined(uid, elapsed)
        }
    }

    override fun onUserOffline(uid: String, reason: Int) {
        super.onUserOffline(uid, reason)
        for (listener in mListeners) {
            listener.onUserOffline(uid, reason)
        }
    }

    override fun onUserRoleChanged(oldRole: Int, newRole: Int) {
        super.onUserRoleChanged(oldRole, newRole)
        for (listener in mListeners) {
            listener.onUserRoleChanged(oldRole, newRole)
        }
    }

    override fun onVideoCaptureStatus(status: Int) {
        super.onVideoCaptureStatus(status)
        for (listener in mListeners) {
            listener.onVideoCaptureStatus(status)
        }
    }

    /**
     * Width, height and rotation reach listeners unchanged, with no range check.
     */
    override fun onVideoSizeChanged(uid: String, width: Int, height: Int, rotation: Int) {
        super.onVideoSizeChanged(uid, width, height, rotation)
        for (listener in mListeners) {
            listener.onVideoSizeChanged(uid, width, height, rotation)
        }
    }

}
