/*
 * Builds custom lvalue factors from a SytaToEncodeMeta's mac flag and anchor encode settings:
 * bitrate, size, frame rate, codec name and orientation.
 */
package com.yy.yylivekit.services;

import java.util.HashMap;

class SytaToEncodeMetaMap extends HashMap<String, Object> {

    final OpGetPublishConfig.SytaToEncodeMeta outer;

    SytaToEncodeMetaMap(OpGetPublishConfig.SytaToEncodeMeta meta) {
        outer = meta;
        put("ismac", outer.isMac);
        put("bitrate", outer.anchorConfig.bitRate);
        put("width", outer.anchorConfig.width);
        put("framerate", outer.anchorConfig.frameRate);
        put("height", outer.anchorConfig.height);

        put("hevc", outer.codecName(outer.anchorConfig.encodeType));
        // Portrait when narrower than tall, e.g. 720x1280 gives 9_16; equal sides give 16_9.
        put("scale", outer.anchorConfig.width < outer.anchorConfig.height ? "9_16" : "16_9");
    }
}
