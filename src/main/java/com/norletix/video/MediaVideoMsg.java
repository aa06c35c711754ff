// Stand-in for the media engine's event messages: the engine is not part of this build, so these are the plain
// holders its events arrive in, with the fields the app reads.
package com.norletix.video;

/**
 * The media engine's event messages, one class per event. The engine fills them; the app's handlers
 * receive them as Message.obj.
 */
public class MediaVideoMsg {
    /** The microphone's state. */
    public static class MicStateInfo {
        public int state;

        public MicStateInfo(int state) {
            this.state = state;
        }
    }

    /** A speaking user's volume as captured. */
    public static class AudioVolumeInfo {
        public long uid;
        public int volume;
    }

    /** A speaking user's volume as played. */
    public static class AudioRenderVolumeInfo {
        public long uid;
        public int volume;
    }

    /** A speaker stopped talking. */
    public static class AudioSpeakerStopMic {
        public long uid;
    }

    /** The live system's answer to the app's token: 0 when accepted. */
    public static class LiveSdkAuthResNotify {
        public int sdkAuthResult;

        @Override
        public String toString() {
            return "LiveSdkAuthResNotify{sdkAuthResult=" + sdkAuthResult + "}";
        }
    }

    /** Events that carry no values the app reads. */
    public static class FirstFrameSeeInfo {
    }

    public static class VideoPulisherLossNotifyInfo {
    }

    public static class VideoPublisherStatInfo {
    }

    public static class NotifyForwardStatusInfo {
    }

    public static class FirstFrameRenderNotify {
    }

    public static class VideoLinkInfo {
    }

    /** The media link's state: 0 connecting, 1 connected, 2 disconnected. */
    public static class MediaLinkInfo {
        public int state;
    }

    public static class ChannelAudioStateInfo {
    }

    public static class AudioSpeakerInfo {
    }

    public static class AudioCaptureErrorInfo {
    }

    public static class VideoViewerStatInfo {
    }

    public static class VideoUplinkLossRateInfo {
    }

    public static class VideoSizeInfo {
    }

    public static class VideoPlayDelayInfo {
    }

    public static class VideoFrameLossInfo {
    }

    public static class VideoEncodedFrameInfo {
    }

    public static class VideoDecoderInfo {
    }

    public static class RtmpServerStatusInfo {
    }

    public static class RtmpMetaDataInfo {
    }

    public static class RtmpClientStatusInfo {
    }

    public static class PublisherPtsAdjustVal {
    }

    public static class PlayAudioStateInfo {
    }

    public static class NoVideoInfo {
    }

    public static class LowDelayEncodeModeInfo {
    }

    public static class HardwareDecodeWrongFrameInfo {
    }

    public static class HardwareDecodeErrorInfo {
    }

    public static class HardwareCodecConfig {
    }

    public static class FpsInfo {
    }

    public static class EncodeSlowInfo {
    }

    public static class DynamicBitRateInfo {
    }

    public static class AudioPlayStateNotify {
    }

    public static class VideoViewLossNotifyInfo {
    }

    public static class LiveAudioStreamStatusInfo {
    }

    public static class AudioMicCaptureDataInfo {
    }

    public static class AudioEncodeDataInfo {
    }

    public static class AudioCaptureVolumeInfo {
    }
}
