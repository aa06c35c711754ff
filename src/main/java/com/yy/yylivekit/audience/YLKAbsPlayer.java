/*
 * Base for audience players. It holds the stream tables, event handlers and enable flags that
 * concrete players share, and leaves start-up, media-message handling and reactions to data
 * changes to subclasses. Construction fetches the SDK media video, builds a quality config and
 * registers a media-message handler with YLKLive; terminate marks the player and removes that
 * handler, so a player that is never terminated stays registered. Data changes arrive through an
 * inner IDataChangeListener, reached via acceptVisitor, which forwards each call to the abstract
 * on* hooks.
 */
package com.yy.yylivekit.audience;

import android.util.Log;

import com.norletix.video.MediaVideoMsg;
import com.yy.IMediaVideo;
import com.yy.LiveSdk;
import com.yy.yylivekit.YLKLive;
import com.yy.yylivekit.log.LiveLog;
import com.yy.yylivekit.model.AudioInfo;
import com.yy.yylivekit.model.GroupInfo;
import com.yy.yylivekit.model.LiveStreamLine;
import com.yy.yylivekit.model.VideoInfo;
import com.yy.yylivekit.model.VideoQuality;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class YLKAbsPlayer {
    protected final boolean hasVideo;
    protected final boolean hasAudio;
    /**
     * Static, so it is shared by every player; stopped streams kept here can still be found by
     * name after they leave videoInfoMap.
     */
    protected static Set<VideoInfo> stoppedVideoInfos = new CopyOnWriteArraySet<>();
    /**
     * Static id table shared across players; findVideoInfoById searches it by value.
     */
    protected static Map<VideoInfo, Long> videoIdMap = new ConcurrentHashMap<>();
    protected VideoQualityConfig qualityConfig;
    protected YLKLive.MediaMsgEventHandler mediaMsgEventHandler;
    protected IPlayEventListener.VideoPlayEventHandler videoEventHandler;
    protected IPlayEventListener.QosEventHandler qosEventHandler;
    protected final IPlayEventListener.VideoPlayEventHandler defaultVideoEventHandler = new IPlayEventListener.VideoPlayEventHandler() {
        @Override
        public void onArrive(VideoInfo videoInfo, long time) {

        }

        @Override
        public void onStart(VideoInfo videoInfo, long time) {

        }

        @Override
        public void onStop(VideoInfo videoInfo, long time) {

        }
    };
    protected final IPlayEventListener.QosEventHandler defaultQosEventHandler = new IPlayEventListener.QosEventHandler() {
        @Override
        public void onVideoSizeChanged(VideoInfo streamInfo, MediaVideoMsg.VideoSizeInfo videoSizeInfo) {

        }

        @Override
        public void onUpdateVideoFps(VideoInfo streamInfo, MediaVideoMsg.FpsInfo videoFpsInfo) {

        }

        @Override
        public void onLossVideoFrame(VideoInfo streamInfo, MediaVideoMsg.VideoFrameLossInfo videoFrameLossInfo) {

        }

        @Override
        public void onVideoDecoderNotify(VideoInfo streamInfo, MediaVideoMsg.VideoDecoderInfo videoDecoderInfo) {

        }

        @Override
        public void onVideoLostNotify(VideoInfo streamInfo, MediaVideoMsg.NoVideoInfo noVideoInfo) {

        }

        @Override
        public void onVideoPlayDelayInfoEvent(VideoInfo streamInfo, MediaVideoMsg.VideoPlayDelayInfo videoPlayDelayInfo) {

        }

        @Override
        public void onFirstFrameRenderNotify(VideoInfo streamInfo, MediaVideoMsg.FirstFrameRenderNotify firstFrameRenderNotify) {

        }

        @Override
        public void onFirstFrameSeeNotify(VideoInfo streamInfo, MediaVideoMsg.FirstFrameSeeInfo firstFrameSeeInfo) {

        }

        @Override
        public void onVideoViewerStatNotify(MediaVideoMsg.VideoViewerStatInfo videoViewerStatInfo) {

        }

        @Override
        public void onLiveStreamLineChanged(LiveStreamLine line) {

        }
    };
    protected final long createTime = System.currentTimeMillis();
    protected IMediaVideo mediaVideo;
    protected Map<Long, Set<VideoInfo>> videoInfoMap = new ConcurrentHashMap<>();
    /**
     * Keyed by source, as findAudioInfo looks entries up with the source argument.
     */
    protected Map<Long, Set<AudioInfo>> audioInfoMap = new ConcurrentHashMap<>();
    protected Set<GroupInfo> groupInfos = new CopyOnWriteArraySet<>();
    protected boolean audioEnabled = true;
    protected boolean videoEnabled = true;
    /**
     * Set by terminate; nothing in this class clears it again.
     */
    protected boolean terminated = false;
    /**
     * Forwards each change to the matching abstract hook, so subclasses receive data changes
     * without implementing the listener themselves.
     */
    protected IDataChangeListener dataChangeListener = new IDataChangeListener() {
        @Override
        public void didAddInfoSet(Set<VideoInfo> addedVideoSet, Set<AudioInfo> addedAudioSet, Set<GroupInfo> addedGroupSet) {
            onInfoSetAdded(addedVideoSet, addedAudioSet, addedGroupSet);
        }

        @Override
        public void didRemoveInfoSet(Set<VideoInfo> removedVideoSet, Set<AudioInfo> removedAudioSet, Set<GroupInfo> removedGroupSet) {
            onInfoSetRemoved(removedVideoSet, removedAudioSet, removedGroupSet);
        }

        @Override
        public void didUpdateVideoSet(Set<VideoInfo> videoSet) {
            onVideoSetChanged(videoSet);
        }
    };

    /**
     * define becomes the second VideoQualityConfig argument, and the starting quality is HD.
     */
    public YLKAbsPlayer(boolean hasVideo, boolean hasAudio, int define) {
        mediaVideo = LiveSdk.instance().getMediaVideo();
        // getTag is overridable and runs here before any subclass field initializer, so an
        // override must not depend on subclass fields.
        LiveLog.info("YLKAbsPlayer", "YLKPlayer create ver:" + createTime + getTag());
        this.hasVideo = hasVideo;
        this.hasAudio = hasAudio;
        this.qualityConfig = new VideoQualityConfig(VideoQuality.HD, define, 0);
        // Also runs inside the constructor, so an override of registerMediaMsgHandler sees
        // uninitialized subclass fields.
        registerMediaMsgHandler();
    }

    protected abstract void onStart();

    protected abstract void onMediaMsg(Object mediaMsg);

    protected abstract void onVideoSetChanged(Set<VideoInfo> videoSet);

    protected abstract void onInfoSetAdded(Set<VideoInfo> addedVideoSet, Set<AudioInfo> addedAudioSet, Set<GroupInfo> addedGroupSet);

    protected abstract void onInfoSetRemoved(Set<VideoInfo> removedVideoSet, Set<AudioInfo> removedAudioSet, Set<GroupInfo> removedGroupSet);

    public abstract Set<VideoInfo> getVideoInfos();

    public abstract boolean isReady();

    public abstract boolean isPlaying();

    public abstract String getTag();

    /**
     * Hands the visitor this player's data-change listener, synchronously.
     */
    final void acceptVisitor(final Visitor handler) {
        handler.visit(dataChangeListener);
    }

    final void setVideoEventHandler(IPlayEventListener.VideoPlayEventHandler videoEventHandler) {
        this.videoEventHandler = videoEventHandler;
    }

    final void setQosEventHandler(IPlayEventListener.QosEventHandler qosEventHandler) {
        this.qosEventHandler = qosEventHandler;
    }

    /**
     * Falls back to the no-op handler, so subclasses can call event methods without null checks.
     */
    protected final IPlayEventListener.QosEventHandler getQosEventHandler() {
        return qosEventHandler == null ? defaultQosEventHandler : qosEventHandler;
    }

    protected final IPlayEventListener.VideoPlayEventHandler getVideoEventHandler() {
        return videoEventHandler == null ? defaultVideoEventHandler : videoEventHandler;
    }

    /**
     * Removes the same handler instance that registerMediaMsgHandler stored; overrides should call
     * super, or the handler stays registered with YLKLive.
     */
    protected void terminate() {
        LiveLog.info("YLKAbsPlayer", "YLKPlayer terminate ver:" + createTime + getTag());
        terminated = true;
        YLKLive.instance().removeMediaMsgEventHandler(mediaMsgEventHandler);
    }

    protected void registerMediaMsgHandler() {
        // Kept in a field so terminate can later remove exactly this instance.
        mediaMsgEventHandler = new PlayerMediaMsgEventHandler(this);
        YLKLive.instance().addMediaMsgEventHandler(mediaMsgEventHandler);
    }

    /**
     * Returns the first AudioInfo under the source whose pair matches. For example, if source 7
     * holds pairs 1 and 2, asking for pair 2 returns that entry, while pair 3 or an unknown source
     * returns null.
     */
    protected AudioInfo findAudioInfo(int pair, long source) {
        Set<AudioInfo> audioInfo = audioInfoMap.get(source);
        if (audioInfo != null) {
            for (AudioInfo audioInfo1 : audioInfo) {
                if (pair == audioInfo1.pair) {
                    return audioInfo1;
                }
            }
        }
        return null;
    }

    /**
     * Linear scan of the shared id table; id is boxed to a Long, so equals compares by value. If
     * two streams share an id, whichever the map yields first is returned.
     */
    protected VideoInfo findVideoInfoById(long id) {
        Set<Map.Entry<VideoInfo, Long>> videos = videoIdMap.entrySet();
        for (Map.Entry<VideoInfo, Long> entry : videos) {
            if (entry.getValue().equals(id)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Searches the live per-key sets first and then the shared stopped set, so a live stream wins
     * over a stopped one with the same name; null means neither holds it.
     */
    protected VideoInfo findVideoInfoByStreamName(String streamName) {
        Log.d("YLKAbsPlayer", "findVideoInfo streamName = [" + streamName + "]" + videoInfoMap);
        Set<Map.Entry<Long, Set<VideoInfo>>> videos = videoInfoMap.entrySet();
        for (Map.Entry<Long, Set<VideoInfo>> entry : videos) {
            Set<VideoInfo> videoInfos = entry.getValue();
            for (VideoInfo videoInfo : videoInfos) {
                if (videoInfo.streamName.equals(streamName)) {
                    return videoInfo;
                }
            }
        }
        Log.d("YLKAbsPlayer", "findVideoInfo streamName = [" + streamName + "]" + ", stopSet:" + stoppedVideoInfos);
        for (VideoInfo videoInfo : stoppedVideoInfos) {
            if (videoInfo.streamName.equals(streamName)) {
                return videoInfo;
            }
        }
        return null;
    }

    /**
     * Marker interface with no members.
     */
    protected interface MediaState {
    }

    interface Visitor {
        void visit(IDataChangeListener dataChangeListener);
    }
}
