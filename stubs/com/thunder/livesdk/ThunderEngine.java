// Stand-in for the Thunder media SDK (com.thunder.livesdk): only the members this app calls. No media engine:
// it joins no room (joinRoom and leaveRoom answer ERR_UNAVAILABLE), captures, publishes and plays no audio or video.
package com.thunder.livesdk;

import com.thunder.livesdk.audio.IAudioEncodedFrameObserver;
import java.util.ArrayList;
import java.util.List;

public class ThunderEngine {
    /** The answer of every room call: no media server can be reached here. */
    public static final int ERR_UNAVAILABLE = -1;

    private static int logLevel;
    private static IThunderLogCallback logCallback;
    private static String logFilePath;

    private final ThunderEngineConfig config;
    private final List<ThunderVideoEncodeParam> videoEncoderParams = new ArrayList<>();
    private int soundEffect;
    private boolean use64bitUid = true;
    private int roomMode;
    private int mediaMode;
    private int audioSourceType;
    private int loudSpeakerVolume = 100;
    private int micVolume = 100;
    private IAudioEncodedFrameObserver encodedFrameObserver;

    private ThunderEngine(ThunderEngineConfig config) {
        this.config = config;
    }

    public static ThunderEngine createEngine(ThunderEngineConfig config) {
        log(2, "createEngine appId=" + (config != null ? config.appId : null) + " (no media engine here)");
        return new ThunderEngine(config);
    }

    public static int setLogLevel(int level) {
        logLevel = level;
        return 0;
    }

    public static int setLogCallback(IThunderLogCallback callback) {
        logCallback = callback;
        return 0;
    }

    public static int setLogFilePath(String path) {
        logFilePath = path;
        return 0;
    }

    private static void log(int level, String msg) {
        IThunderLogCallback callback = logCallback;
        if (callback != null && level >= logLevel) {
            callback.onThunderLogWithLevel(level, "ThunderEngine", msg);
        }
    }

    public int setUse64bitUid(boolean use) {
        use64bitUid = use;
        return 0;
    }

    public int setParameters(String options) {
        log(2, "setParameters " + options);
        return 0;
    }

    public int enableAGC(boolean enable) {
        return 0;
    }

    public int setRoomMode(int mode) {
        roomMode = mode;
        return 0;
    }

    public int setMediaMode(int mode) {
        mediaMode = mode;
        return 0;
    }

    public int setAudioConfig(int profile, int commutMode, int scenarioMode) {
        return 0;
    }

    public int setAudioSourceType(int sourceType) {
        audioSourceType = sourceType;
        return 0;
    }

    public int setAudioVolumeIndication(int interval, int moreThanThd, int lessThanThd, int smooth) {
        return 0;
    }

    public int enableCaptureVolumeIndication(int interval, int moreThanThd, int lessThanThd, int smooth) {
        return 0;
    }

    public int joinRoom(byte[] token, String roomName, String uid) {
        log(3, "joinRoom " + roomName + " uid=" + uid + ": no media server here");
        return ERR_UNAVAILABLE;
    }

    public int leaveRoom() {
        return ERR_UNAVAILABLE;
    }

    public int updateToken(byte[] token) {
        return ERR_UNAVAILABLE;
    }

    public int stopLocalAudioStream(boolean stop) {
        return 0;
    }

    public int enableLocalAudioCapture(boolean enable) {
        return 0;
    }

    public int enableLocalAudioEncoder(boolean enable) {
        return 0;
    }

    /** Kept, but never called: nothing is captured or encoded. */
    public int registerAudioEncodedFrameObserver(IAudioEncodedFrameObserver observer) {
        encodedFrameObserver = observer;
        return 0;
    }

    public int setLoudSpeakerVolume(int volume) {
        loudSpeakerVolume = volume;
        return 0;
    }

    public int setMicVolume(int volume) {
        micVolume = volume;
        return 0;
    }

    public int setEnableInEarMonitor(boolean enable) {
        return 0;
    }

    public int setSoundEffect(int mode) {
        soundEffect = mode;
        return 0;
    }

    public int setVideoEncoderConfig(ThunderVideoEncoderConfiguration config) {
        return 0;
    }

    /** The encoder settings per play type; this engine holds none. */
    public List<ThunderVideoEncodeParam> getAllVideoEncoderParam() {
        return videoEncoderParams;
    }

    public ThunderAudioFilePlayer createAudioFilePlayer() {
        return new ThunderAudioFilePlayer();
    }
}
