/*
 * Camera video source that owns a CameraSurfaceView, wrapped in a CameraView, and controls its
 * encoder. The constructor checks that Env has a context and applies a default 544x960, 24 fps
 * hard H.264 configuration. startStreaming installs an encoder listener that logs, forwards
 * statistics to the package-level EncodeListener, and hands encoded frames to the FrameCallback,
 * then starts the encoder; stopStreaming stops it and removes the listener. The started flag makes
 * repeated start or stop calls return at once.
 */
package com.yy.yylivekit.anchor;

import com.yy.mediaframework.CameraSurfaceView;
import com.yy.mediaframework.IEncoderListener;
import com.yy.mediaframework.YYCamera;
import com.yy.mediaframework.base.VideoEncoderConfig;
import com.yy.mediaframework.base.VideoEncoderType;
import com.yy.yylivekit.Env;
import com.yy.yylivekit.log.LiveLog;
import com.yy.yylivekit.model.VideoOrientation;
import com.yy.yylivekit.model.VideoSource;
import com.yy.yylivekit.utils.TagLogger;

import junit.framework.Assert;

public class YLKCamera implements VideoSource {

    interface EncodeListener {
        void onFirstFrame();

        void onEncodeStat2(int bitrate, int fps);

        void onEncodeParam(String params);

        void onEncodeResolution2(int w, int h);
    }

    /**
     * A no-op default, so encoder callbacks are discarded until setEncodeListener replaces it.
     */
    private EncodeListener encodeListener = new EncodeListener() {
        @Override
        public void onEncodeStat2(int bitrate, int fps) {

        }

        @Override
        public void onEncodeResolution2(int w, int h) {

        }

        @Override
        public void onFirstFrame() {

        }

        @Override
        public void onEncodeParam(String params) {

        }
    };

    private final int DEFAULT_VIDEO_WIDTH = 544;

    private final int DEFAULT_VIDEO_HEIGHT = 960;

    private final int DEFAULT_FPS = 24;

    /**
     * 800 * 1000 = 800000, passed as the bitrate of the default config.
     */
    private final int DEFAULT_BITRATE = 800 * 1000;

    VideoOrientation orientation = VideoOrientation.Portrait;

    /**
     * Field initializers run before the constructor body, so Env's context is used here before the
     * constructor's assertion checks it.
     */
    CameraSurfaceView surfaceView = new CameraSurfaceView(Env.instance().getContext());

    private CameraView cameraView = new CameraView(Env.instance().getContext(), surfaceView);
    private boolean started = false;

    private FrameCallback frameCallback;

    public void setFrameCallback(FrameCallback frameCallback) {
        LiveLog.info("YLK", "YLKCamera.setFrameCallback: " + frameCallback);
        this.frameCallback = frameCallback;
    }

    void startStreaming() {
        LiveLog.info("YLKCamera", "startStreaming isStarted: " + started);
        if (started) {
            return;
        }
        // The callbacks read encodeListener and frameCallback at each call, so setting either
        // while streaming takes effect on the next event.
        surfaceView.setEncoderListener(new IEncoderListener() {
            @Override
            public void onEncodeStat(int stream, int fps) {
                // The stream argument is passed on as the bitrate.
                encodeListener.onEncodeStat2(stream, fps);
                LiveLog.info("YLKCamera", "onEncodeStat bitrate: " + stream + " fps: " + fps);
            }

            @Override
            public void onEncodeResolution(int w, int h) {

                encodeListener.onEncodeResolution2(w, h);

                LiveLog.info("YLKCamera", "onEncodeResolution w: " + w + " h: " + h);
            }

            @Override
            public void onEncodeFirstFrame() {
                LiveLog.info("YLKCamera", "onEncodeFirstFrame");
                encodeListener.onFirstFrame();

            }

            @Override
            public void onEncodeEncParam(String data) {
                LiveLog.info("YLKCamera", "onEncodeEncParam:" + data);
                encodeListener.onEncodeParam(data);
            }

            @Override
            public void onEncoderSwitch() {
                LiveLog.info("YLKCamera", "onEncoderSwitch");
            }

            @Override
            public void onEncodeFrameData(byte[] data, int width, long pts, long duration, int flag, VideoEncoderType type) {

                if (frameCallback != null) {
                    frameCallback.onEncodedFrame(data, width, pts, duration, flag, type);
                }
            }
        });

        surfaceView.startEncoder();
        started = true;
    }



    void stopStreaming() {
        LiveLog.info("YLKCamera", "stopStreaming isStarted:" + started);
        if (!started) {
            return;
        }
        // The flag is cleared first; the listener is detached after the encoder stops, so no
        // further frames reach frameCallback.
        started = false;
        surfaceView.stopEncoder();
        surfaceView.setEncoderListener(null);

    }

    private static enum State {
        Closed,
        Opened
    }

    private final YYCamera camera = YYCamera.getInstance();
    private final TagLogger logger = new TagLogger(getClass().getSimpleName());
    private State state = State.Closed;

    YLKCamera() {
        // Fails with an assertion error saying Env.init must be called first when there is no
        // context.
        Assert.assertNotNull("必须先调用Env.init进行环境初始化才能实例化Camera对象", Env.instance().getContext());

        VideoEncoderConfig defaultConfig = new VideoEncoderConfig(DEFAULT_VIDEO_WIDTH, DEFAULT_VIDEO_HEIGHT, DEFAULT_FPS, DEFAULT_BITRATE, VideoEncoderType.HARD_ENCODER_H264, "");
        // Applied once at construction; startStreaming does not reset it.
        surfaceView.setEncoderConfig(defaultConfig);
    }

    void setEncodeListener(EncodeListener encodeListener) {
        this.encodeListener = encodeListener;
    }

}
