/*
 * Drives an anchor's live publish as a single shared instance. It fetches stream metadata for the
 * current channel, starts audio, video or group-audio publishing on the media API, and reports
 * outcomes to the publish and media listeners. A start call moves state from Idle to Pending and
 * hands a LiveMetaQuery callback the job of filling liveConfig, building liveMeta and starting
 * transmission. Each start step registers its undo runnable with taskRunner. Media messages pass
 * through the message handler and are re-posted with ThreadHelper.post. A successful
 * publish-status message records the stream, sends a start-stream request, rebuilds the periodic
 * heartbeat, and moves state to Publishing once every enabled link has succeeded. The enable
 * observables, transferInfos and the metadata maps are shared by the start, heartbeat and stop
 * paths.
 */
package com.yy.yylivekit.anchor;

import android.annotation.SuppressLint;
import android.os.Message;
import android.util.SparseArray;

import com.duowan.mobile.Constant;
import com.duowan.mobile.mediaproxy.MediaInvoke;
import com.norletix.video.FrameNode;
import com.norletix.video.MediaVideoMsg;
import com.yy.MediaApiFactory;
import com.yy.MediaVideoApi;
import com.yy.Passthrough;
import com.yy.PassthroughListener;
import com.yy.mediaframework.IYYVideoLib2ZalsaZa;
import com.yy.mediaframework.YYVideoSDK;
import com.yy.mediaframework.base.VideoEncoderType;
import com.yy.mediaframework.utils.YMFLog;
import com.yy.yylivekit.Env;
import com.yy.yylivekit.YLKLive;
import com.yy.yylivekit.anchor.services.HeartbeatRequest;
import com.yy.yylivekit.anchor.services.StartStreamRequest;
import com.yy.yylivekit.anchor.services.StopStreamRequest;
import com.yy.yylivekit.log.LiveLog;
import com.yy.yylivekit.model.AudioParams;
import com.yy.yylivekit.model.Channel;
import com.yy.yylivekit.model.ClientRole;
import com.yy.yylivekit.model.HeartbeatConfig;
import com.yy.yylivekit.model.LiveConfig;
import com.yy.yylivekit.model.LiveExtra;
import com.yy.yylivekit.model.LiveMeta;
import com.yy.yylivekit.model.TransferInfo;
import com.yy.yylivekit.model.VideoOrientation;
import com.yy.yylivekit.model.VideoQuality;
import com.yy.yylivekit.model.VideoSource;
import com.yy.yylivekit.services.Service;
import com.yy.yylivekit.thread.ThreadHelper;
import com.yy.yylivekit.trigger.PeriodicJob;
import com.yy.yylivekit.trigger.PeriodicTrigger;
import com.yy.yylivekit.trigger.TriggerScheduler;
import com.yy.yylivekit.utils.ObservableValue;
import com.yy.yylivekit.utils.Pair;
import com.yy.yylivekit.utils.QualityUtils;
import com.yy.yylivekit.utils.TagLogger;
import com.bratevik.db.DCImpl;
import com.yy.mobile.util.FP;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import junit.framework.Assert;

/**
 * 开播者的角色, 控制采集编码和发布
 * 1.包括摄像头视频的采集预览编码，音频的采集编码
 * 2.包括直播流的发布
 */
public class Publisher implements YLKLive.ChannelEventListener {

    /**
     * Lifecycle shared by every path: Idle until a start call succeeds its checks, Pending while
     * metadata and publish results are outstanding, Publishing once isPublishComplete holds. Most
     * request senders and transmission starters do nothing while Idle.
     */
    public enum State {
        Idle,
        Pending,
        Publishing
    }

    /**
     * Holder idiom: the JVM initialises this class only on the first getInstance call, so the
     * constructor runs once, lazily, under class-initialisation locking.
     */
    private static class PublisherHolder {
        private static final Publisher instance = new Publisher();
    }

    public static Publisher getInstance() {
        return PublisherHolder.instance;
    }

    /**
     * Built in the constructor from camera.surfaceView, so initCamera must run before it is
     * created.
     */
    private VideoEncoder encoder;
    private Channel channel;

    private RoleHelper roleHelper;
    public RoleHelper getRoleHelper() {
        return roleHelper;
    }

    /**
     * Returns the quality keys of liveConfig.encodeMetas ordered by enum declaration order. For
     * example, keys at ordinals 2 and 0 come back as [ordinal 0, ordinal 2]. adaptEncodeMeta
     * matches against this list, so it reflects whatever metadata the last LiveMetaQuery callback
     * stored.
     */
    public List<VideoQuality> getSupportedQualities() {
        List<VideoQuality> qualities = new ArrayList<>(liveConfig.encodeMetas.keySet());
        Collections.sort(qualities, new Comparator<VideoQuality>() {
            @Override
            public int compare(VideoQuality lhs, VideoQuality rhs) {
                return lhs.ordinal() - rhs.ordinal();
            }
        });
        return qualities;
    }

    /**
     * 监听发布状态
     *
     * @param publishListener, 监听器
     * @return 0成功
     */
    public int setPublishListener(TagData publishListener) {
        // A null argument installs the no-op listener, so dispatch code never has to null-check
        // publishListener.
        this.publishListener = (publishListener != null) ? publishListener : noOpPublishListener;
        return 0;
    }

    public int setMediaListener(MediaEventListener mediaListener) {
        // Same null-to-no-op substitution as setPublishListener, for media events.
        this.mediaListener = (mediaListener != null) ? mediaListener : noOpMediaListener;
        return 0;
    }

    /**
     * Default media listener whose callbacks all do nothing; it is installed at start-up and
     * whenever setMediaListener receives null.
     */
    private static final MediaEventListener noOpMediaListener = new MediaEventListener() {
        @Override
        public void onAudioCaptureError(int uid, int err) {

        }

        @Override
        public void onVideoSizeChanged(int width, int height) {

        }

        @Override
        public void onDynamicBitrate(int bitrate) {

        }

        @Override
        public void onLowDelayMode(boolean lowDelay) {

        }

        @Override
        public void onUplinkLossRate(long rate, int rtt) {

        }

        @Override
        public void onForwardStatus(MediaVideoMsg.NotifyForwardStatusInfo info) {

        }

        @Override
        public void onPublisherStat(MediaVideoMsg.VideoPublisherStatInfo notifyInfo) {

        }

        @Override
        public void onPublisherLoss(MediaVideoMsg.VideoPulisherLossNotifyInfo notifyInfo) {

        }

        @Override
        public void onVideoLinkInfo(MediaVideoMsg.VideoLinkInfo linkInfo) {

        }

        @Override
        public void onMediaLinkInfo(MediaVideoMsg.MediaLinkInfo linkInfo) {

        }
    };

