package com.yy.yylivekit.anchor;

import android.os.Message;

import com.norletix.video.MediaVideoMsg;
import com.yy.mobile.YYHandler;

class RTMPServer$2 extends YYHandler {
    RTMPServer server;

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 306:
                server.eventHandler.onServerStatusInfo((MediaVideoMsg.RtmpServerStatusInfo)msg.obj);

                break;
            case 307:
                server.eventHandler.onClientStatusInfo((MediaVideoMsg.RtmpClientStatusInfo)msg.obj);
                break;
            case 308:
                server.eventHandler.onMetaDataInfo((MediaVideoMsg.RtmpMetaDataInfo)msg.obj);
                break;
            case 309:
                server.eventHandler.onVideoEncodedFrameInfo((MediaVideoMsg.VideoEncodedFrameInfo)msg.obj);
                break;
        }
    }

    protected RTMPServer$2() {
        super(null);
    }
}
