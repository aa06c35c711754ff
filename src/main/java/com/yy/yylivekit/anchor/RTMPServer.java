package com.yy.yylivekit.anchor;

import com.norletix.video.MediaVideoMsg;

public class RTMPServer {
    interface EventHandler {
        void onServerStatusInfo(MediaVideoMsg.RtmpServerStatusInfo locStatusInfo);
        void onClientStatusInfo(MediaVideoMsg.RtmpClientStatusInfo clientStatus);
        void onMetaDataInfo(MediaVideoMsg.RtmpMetaDataInfo rtmpMetaDataInfo);
        void onVideoEncodedFrameInfo(MediaVideoMsg.VideoEncodedFrameInfo videoEncodedFrameInfo);
    }

    EventHandler eventHandler;
}