    /**
     * Default publish listener with empty callbacks, installed at start-up and whenever
     * setPublishListener receives null.
     */
    private static final TagData noOpPublishListener = new TagData() {
        @Override
        public void onPublishSuccess() {

        }

        @Override
        public void onPublishFailed(int publishStreamType, int code, String errMsg) {

        }

        @Override
        public void onEncoderType(VideoEncoderType encodeType) {

        }

        @Override
        public void onCameraStatus(int what, int extra) {

        }

        @Override
        public void onCameraReleased() {

        }

        @Override
        public void onEncodedFrame(byte[] data, int size, long ptsMs, long dtsMs, int iFrameType, VideoEncoderType encodeType) {

        }

        @Override
        public void onCameraMessage(String message) {

        }
    };
    private TagData publishListener = noOpPublishListener;
    /**
     * Updated from the low-delay message and pushed to the encoder surface; it holds the last
     * value reported by the media SDK.
     */
    private boolean lowDelayMode = false;
    private MediaEventListener mediaListener = noOpMediaListener;

    // 视频|音频链路启停状态
    private final ObservableValue<Boolean> videoEnabled = new ObservableValue<>(true);
    private VideoQuality quality = VideoQuality.Standard;
    /**
     * The listeners attached in observeEnableChanges react to changes of these two values only
     * while state is Publishing. Start and stop code can therefore set them freely while Idle.
     */
    private final ObservableValue<Boolean> audioEnabled = new ObservableValue<>(true);
    private State state = State.Idle;
    /**
     * Set only by the group-audio start. It is sent as the group flag in start-stream and
     * heartbeat requests, and enables the both-links-off branch of isPublishComplete.
     */
    private boolean publishStarted = false;
    /**
     * When true, video start and stop leave camera encoding and the encode listener untouched, so
     * only the media API side changes.
     */
    private boolean cameraShared = false;
    /**
     * Selects the encoded-audio publish path with audioParams channels and sample rate instead of
     * internal capture.
     */
    private boolean externalAudio = false;
    /**
     * Gates the dynamic-bitrate message; while false, bitrate suggestions are neither applied to
     * the encoder nor reported.
     */
    private boolean dynamicBitrateEnabled = true;
    /**
     * Names of streams reported as published successfully. Being a set, repeated success for one
     * stream counts once. Its size drives isPublishComplete.
     */
    private Set<String> publishedStreams = new HashSet<>();
    /**
     * Applied to the media API before each audio publish; isSuperHighQuality compares against it
     * to set the flag carried by stream requests.
     */
    private Constant.AudioSceneMode audioScene = Constant.AudioSceneMode.kAudioSceneNormalDelayNormalFlowHighQualityBroadCast;
    /**
     * Collects the cleanup runnables registered by start steps under descriptive labels;
     * stopAudioGroupPublish calls clean(null) on it.
     */
    private TagLogger taskRunner = new TagLogger("Publisher");

    /**
     * 直播伴随数据
     */
    @SuppressLint("UseSparseArrays")
    private Map<Byte, Integer> extraMetaData = new ConcurrentHashMap<>();
    /**
     * The first value and map are handed to setChannelMetaData on video start; the map is also
     * sent with stream requests. The map starts as null.
     */
    private Pair<Integer, ConcurrentHashMap<Long, MediaInvoke.ChannelMetaData>> channelMetaData = new Pair<>(0, null);
    private Map<String, Object> metaData = new ConcurrentHashMap<>();

    /**
     * Obtained from Env once. Both LiveMetaQuery callbacks overwrite its stream names, heartbeat
     * config, config id, extra and encode metas in place.
     */
    private final LiveConfig liveConfig;
    /**
     * Runs on its own scheduler and hosts at most the single heartbeatJob; stopping it halts all
     * heartbeats.
     */
    private final PeriodicTrigger periodicTrigger;
    /**
     * Null when no heartbeat is scheduled; replaced on every successful publish status and cleared
     * by stopHeartbeats.
     */
    private PeriodicJob heartbeatJob;
    private MediaVideoApi liveApi;
    private YLKCamera camera;
    private AnchorServices anchorServices;

    /**
     * Stream config handed to the encoded-video publish. Entries written by startTransmission and
     * startVideoPublish persist between publishes until overwritten.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, Integer> streamConfig = new ConcurrentHashMap<>();

    /**
     * Iteration over a CopyOnWriteArraySet walks a snapshot, so loops here tolerate concurrent
     * register and unregister calls. changeTransferWithEnableValue swaps in a new set instance.
     */
    private Set<TransferInfo> transferInfos = new CopyOnWriteArraySet<>();
    /**
     * Package-visible so PublisherStreamMap can read it. It stays null until a LiveMetaQuery
     * callback builds it, and the publish paths dereference it.
     */
    LiveMeta liveMeta;
    private int appId;
    private long userId;
    private EncodeParams encodeParams;

    /**
     * Encoder type of the most recent encoded frame; used only in request log lines.
     */
    private VideoEncoderType encodeType;
    private AudioParams audioParams;

