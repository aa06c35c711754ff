// Stand-in for the Thunder media SDK (com.thunder.livesdk): only the members this app calls.
package com.thunder.livesdk;

/** The engine's callbacks; every one does nothing unless overridden. */
public abstract class ThunderEventHandler {

    public static class RoomStats {
        public int temp;
    }

    public static class LocalAudioStats {
        public int encodedBitrate;
        public int numChannels;
        public int sendSampleRate;
        public int sendBitrate;

        @Override
        public String toString() {
            return "LocalAudioStats{encodedBitrate=" + encodedBitrate + ", numChannels=" + numChannels
                    + ", sendSampleRate=" + sendSampleRate + ", sendBitrate=" + sendBitrate + "}";
        }
    }

    public static class LocalVideoStats {
        public int sendBitrate;
        public int sendFrameRate;
        public int encoderOutputFrameRate;
        public int renderOutputFrameRate;
        public int targetBitRate;
        public int targetFrameRate;
        public int qualityAdaptIndication;
        public int encodedBitrate;
        public int encodedFrameWidth;
        public int encodedFrameHeight;
        public int encodedFrameCount;
        public int encodedType;
        public int codecType;
        public int configBitRate;
        public int configFrameRate;
        public int configWidth;
        public int configHeight;
    }

    public static class AudioVolumeInfo {
        public String uid;
        public int volume;
        public int pts;
    }

    public static class DeviceStats {
        public double cpuTotalUsage;
        public double cpuAppUsage;
        public double memoryAppUsage;
        public double memoryTotalUsage;
    }

    public static class RemoteAudioStats {
        public int quality;
        public int networkTransportDelay;
        public int jitterBufferDelay;
        public int totalDelay;
        public int frameLossRate;
        public int numChannels;
        public int receivedSampleRate;
        public int receivedBitrate;
        public int totalFrozenTime;
        public int frozenRate;
    }

    public static class RemoteVideoStats {
        public int delay;
        public int width;
        public int height;
        public int receivedBitrate;
        public int decoderOutputFrameRate;
        public int rendererOutputFrameRate;
        public int packetLossRate;
        public int rxStreamType;
        public int totalFrozenTime;
        public int frozenRate;
        public int codecType;
        public int decodedType;
    }

    public void onAudioCapturePcmData(byte[] data, int dataSize, int sampleRate, int channel) {
    }

    public void onAudioCaptureStatus(int status) {
    }

    public void onAudioInputDeviceTestVolume(int volume) {
    }

    public void onAudioOutputDeviceTestVolume(int volume) {
    }

    public void onAudioPlayData(byte[] data, long cpt, long pts, String uid, long duration) {
    }

    public void onAudioPlaySpectrumData(byte[] data) {
    }

    public void onAudioQuality(String uid, int quality, short delay, short lost) {
    }

    public void onAudioRecordState(int errorCode, int duration) {
    }

    public void onAudioRenderPcmData(byte[] data, int dataSize, long duration, int sampleRate, int channel) {
    }

    public void onAudioRouteChanged(int routing) {
    }

    public void onBizAuthResult(boolean bPublish, int result) {
    }

    public void onBizAuthStreamResult(boolean bPublish, int bizAuthStreamType, int bizAuthResult) {
    }

    public void onCaptureVolumeIndication(int totalVolume, int cpt, int micVolume) {
    }

    public void onConnectionInterrupted() {
    }

    public void onConnectionLost() {
    }

    public void onConnectionStatus(int state) {
    }

    public void onDeviceStats(DeviceStats stats) {
    }

    public void onEchoDetectResult(boolean bEcho) {
    }

    public void onError(int err) {
    }

    public void onFirstLocalAudioFrameSent(int elapsed) {
    }

    public void onFirstLocalVideoFrameSent(int elapsed) {
    }

    public void onHowlingDetectResult(boolean bHowling) {
    }

    public void onJoinRoomSuccess(String room, String uid, int elapsed) {
    }

    public void onLeaveRoom(RoomStats stats) {
    }

    public void onLocalAudioPublishStatus(int status) {
    }

    public void onLocalAudioStats(LocalAudioStats stats) {
    }

    public void onLocalAudioStatusChanged(int state, int errCode) {
    }

    public void onLocalVideoPublishStatus(int status) {
    }

    public void onLocalVideoStats(LocalVideoStats stats) {
    }

    public void onLocalVideoStatusChanged(int state, int errCode) {
    }

    public void onNetworkQuality(String uid, int txQuality, int rxQuality) {
    }

    public void onNetworkTypeChanged(int state) {
    }

    public void onParamsCallback(int key, String value) {
    }

    public void onPlayVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onPublishStreamToCDNStatus(String url, int status) {
    }

    public void onRecvUserAppMsgData(byte[] data, String uid) {
    }

    public void onRemoteAudioArrived(String roomId, String uid, boolean isArrived) {
    }

    public void onRemoteAudioPlay(String uid, int elapsed) {
    }

    public void onRemoteAudioStateChangedOfUid(String uid, int state, int reason, int elapsed) {
    }

    public void onRemoteAudioStatsOfUid(String uid, RemoteAudioStats stats) {
    }

    public void onRemoteAudioStopped(String uid, boolean stopped) {
    }

    public void onRemoteVideoArrived(String roomId, String uid, boolean isArrived) {
    }

    public void onRemoteVideoPlay(String uid, int width, int height, int elapsed) {
    }

    public void onRemoteVideoStateChangedOfUid(String uid, int state, int reason, int elapsed) {
    }

    public void onRemoteVideoStatsOfUid(String uid, RemoteVideoStats stats) {
    }

    public void onRemoteVideoStopped(String uid, boolean stopped) {
    }

    public void onRoomStats(ThunderNotification.RoomStats stats) {
    }

    public void onSdkAuthResult(int result) {
    }

    public void onSendAppMsgDataFailedStatus(int status) {
    }

    public void onTokenRequested() {
    }

    public void onTokenWillExpire(byte[] token) {
    }

    public void onUserBanned(boolean bAudioBanned) {
    }

    public void onUserJoined(String uid, int elapsed) {
    }

    public void onUserOffline(String uid, int reason) {
    }

    public void onUserRoleChanged(int oldRole, int newRole) {
    }

    public void onVideoCaptureStatus(int status) {
    }

    public void onVideoSizeChanged(String uid, int width, int height, int rotation) {
    }
}
