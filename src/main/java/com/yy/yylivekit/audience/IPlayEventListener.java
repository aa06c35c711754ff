/*
 * Groups two callback interfaces a player reports playback through. QosEventHandler carries
 * per-stream quality events such as size, fps, frame loss, decoder state, delay, first frames,
 * viewer stats and line switches. VideoPlayEventHandler marks a stream arriving, starting and
 * stopping, with a time value. YLKAbsPlayer substitutes empty implementations of both when none
 * are set, so implementers only need to handle what they care about.
 */
package com.yy.yylivekit.audience;

import com.norletix.video.MediaVideoMsg;
import com.yy.yylivekit.model.LiveStreamLine;
import com.yy.yylivekit.model.VideoInfo;

public interface IPlayEventListener {

    /**
     * Most methods name the VideoInfo the event belongs to; the viewer-stat and line-change
     * callbacks carry no stream.
     */
    public interface QosEventHandler {

        /***
         * Qos视频宽、高回调
         */
        void onVideoSizeChanged(VideoInfo videoInfo, MediaVideoMsg.VideoSizeInfo videoSizeInfo);

        /***
         * 用来接收视频解码fps信息
         */
        void onUpdateVideoFps(VideoInfo videoInfo, MediaVideoMsg.FpsInfo fpsInfo);

        /***
         * 收到视频丢帧回调
         */
        void onLossVideoFrame(VideoInfo videoInfo, MediaVideoMsg.VideoFrameLossInfo videoFrameLossInfo);

        /***
         * 视频解码回调
         */
        void onVideoDecoderNotify(VideoInfo videoInfo, MediaVideoMsg.VideoDecoderInfo videoDecoderInfo);

        /***
         * 视频卡顿回调
         */
        void onVideoLostNotify(VideoInfo videoInfo, MediaVideoMsg.NoVideoInfo noVideoInfo);

        /***
         * 用于通知播放延时
         */
        void onVideoPlayDelayInfoEvent(VideoInfo videoInfo, MediaVideoMsg.VideoPlayDelayInfo delayInfo);

        /**
         * Reports that a stream's first frame was rendered, alongside onFirstFrameSeeNotify below.
         */
        void onFirstFrameRenderNotify(VideoInfo videoInfo, MediaVideoMsg.FirstFrameRenderNotify firstFrameRenderNotify);

        /***
         * 首帧视频流回调
         */
        void onFirstFrameSeeNotify(VideoInfo videoInfo, MediaVideoMsg.FirstFrameSeeInfo firstFrameSeeInfo);

        /**
         * 观众收流状态回调
         */
        void onVideoViewerStatNotify(MediaVideoMsg.VideoViewerStatInfo videoViewerStatInfo);

        /**
         * 线路切换
         */
        void onLiveStreamLineChanged(LiveStreamLine line);
    }

    /**
     * Lifecycle points of one video stream, each reported with the VideoInfo and a long time
     * value.
     */
    public interface VideoPlayEventHandler {

        void onArrive(VideoInfo videoInfo, long time);

        void onStart(VideoInfo videoInfo, long time);

        void onStop(VideoInfo videoInfo, long time);
    }
}
