/*
 * Routes RTMP notifications that arrive as handler messages to an EventHandler. RtmpMessageHandler
 * switches on the message code, casts the message object to the matching MediaVideoMsg type and
 * calls the eventHandler of its server. Both server and server.eventHandler must be set before
 * messages arrive, because they are dereferenced directly.
 */
package com.yy.yylivekit.anchor;

import com.norletix.video.MediaVideoMsg;
import android.os.Message;
import com.yy.mobile.YYHandler;

public class RTMPServer {
    interface EventHandler {
        void onServerStatusInfo(MediaVideoMsg.RtmpServerStatusInfo locStatusInfo);
        void onClientStatusInfo(MediaVideoMsg.RtmpClientStatusInfo clientStatus);
        void onMetaDataInfo(MediaVideoMsg.RtmpMetaDataInfo rtmpMetaDataInfo);
        void onVideoEncodedFrameInfo(MediaVideoMsg.VideoEncodedFrameInfo videoEncodedFrameInfo);
    }

    EventHandler eventHandler;

    static class RtmpMessageHandler extends YYHandler {
        RTMPServer server;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Each code implies the type of msg.obj, and a mismatch throws ClassCastException.
                // Codes other than 306 to 309 are dropped with no callback.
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

        /**
         * Passes null to the YYHandler constructor. Being protected, it can be called only from
         * this package or from subclasses.
         */
        protected RtmpMessageHandler() {
            super(null);
        }
    }
}