    /**
     * Construction order matters: initCamera must run before the VideoEncoder is created from
     * camera.surfaceView, and the media API is fetched before the role listener that uses it.
     */
    private Publisher() {
        LiveLog.debug("Publisher", "Publisher init begin");

        liveConfig = Env.getInstance().getLiveConfig();
        liveApi = MediaApiFactory.getInstance().getMediaApi();
        periodicTrigger = new PeriodicTrigger(new TriggerScheduler("Publisher"));

        // Keeps the media API's anchor system in step with the client role: on for Anchor, off for
        // any other role.
        YLKLive.getInstance().addRoleListener(new YLKLive.RoleListener() {
            @Override
            public void onRoleChanged(ClientRole role) {
                LiveLog.info("Publisher", "roleChanged role = [" + role + "]");
                if (role == ClientRole.Anchor) {
                    liveApi.liveSwitchAnchorSys(true);
                } else {
                    liveApi.liveSwitchAnchorSys(false);
                }
            }

            @Override
            public void onRoleCleared() {

            }
        });

        initCamera();
        initRoleHelper();
        registerMessageHandlers();
        observeEnableChanges();
        initLogger();

        // Initialises the video SDK with the app name and version, the OS release and the device
        // model.
        YYVideoSDK.getInstance().initSDK(Env.getInstance().getContext(), Env.getInstance().getAppInfo().appName,
                Env.getInstance().getAppInfo().appVersion, android.os.Build.VERSION.RELEASE, android.os.Build.MODEL, "");
        encoder = new VideoEncoder(camera.surfaceView);

        anchorServices = new AnchorServices();
        YLKLive.getInstance().addChannelEventListener(this);

        // Downlink passthrough: only appId 1 is forwarded to the video SDK; every other appId is
        // dropped.
        MediaApiFactory.getInstance().setPassthroughListener(new PassthroughListener() {
            @Override
            public void onPassthroughDataDown(int appId, int protoType, HashMap content) {
                switch(appId) {
                    case 1:
                            YYVideoSDK.getInstance().setPassthroughDataDown(protoType, content);
                        break;
                    default:
                        break;
                }
            }
        });

        // Uplink passthrough from the video SDK: only appId 2 with protoType 1 reaches
        // Passthrough; all other combinations are ignored.
        IYYVideoLib2ZalsaZa iYYVideoLib2ZalsaZa = new IYYVideoLib2ZalsaZa() {
            @Override
            public void onPassthroughDataUp(int appId, int protoType, HashMap content) {
                switch (appId){
                    case 2:
                        switch(protoType){
                            case 1:
                                Passthrough.pushWellatoStat(protoType,content);
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        YYVideoSDK.getInstance().setYYVideoLib2ZalsaZaListener(iYYVideoLib2ZalsaZa);

        LiveLog.debug("Publisher", "Publisher init finish");
    }

    /**
     * 以分组方式发布音频流
     *
     * @return 0 成功，2001 频道为空，4状态错误
     */
    public int startAudioGroupPublish() {

        LiveLog.info("Publisher", "startPublishAudioToGroup:" + publishStarted);
        // Stays 0 unless the state check yields 4 or a missing channel yields 2001.
        int configCheckFlag = 0;
        if (state != State.Idle) {
            LiveLog.error("Publisher", "startPublishAudioToGroup already in state: " + state);
            configCheckFlag = 4;
        } else {
            // These switches run while state is still Idle, so the enable listeners skip any
            // publish change. On the 2001 path the anchor switch, live version bump, disabled
            // links and publishStarted stay in effect while state remains Idle.
            liveApi.liveSwitchAnchorSys(true);
            Env.getInstance().increaseLiveVersion();
            // With both links disabled and publishStarted true, only the group audio stream is
            // expected, which matches the last branch of isPublishComplete.
            videoEnabled.set(false);
            audioEnabled.set(false);
            publishStarted = true;
            appId = YLKLive.getInstance().getAppId();
            channel = YLKLive.getInstance().getChannel();

            if (channel == null) {
                LiveLog.error("Publisher", "startPublishAudioToGroup channel is null");
                configCheckFlag = 2001;
            } else {
                LiveLog.info("Publisher", "startPublishAudioToGroup appId:" + appId + " channel: " + channel
                        + " v: " + videoEnabled.get() + " a: "
                        + audioEnabled.get() + " g:" + publishStarted);

                userId = DCImpl.getUserId();
                // Pending must be set before the query, because the callback's startTransmission
                // skips its work if state is back to Idle when the metadata arrives.
                state = State.Pending;

                // Metadata arrives in audioGroupListener, which starts the group audio publish and
                // registers its cleanups.
                LiveMetaQuery.query(channel, audioGroupListener);
            }
        }

        return configCheckFlag;
    }

    /**
     * 停止分组音频发布
     *
     * @return 0 成功，4状态错误
     */
    public int stopAudioGroupPublish() {
        // Returns 4 when nothing is running; otherwise it tears down whatever was started and
        // returns 0.
        int res = 0;
        if (state == State.Idle) {
            LiveLog.error("Publisher", "stopPublishAudioToGroup state : " + state );
            res = 4;
        } else {
            LiveLog.info("Publisher", "stopPublishAudioToGroup");

            // State goes to Idle first. That way the enable resets below do not trigger publish
            // changes, and request senders and pending callbacks see Idle.
            state = State.Idle;
            audioEnabled.set(true);
            videoEnabled.set(true);
            // Hands back the cleanup runnables registered by the start path, such as stopping
            // transmission, streams and heartbeats.
            taskRunner.clean(null);
            publishStarted = false;
            cameraShared = false;
            externalAudio = false;
            // Cleared after taskRunner.clean, so any cleanup run during that call still sees the
            // registered transfers.
            transferInfos.clear();
        }

        return res;
    }

    /**
     * 注册转推信息，可进行频道转推
     *
     * @param transferInfo 不能为空
     * @return 0
     */
    public int registerTransferInfo(TransferInfo transferInfo) {
        // A null argument fails the assertion and throws instead of being stored.
        Assert.assertNotNull(transferInfo);
        LiveLog.info("Publisher", "registerTransferInfo info:" + transferInfo);

        // Any earlier entry with the same uid, parent and child channel is dropped first, so
        // re-registering with a different mic position or filter replaces it rather than adding a
        // second entry.
        removeSameTransferInfo(transferInfo.uid, transferInfo.parentCid, transferInfo.childCid);
        transferInfos.add(transferInfo);
        // 更新heartbeat metaData
        updateHeartbeat();

        return 0;
    }

    /**
     * 取消注册转推信息，并停止向该频道转推
     *
     * @param transferInfo 不能为空
     * @return 0
     */
    public int unregisterTransferInfo(TransferInfo transferInfo) {
        Assert.assertNotNull(transferInfo);
        LiveLog.info("Publisher", "unRegisterTransferInfo info:" + transferInfo);
        // Removal uses TransferInfo equality. A stop request is sent for this transfer even when
        // no matching entry was stored.
        transferInfos.remove(transferInfo);
        stopTransferToOther(transferInfo);

        // 更新heartbeat metaData
        updateHeartbeat();

        return 0;
    }

    /**
     * 删除转推信息
     *
     * @return 0 删除了转推信息，1 没有匹配的转推信息
     */
    int removeSameTransferInfo(final long uid, long parentCid, long childCid) {
        // Matches on uid and both channel ids only, ignoring mic position and filter type. Matches
        // are gathered first, then removed together.
        Set<TransferInfo> removeTransferInfos = new HashSet<>();
        for (TransferInfo tri : transferInfos) {
            if (tri.uid == uid && tri.parentCid == parentCid && tri.childCid == childCid) {
                removeTransferInfos.add(tri);
                LiveLog.info("Publisher", "removeSameTransferInfo remove: tri = [" + tri + "]");
            }
        }

        if (!FP.empty(removeTransferInfos)) {
            transferInfos.removeAll(removeTransferInfos);
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Acts only while not Idle and a heartbeat job exists. It restarts the trigger if stopped,
     * bumps the live version and resets the job to the current interval. For example, after video
     * is disabled the interval becomes audioInterval seconds times 1000.
     */
    private void updateHeartbeat() {
        LiveLog.info("Publisher", "updateHeartbeat: state=" + state + ",heartbeatJob = " + heartbeatJob);
        if (!State.Idle.equals(state) && heartbeatJob != null) {
            if (!periodicTrigger.isRunning()) {
                LiveLog.info("Publisher", "PeriodicTrigger to ReStart");
                periodicTrigger.start();
            }
            Env.getInstance().increaseLiveVersion();
            heartbeatJob.interval = getHeartbeatIntervalMs();
            heartbeatJob.reset();
        }
    }

    /**
     * Builds fresh encode params from the current quality and camera orientation. adaptEncodeMeta
     * may rewrite the quality field as a side effect.
     */
    private EncodeParams buildEncodeParams() {
        LiveMeta.EncodeMeta encodeMeta = adaptEncodeMeta(quality, camera.orientation);
        return new EncodeParams(encodeMeta, liveConfig.configId);
    }

    private void registerMessageHandlers() {
        // Only these message codes are handled; every other message passes through this handler
        // untouched.
        final List<Integer> handledMessages = new ArrayList<Integer>() {
            {
                add(500);
                add(122);
                add(114);
                add(132);
                add(301);
                add(137);
                add(133);
                add(208);
                add(304);
                add(124);
                add(131);
                add(101);
                add(201);
            }
        };
        YLKLive.getInstance().addMessageHandler(new YLKLive.MessageHandler() {
            @Override
            public void handleMessage(Message message) {
                if (handledMessages.contains(message.what)) {
                    // Payload and code are copied into finals before posting, since an Android
                    // Message may be reused once handleMessage returns.
                    final Object payload = message.obj;
                    final int what = message.what;
                    // Listener callbacks and every state change below run in the posted runnable,
                    // not in the caller's thread.
                    ThreadHelper.post(new Runnable() {
                        @Override
                        public void run() {
                            switch (what) {
                                case 101:
                                    LiveLog.info("Publisher", "onVideoLinkInfoNotity:" + String.valueOf(payload));
                                    mediaListener.onVideoLinkInfo((MediaVideoMsg.VideoLinkInfo) payload);
                                    break;
                                case 114: {
                                    MediaVideoMsg.VideoUplinkLossRateInfo info = (MediaVideoMsg.VideoUplinkLossRateInfo) payload;
                                    mediaListener.onUplinkLossRate(info.lossRate, info.rtt);
                                    break;
                                }
                                case 122:
                                    if (dynamicBitrateEnabled) {
                                        MediaVideoMsg.DynamicBitRateInfo info = (MediaVideoMsg.DynamicBitRateInfo) payload;
                                        // The reported bitrate is multiplied by 1000 before use;
                                        // for example, 800 becomes 800000 for both the encoder
                                        // suggestion and the listener.
                                        camera.surfaceView.setNetworkBitrateSuggest(info.bitrate * 1000);
                                        mediaListener.onDynamicBitrate(info.bitrate * 1000);
                                        LiveLog.warn("Publisher", "onDynamicBitrateNotification:" + info.bitrate);
                                    }
                                    break;
                                case 124: {
                                    MediaVideoMsg.VideoPublisherStatInfo info = (MediaVideoMsg.VideoPublisherStatInfo) payload;
                                    mediaListener.onPublisherStat(info);
                                    break;
                                }
                                case 131: {
                                    MediaVideoMsg.VideoPulisherLossNotifyInfo info = (MediaVideoMsg.VideoPulisherLossNotifyInfo) payload;
                                    mediaListener.onPublisherLoss(info);
                                    break;
                                }
                                case 132:
                                    LiveLog.info("Publisher", "onRequestIFrameInfo");
                                    camera.surfaceView.requestEncodeIFrame();
                                    break;
                                case 133: {
                                    MediaVideoMsg.LowDelayEncodeModeInfo info = (MediaVideoMsg.LowDelayEncodeModeInfo) payload;
                                    LiveLog.info("Publisher", "onLowDelayModeInfo: [" + info.lowDelayMode + "]");
                                    // Any nonzero value enables low-delay mode; only 0 disables
                                    // it.
                                    lowDelayMode = info.lowDelayMode != 0;
                                    camera.surfaceView.setLowDelayMode(lowDelayMode);
                                    mediaListener.onLowDelayMode(lowDelayMode);
                                    break;
                                }
                                case 137: {
                                    MediaVideoMsg.PublisherPtsAdjustVal val = (MediaVideoMsg.PublisherPtsAdjustVal) payload;
                                    camera.surfaceView.setDeltaYYPtsMillions(val.adjustVal);
                                    LiveLog.info("Publisher", "onPublisherPtsAdjustVal:" + val.adjustVal);
                                    break;
                                }
                                case 201:
                                    mediaListener.onMediaLinkInfo((MediaVideoMsg.MediaLinkInfo) payload);
                                    break;
                                case 208: {
                                    MediaVideoMsg.AudioCaptureErrorInfo info = (MediaVideoMsg.AudioCaptureErrorInfo) payload;
                                    LiveLog.info("Publisher", "onAudioCaptureErrorNotify: [" + info.uid + "], [" + info.errorType + "]");
                                    mediaListener.onAudioCaptureError(info.uid, info.errorType);
                                    break;
                                }
                                case 301:
                                    LiveLog.info("Publisher", "onMediaSdkReady");
                                    break;
                                case 304: {
                                    MediaVideoMsg.NotifyForwardStatusInfo info = (MediaVideoMsg.NotifyForwardStatusInfo) payload;
                                    mediaListener.onForwardStatus(info);
                                    break;
                                }
                                case 500: {
                                    MediaVideoMsg.LivePublishStatusInfo info = (MediaVideoMsg.LivePublishStatusInfo) payload;
                                    LiveLog.info("Publisher", "publishStatus = " + info.streamName + ",status:" + info.status);
                                    // Statuses with an empty stream name, or arriving after the
                                    // publisher returned to Idle, are ignored entirely.
                                    if (!FP.empty(info.streamName) && !State.Idle.equals(state)) {
                                        if (info.status == MediaVideoMsg.LivePublishStatus.LIVE_PUBLISH_SUCCESS) {
                                            publishedStreams.add(info.streamName);
                                            LiveLog.info("Publisher", "publishSuccessStream = " + String.valueOf(publishedStreams)
                                                    + ",size:" + FP.size(publishedStreams));
                                            // Registers a cleanup that empties the success set, so
                                            // a later publish starts counting from zero.
                                            taskRunner.register("clean publishSuccessStream", new Runnable() {
                                                @Override
                                                public void run() {
                                                    LiveLog.info("Publisher", "publishSuccessStream clear: "
                                                            + String.valueOf(publishedStreams) + ",size:"
                                                            + FP.size(publishedStreams));
                                                    publishedStreams.clear();
                                                }
                                            });
                                            // Stream names are compared with the current liveMeta
                                            // to decide which links the start-stream and heartbeat
                                            // requests may report as live.
                                            boolean videoPublished = publishedStreams.contains(liveMeta.video.streamName);
                                            boolean audioPublished = publishedStreams.contains(liveMeta.audio.streamName);
                                            publishedStreams.contains(liveMeta.groupName);
                                            // Every successful status sends a start-stream request
                                            // and rebuilds the heartbeat with the updated
                                            // published flags.
                                            startStream(videoPublished, audioPublished);
                                            performHeartbeats(videoPublished, audioPublished);
                                            // With both links enabled, the first success leaves
                                            // the size at 1 and state Pending; the second makes it
                                            // 2 and switches to Publishing.
                                            if (isPublishComplete()) {
                                                onStartPublishSuccess();
                                            }
                                            if (videoEnabled.get() && encodeParams != null) {
                                                publishListener.onEncoderType(encodeParams.encoderType);
                                            }
                                            // Leaves the switch here so the failure path below is
                                            // reached only for non-success statuses.
                                            break;
                                        }
                                        onStartPublishFailed(info);
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    });
                }
            }

            // 已开启的链路是否都已发布成功
            private boolean isPublishComplete() {
                // Example: in group-audio mode both links are disabled and publishStarted is true,
                // so the first successful stream completes the publish. Any one stream counts,
                // whichever name it has.
                return videoEnabled.get() && audioEnabled.get() && FP.size(publishedStreams) == 2
                        || videoEnabled.get() && !audioEnabled.get() && FP.size(publishedStreams) == 1
                        || !videoEnabled.get() && audioEnabled.get() && FP.size(publishedStreams) == 1
                        || !videoEnabled.get() && !audioEnabled.get() && publishStarted && FP.size(publishedStreams) == 1;
            }

            private void onStartPublishSuccess() {
                LiveLog.info("Publisher", "startPublishSuccess");
                state = State.Publishing;
                publishListener.onPublishSuccess();
            }

            private void onStartPublishFailed(MediaVideoMsg.LivePublishStatusInfo info) {
                // Error entries are looked up by position using the status value: status 0 gives
                // code 0, status 1 gives 101, through status 4 giving 104.
                List<Pair<Integer, String>> errors = new ArrayList<Pair<Integer, String>>() {
                    {
                        add(new Pair<Integer, String>(0, "开播成功"));
                        add(new Pair<Integer, String>(101, "参数错误"));
                        add(new Pair<Integer, String>(102, "发布失败"));
                        add(new Pair<Integer, String>(103, "鉴权失败"));
                        add(new Pair<Integer, String>(104, "不在主播系统"));
                    }
                };
                // The type numbers 2, 1 and 3 mirror the streamNames keys used for video, audio
                // and group in buildLiveMeta; an unknown name reports -1.
                int streamType = info.streamName.equals(liveMeta.video.streamName) ? 2
                        : info.streamName.equals(liveMeta.audio.streamName) ? 1
                        : info.streamName.equals(liveMeta.groupName) ? 3 : -1;
                LiveLog.error("Publisher", "startPublishFailed streamName= " + info.streamName
                        + " code=" + errors.get(info.status).first
                        + " errMsg=" + errors.get(info.status).second);
                publishListener.onPublishFailed(streamType, errors.get(info.status).first, errors.get(info.status).second);
            }

            // Stops the whole trigger before removing the job, so no further heartbeat fires once
            // this runs.
            private void stopHeartbeats() {
                LiveLog.info("Publisher", "stopHeartBeat remove:" + String.valueOf(heartbeatJob));
                if (heartbeatJob != null) {
                    periodicTrigger.stop();
                    periodicTrigger.removeJob(heartbeatJob);
                    heartbeatJob = null;
                }
            }

            // A link is reported live only if its stream succeeded and it is still enabled; group
            // is reported from publishStarted.
            private void startStream(boolean videoPublished, boolean audioPublished) {
                sendStartStream(videoPublished && videoEnabled.get(),
                        audioPublished && audioEnabled.get(), publishStarted, Env.getInstance().getLiveVersion(),
                        isSuperHighQuality());
            }

            private void performHeartbeats(final boolean videoPublished, final boolean audioPublished) {
                // Removing the previous job first keeps exactly one heartbeat job on the trigger.
                if (heartbeatJob != null) {
                    periodicTrigger.removeJob(heartbeatJob);
                    heartbeatJob = null;
                }
                if (heartbeatJob == null) {
                    // Repeats on the interval chosen from the video or audio heartbeat setting.
                    // The condition always passes, and each run sends a heartbeat then completes
                    // successfully. The published flags are those captured when this job was
                    // built, combined with the enable state at send time.
                    heartbeatJob = new PeriodicJob<>(getHeartbeatIntervalMs(), null, true, new PeriodicJob.Condition() {
                        @Override
                        public Boolean check() {
                            return true;
                        }
                    }, new PeriodicJob.Action() {
                        @Override
                        public void perform(PeriodicJob job, PeriodicJob.Completion completion) {
                            sendHeartbeat(videoPublished && videoEnabled.get(),
                                    audioPublished && audioEnabled.get(), publishStarted,
                                    Env.getInstance().getLiveVersion(), isSuperHighQuality());
                            completion.complete(job, true);
                        }
                    });
                    LiveLog.info("Publisher", "performHeartbeats addJob trigger:" + String.valueOf(heartbeatJob));
                    periodicTrigger.addJob(heartbeatJob);
                    periodicTrigger.start();
                    // Registers stopHeartbeats as a cleanup so the stop path can halt heartbeats.
                    taskRunner.register("clean stopHeartbeats", new Runnable() {
                        @Override
                        public void run() {
                            stopHeartbeats();
                        }
                    });
                }
            }

            private void sendStartStream(boolean videoEnable, boolean audioEnable, boolean groupEnable,
                                         long liveVersion, boolean superHighQuality) {
                if (state == State.Idle) {
                    LiveLog.info("Publisher", "sendStartStream ignore, State is Idle");
                } else {
                    // The request carries both the stored encodeParams and freshly built ones, a
                    // copy of the transfer list, and the shared metadata maps.
                    Service.getInstance().execute(new StartStreamRequest(userId, liveVersion, videoEnable, audioEnable,
                            groupEnable, channel, liveMeta, encodeParams, buildEncodeParams(), superHighQuality,
                            new ArrayList<>(transferInfos), (Map) channelMetaData.second, metaData, extraMetaData));
                    LiveLog.info("Publisher", "sendStartStream liveVer:" + liveVersion + ",encodeType:"
                            + String.valueOf(encodeType) + ",isVideoEnable:" + videoEnable + ",isAudioEnable:"
                            + audioEnable + ".isGroupEnable:" + groupEnable + ",isSuperHighQuality:" + superHighQuality);
                }
            }

            private void sendHeartbeat(boolean videoEnable, boolean audioEnable, boolean groupEnable,
                                       long liveVersion, boolean superHighQuality) {
                if (state == State.Idle) {
                    LiveLog.info("Publisher", "sendHeartbeat ignore, State is Idle");
                } else {
                    // Same payload as the start-stream request, sent on every heartbeat tick so
                    // the server sees the current transfers and metadata.
                    Service.getInstance().execute(new HeartbeatRequest(userId, liveVersion, videoEnable, audioEnable,
                            groupEnable, channel, liveMeta, encodeParams, buildEncodeParams(), superHighQuality,
                            new ArrayList<>(transferInfos), (Map) channelMetaData.second, metaData, extraMetaData));
                    LiveLog.info("Publisher", "sendHeartbeat liveVer:" + liveVersion + ",encodeType:"
                            + String.valueOf(encodeType) + ",isVideoEnable:" + videoEnable + ",isAudioEnable:"
                            + audioEnable + ",isGroupEnable:" + groupEnable + ",isSuperHighQuality:" + superHighQuality);
                }
            }
        });
    }

    /**
     * Handles metadata for the group-audio start: stores it, publishes the audio stream to its
     * group and registers the cleanups that undo this.
     */
    private LiveMetaQuery.Callback audioGroupListener = new LiveMetaQuery.Callback() {
        @Override
        public void onLiveMeta(int configId, LiveExtra extra, HeartbeatConfig heartbeatConfig, SparseArray streamNames, Map encodeMetas) {
            // Written into the shared liveConfig, which getSupportedQualities, adaptEncodeMeta and
            // getHeartbeatIntervalMs read afterwards.
            liveConfig.streamNames = streamNames;
            liveConfig.heartbeatConfig = heartbeatConfig;
            liveConfig.configId = configId;
            liveConfig.extra = extra;
            liveConfig.encodeMetas = encodeMetas;
            liveMeta = buildLiveMeta();
            LiveLog.info("Publisher", "startPublishAudioToGroup didGetLiveMeta: video = " + liveMeta.video.streamName
                    + ", audio = " + liveMeta.audio.streamName + ", group = " + liveMeta.groupName);
            // Transmission starts before the stop-streams cleanup is registered; that cleanup is
            // registered even if startTransmission skipped because state was Idle.
            startTransmission();
            taskRunner.register("clean startPublishAudioToGroup", new Runnable() {
                @Override
                public void run() {
                    stopStreams();
                }
            });
        }

        @Override
        public void onFailed(int code, String message) {
            // A metadata failure is not tied to any stream, so stream type -1 is reported with the
            // query's code and message.
            publishListener.onPublishFailed(-1, code, message);
        }

        private LiveMeta buildLiveMeta() {
            // Keys 2, 1 and 3 hold the video, audio and group stream names; a missing key yields
            // null for that name.
            String videoStream = (String) liveConfig.streamNames.get(2);
            String audioStream = (String) liveConfig.streamNames.get(1);
            String groupName = (String) liveConfig.streamNames.get(3);
            LiveMeta.EncodeMeta encodeMeta = adaptEncodeMeta(quality, camera.orientation);
            LiveMeta.AudioMeta audioMeta = new LiveMeta.AudioMeta(audioStream, groupName);
            LiveMeta.VideoMeta videoMeta = new LiveMeta.VideoMeta(videoStream, encodeMeta);
            return new LiveMeta(encodeMeta.type, videoMeta, audioMeta, groupName);
        }

        private void startTransmission() {
            if (state == State.Idle) {
                LiveLog.info("Publisher", " [startPublishAudioToGroup] startTransmission State.Idle");
            } else {
                // Publishes the audio stream into a one-element group list holding the group name,
                // with audio as the stream type.
                liveApi.liveStartAudioPublish(appId, liveMeta.audio.streamName, false, new ArrayList<String>() {
                    {
                        add(liveMeta.groupName);
                    }
                }, new HashMap<Integer, Integer>() {
                    {
                        put(MediaVideoMsg.LiveStreamCfgKey.STREAM_CONFIG_KEY_STREAM_TYPE, MediaVideoMsg.LiveStreamType.STREAM_TYPE_AUDIO);
                    }
                });
                LiveLog.info("Publisher", "startPublishAudioToGroup appId: " + appId + " name:" + liveMeta.groupName);
                // Cleanup that stops the group audio publish and returns state to Idle.
                taskRunner.register("clean startPublishAudioToGroup stopTransmission", new Runnable() {
                    @Override
                    public void run() {
                        stopTransmission();
                        state = State.Idle;
                    }
                });
            }
        }

        private void stopTransmission() {
            LiveLog.info("Publisher", "stopPublishGroup() called");
            liveApi.liveStopAudioPublish(appId, liveMeta.audio.streamName);
        }
    };

    /**
     * Metadata handler for a regular publish: same storage and LiveMeta construction, then video
     * and/or audio publish according to the enable flags.
     */
    private LiveMetaQuery.Callback publishListenerCallback = new LiveMetaQuery.Callback() {
        @Override
        public void onLiveMeta(int configId, LiveExtra extra, HeartbeatConfig heartbeatConfig, SparseArray streamNames, Map encodeMetas) {
            liveConfig.streamNames = streamNames;
            liveConfig.heartbeatConfig = heartbeatConfig;
            liveConfig.configId = configId;
            liveConfig.extra = extra;
            liveConfig.encodeMetas = encodeMetas;
            liveMeta = buildLiveMeta();
            LiveLog.info("Publisher", "startPublish didGetLiveMeta: video = " + liveMeta.video.streamName
                    + ", audio = " + liveMeta.audio.streamName);
            startTransmission();
            taskRunner.register("clean stopStreaming", new Runnable() {
                @Override
                public void run() {
                    stopStreams();
                }
            });
        }

        @Override
        public void onFailed(int code, String error) {
            publishListener.onPublishFailed(-1, code, error);
        }

        private LiveMeta buildLiveMeta() {
            String videoStream = (String) liveConfig.streamNames.get(2);
            String audioStream = (String) liveConfig.streamNames.get(1);
            String groupName = (String) liveConfig.streamNames.get(3);
            LiveMeta.EncodeMeta encodeMeta = adaptEncodeMeta(quality, camera.orientation);
            LiveMeta.AudioMeta audioMeta = new LiveMeta.AudioMeta(audioStream, groupName);
            LiveMeta.VideoMeta videoMeta = new LiveMeta.VideoMeta(videoStream, encodeMeta);
            return new LiveMeta(encodeMeta.type, videoMeta, audioMeta, groupName);
        }

        private void startTransmission() {
            if (state == State.Idle) {
                LiveLog.info("Publisher", "startPublish startTransmission State.Idle");
            } else {
                // Speaker uid and video stream type are written into streamConfig here;
                // startVideoPublish then adds the encode settings to the same map.
                streamConfig.put(MediaVideoMsg.LiveStreamCfgKey.STREAM_CONFIG_KEY_SPEAKER_UID, (int) userId);
                streamConfig.put(MediaVideoMsg.LiveStreamCfgKey.STREAM_CONFIG_KEY_STREAM_TYPE,
                        MediaVideoMsg.LiveStreamType.STREAM_TYPE_VIDEO);
                if (videoEnabled.get()) {
                    startVideoPublish();
                }
                if (audioEnabled.get()) {
                    startAudioPublish();
                }
                // Registers the matching stop, which undoes only the links enabled at the time it
                // runs.
                taskRunner.register("clean stopTransmission", new Runnable() {
                    @Override
                    public void run() {
                        stopTransmission();
                    }
                });
            }
        }

        private void stopTransmission() {
            LiveLog.info("Publisher", "stopTransmission");
            if (videoEnabled.get()) {
                stopVideoPublish();
            }
            if (audioEnabled.get()) {
                stopAudioPublish();
            }
            // After stopping, state is Idle and the publisher's own transfer entry is removed.
            state = State.Idle;
            // The mic position is read from extraMetaData to rebuild the own-channel transfer key,
            // with 0 used when no position was set.
            Object micPos = extraMetaData.get((byte) MediaVideoMsg.VideoMetaDataKey.MST_PUBLISHER_MC_POS);
            transferInfos.remove(new TransferInfo(userId, channel,
                    micPos == null ? 0L : Integer.valueOf(String.valueOf(micPos)).intValue(), TransferInfo.FilterType.Nil));
        }
    };

    /**
     * Camera callbacks are re-posted with ThreadHelper.post, and each runnable reads the listener
     * field when it runs, so a listener swapped meanwhile receives the event.
     */
    private void initCamera() {
        camera = new YLKCamera();
        camera.setCameraListener(new YLKCamera.CameraListener() {
            @Override
            public void onVideoSizeChanged(final int width, final int height) {
                ThreadHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        mediaListener.onVideoSizeChanged(width, height);
                    }
                });
            }

            @Override
            public void onCameraStatus(final int what, final int extra) {
                ThreadHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        publishListener.onCameraStatus(what, extra);
                    }
                });
            }

            @Override
            public void onCameraReleased() {
                ThreadHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        publishListener.onCameraReleased();
                    }
                });
            }

            @Override
            public void onCameraMessage(final String message) {
                ThreadHelper.post(new Runnable() {
                    @Override
                    public void run() {
                        publishListener.onCameraMessage(message);
                    }
                });
            }
        });
    }

    /**
     * While Publishing, enabling a link restarts it and rewrites transfer filters. Disabling a
     * link stops it and sends a stop-stream for transfers carrying the opposite filter type.
     * Either way the heartbeat is refreshed for the new interval and live version.
     */
    private void observeEnableChanges() {
        audioEnabled.addListener(this, false, new ObservableValue.ValueListener<Boolean>() {
            @Override
            public void onValueChanged(boolean bInit, Boolean from, Boolean to) {
                LiveLog.info("Publisher", "audioEnabled from: " + from + ",to:" + to + ",state:" + state);
                if (state == State.Publishing) {
                    if (to) {
                        startAudioPublish();
                        changeTransferWithEnableValue();
                    } else {
                        stopAudioPublish();
                        stopTransferWithFilterType(transferInfos, TransferInfo.FilterType.Video);
                    }
                    updateHeartbeat();
                }
            }
        });

        videoEnabled.addListener(this, false, new ObservableValue.ValueListener<Boolean>() {
            @Override
            public void onValueChanged(boolean bInit, Boolean from, Boolean to) {
                LiveLog.info("Publisher", "videoEnabled from: " + from + ",to:" + to + ",state:" + state);
                if (state == State.Publishing) {
                    if (to) {
                        startVideoPublish();
                        changeTransferWithEnableValue();
                    } else {
                        stopVideoPublish();
                        stopTransferWithFilterType(transferInfos, TransferInfo.FilterType.Audio);
                    }
                    updateHeartbeat();
                }
            }
        });

    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Detaches the enable observers registered with this instance as their key.
        videoEnabled.removeListener(this);
        audioEnabled.removeListener(this);
    }

    /**
     * True only for the super-high-quality broadcast scene; every other scene reports false.
     */
    private boolean isSuperHighQuality() {
        return (audioScene == Constant.AudioSceneMode.kAudioSceneNormalDelayNormalFlowSuperHighQualityBroadCast);
    }

    /**
     * Sends one stop-stream request covering every registered transfer, or nothing when none are
     * registered. The result callback ignores the outcome.
     */
    private void stopStreams() {
        if (FP.empty(transferInfos)) {
            LiveLog.info("Publisher", "OpStopStream transferInfoSet empty");
        } else {
            LiveLog.info("Publisher", "OpStopStream transferInfoSet:" + transferInfos);
            Service.getInstance().execute(new StopStreamRequest(userId, channel, liveMeta, transferInfos,
                    Env.getInstance().getLiveVersion(), new StopStreamRequest.Callback() {
                @Override
                public void onResult(boolean success) {

                }
            }));
        }
    }

    /**
     * Heartbeat settings are in seconds and are turned into milliseconds, using the video interval
     * whenever video is enabled. For example, a video interval of 5 gives 5000.
     */
    private long getHeartbeatIntervalMs() {
        return videoEnabled.get() ? liveConfig.heartbeatConfig.videoInterval * 1000L
                : liveConfig.heartbeatConfig.audioInterval * 1000L;
    }

    /**
     * Needs liveMeta and encodeParams. Metadata is pushed to the media API before the publish
     * starts, so the stream begins with it.
     */
    private void startVideoPublish() {
        liveApi.setExtraMetaData(extraMetaData);
        liveApi.setChannelMetaData(channelMetaData.first, channelMetaData.second);

        // The bitrate is divided by 1000 for the stream config; for example, 1200000 becomes 1200.
        streamConfig.put(MediaVideoMsg.LiveStreamCfgKey.STREAM_CONFIG_KEY_CODE_RATE, encodeParams.bitrate / 1000);
        streamConfig.put(MediaVideoMsg.LiveStreamCfgKey.STREAM_CONFIG_KEY_RESOLUTION_HEIGHT, encodeParams.height);
        streamConfig.put(MediaVideoMsg.LiveStreamCfgKey.STREAM_CONFIG_KEY_RESOLUTION_WIDTH, encodeParams.width);
        streamConfig.put(MediaVideoMsg.LiveStreamCfgKey.STREAM_CONFIG_KEY_FRAME_RATE, encodeParams.frameRate);
        streamConfig.put(MediaVideoMsg.LiveStreamCfgKey.STREAM_CONFIG_KEY_ENCODE_TYPE,
                LiveEncodeTypes.toEncodeType(encodeParams.encoderType));

        liveApi.liveStartEncodedVideoPublish(appId, liveMeta.video.streamName, true, null, streamConfig);
        LiveLog.info("Publisher", "start video publish appId: " + appId + " name:" + liveMeta.video.streamName + " params: " + encodeParams);

        // Unless the camera is shared, the encode listener is installed before encoding starts so
        // the first frames are already forwarded.
        if (!cameraShared) {
            camera.setEncodeListener(new VideoSource.FrameListener() {
                @Override
                public void onEncodedFrame(byte[] data, int size, long ptsMs, long dtsMs, int iFrameType, VideoEncoderType videoEncoderType) {

                    encodeType = videoEncoderType;

                    // Copies the first size bytes into a new array so the FrameNode pushed to the
                    // media API holds its own buffer.
                    FrameNode f = new FrameNode();
                    f.iPts = (int) ptsMs;
                    f.iDts = (int) dtsMs;
                    f.iFrameType = iFrameType;
                    f.iLength = size;
                    f.iData = new byte[size];
                    System.arraycopy(data, 0, f.iData, 0, size);

                    // 1: H264, 2: H265
                    if (videoEncoderType.equals(VideoEncoderType.HARD_ENCODER_H264) ||
                            videoEncoderType.equals(VideoEncoderType.SOFT_ENCODER_X264)) {
                        f.iEncodeType = 1;
                    } else if (videoEncoderType.equals(VideoEncoderType.HARD_ENCODER_H265) ||
                            videoEncoderType.equals(VideoEncoderType.SOFT_ENCODER_H265)) {
                        f.iEncodeType = 2;
                    } else {
                        Assert.assertFalse("尚不支持该视频数据帧格式:" + videoEncoderType, true);
                    }

                    // A mismatch with the configured encoder type is only logged; the frame is
                    // still pushed.
                    if (f.iEncodeType != LiveEncodeTypes.toEncodeType(encodeParams.encoderType)) {
                        LiveLog.error("Publisher", "YLKCamera Encoder Type, Actual: "
                                + f.iEncodeType + " Expected: "
                                + LiveEncodeTypes.toEncodeType(encodeParams.encoderType));
                    }

                    if (f.iFrameType == 5) {
                        LiveLog.info("Publisher", "push sps: " + f.iFrameType);
                    }
                    liveApi.pushEncodedVideoData(f);
                    // The listener gets the original buffer and arguments after the frame has been
                    // queued to the media API.
                    publishListener.onEncodedFrame(data, size, ptsMs, dtsMs, iFrameType, videoEncoderType);
                }
            });

            camera.startEncode();
        }
    }

    /**
     * Camera encoding stops and its listener is detached before the video stream itself is
     * stopped.
     */
    private void stopVideoPublish() {
        if (!cameraShared) {
            camera.stopEncode();
            camera.setEncodeListener(null);
        }

        liveApi.liveStopVideoPublish(appId, liveMeta.video.streamName);
        LiveLog.info("Publisher", "stop video publish appId: " + appId + " name:" + liveMeta.video.streamName);
    }

    private void startAudioPublish() {
        // The audio scene is applied before either publish path, so a scene change takes effect on
        // the next audio start.
        liveApi.setAudioSceneMode(audioScene);
        //外部采集的音频
        if (externalAudio) {
            // External audio uses the channel count and sample rate from audioParams, which must
            // be set when externalAudio is true.
            liveApi.liveStartEncodedAudioPublish(appId, liveMeta.audio.streamName, true, new ArrayList<String>(), new HashMap<Integer, Integer>() {
                {
                    put(MediaVideoMsg.LiveStreamCfgKey.STREMA_CONFIG_KEY_AUDIO_CHANNELS, audioParams.channels);
                    put(MediaVideoMsg.LiveStreamCfgKey.STREAM_CONFIG_KEY_AUDIO_SAMPLERATE, audioParams.sampleRate);
                    //配置信息中增加streamType的信息，audio类型
                    put(MediaVideoMsg.LiveStreamCfgKey.STREAM_CONFIG_KEY_STREAM_TYPE, MediaVideoMsg.LiveStreamType.STREAM_TYPE_AUDIO);
                }
            });

            LiveLog.info("Publisher", "start external audio publish appId: " + appId + " name:" + liveMeta.audio.streamName);
        } else {
            liveApi.liveStartAudioPublish(appId, liveMeta.audio.streamName, true, new ArrayList<String>(), new HashMap<Integer, Integer>() {
                {
                    //配置信息中,增加streamType的信息，audio类型
                    put(MediaVideoMsg.LiveStreamCfgKey.STREAM_CONFIG_KEY_STREAM_TYPE, MediaVideoMsg.LiveStreamType.STREAM_TYPE_AUDIO);
                }
            });

            LiveLog.info("Publisher", "start internal audio publish appId: " + appId + " name:" + liveMeta.audio.streamName);
        }
    }

    private void stopAudioPublish() {
        liveApi.liveStopAudioPublish(appId, liveMeta.audio.streamName);
        LiveLog.info("Publisher", "stop audio publish appId: " + appId + " name:" + liveMeta.audio.streamName);
    }

    /**
     * stop transfer to other
     */
    private void stopTransferToOther(TransferInfo transferInfo) {
        // Wraps the single transfer in a set and sends a stop-stream request for it; the outcome
        // is ignored.
        LiveLog.info("Publisher", "stopTransferToOther info:" + transferInfo);

        Set<TransferInfo> transferInfoSet = new HashSet<>();
        transferInfoSet.add(transferInfo);
        Service.getInstance().execute(new StopStreamRequest(userId, channel, liveMeta, transferInfoSet,
                Env.getInstance().getLiveVersion(), new StopStreamRequest.Callback() {
            @Override
            public void onResult(boolean success) {

            }
        }));
    }

    /**
     * modify transferInfo filter type
     */
    private void changeTransferWithEnableValue() {
        // Example: audio off and video on gives filter Audio; audio on and video off gives Video;
        // both on or both off give Nil.
        TransferInfo.FilterType filterType = TransferInfo.FilterType.Nil;
        if (audioEnabled.get().equals(false) && videoEnabled.get().equals(true)) {
            filterType = TransferInfo.FilterType.Audio;
        } else if (audioEnabled.get().equals(true) && videoEnabled.get().equals(false)) {
            filterType = TransferInfo.FilterType.Video;
        }

        Set<TransferInfo> transferInfoSet = new HashSet<>();
        for (TransferInfo tri : transferInfos) {
            // Entries are rebuilt keeping uid, channel ids and mic position, with only the filter
            // type replaced.
            transferInfoSet.add(new TransferInfo(tri.uid, new Channel(tri.parentCid, tri.childCid), tri.micPos, filterType));
        }
        // Assigns a new set instead of mutating the old one, so earlier iterations over
        // transferInfos keep their snapshot.
        transferInfos = new CopyOnWriteArraySet<>(transferInfoSet);
        LiveLog.info("Publisher", "changeTransferWithEnableValue infoSet = [" + transferInfoSet + "], filterType = [" + filterType + "]");
    }

    /**
     * 按过滤类型停止转推
     */
    private void stopTransferWithFilterType(Set<TransferInfo> transferInfoSet, TransferInfo.FilterType keepType) {
        // Copies each transfer with keepType as its filter and requests a stop for that copied
        // set; the stored transfers themselves are not changed.
        Set<TransferInfo> excludeTypeSet = new HashSet<>();
        for (TransferInfo info : transferInfoSet) {
            excludeTypeSet.add(new TransferInfo(info.uid, new Channel(info.parentCid, info.childCid), info.micPos, keepType));
        }
        LiveLog.info("Publisher", "stopTransferWithFilterType infoSet = [" + excludeTypeSet + "], keepType = [" + keepType + "]");
        Service.getInstance().execute(new StopStreamRequest(userId, channel, liveMeta, excludeTypeSet,
                Env.getInstance().getLiveVersion(), new StopStreamRequest.Callback() {
            @Override
            public void onResult(boolean success) {

            }
        }));
    }

    /**
     * according the support list adapter videoQuality and videoOrientation
     */
    private LiveMeta.EncodeMeta adaptEncodeMeta(VideoQuality videoQuality, VideoOrientation videoOrientation) {
        LiveLog.info("Publisher", "adapterEncodeMeta videoQuality = [" + videoQuality + "], orientation = [" + videoOrientation + "]");
        // Falls back to a supported quality when the requested one is absent, logging the
        // difference.
        VideoQuality quality = QualityUtils.match(getSupportedQualities(), videoQuality);
        if (!quality.equals(videoQuality)) {
            LiveLog.warn("Publisher", "adapterEncodeMeta wants to set quality: " + videoQuality + " actual: " + quality);
        }
        LiveMeta.EncodeMeta encodeMeta = liveConfig.encodeMetas.get(quality);
        // The encode meta for the matched quality is converted to landscape only when the camera
        // orientation is Landscape.
        if (videoOrientation == VideoOrientation.Landscape) {
            encodeMeta = LiveMeta.EncodeMeta.toLandscape(encodeMeta);
        }
        // Stores the matched quality, so later calls start from the supported value instead of the
        // one first requested.
        this.quality = quality;
        LiveLog.info("Publisher", "adapterEncodeMeta encodeMeta = [" + encodeMeta + "]");
        return encodeMeta;
    }

    @Override
    public void onJoinSuccess(Channel joinedChannel) {

    }

    @Override
    public void onJoinFailed(int code, String message) {

    }

    /**
     * Leaving the channel clears the three metadata maps, while state, transfers and heartbeats
     * stay as they were.
     */
    @Override
    public void onLeave() {
        LiveLog.info("Publisher", "Publisher onLeave");

        if (!FP.empty(metaData)) {
            metaData.clear();
        }

        if (channelMetaData != null && !FP.empty(channelMetaData.second)) {
            channelMetaData.second.clear();
        }

        if (!FP.empty(extraMetaData)) {
            extraMetaData.clear();
        }
    }

    private void initRoleHelper() {
        roleHelper = new RoleHelper();
    }

    private void initLogger() {
        // Routes the video framework's logging into the YLKLive logger.
        YMFLog.registerLogger(YLKLive.getInstance().getLogger());
    }
}
