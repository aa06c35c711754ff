/*
 * HashMap subclass seeded at construction with a single entry: key 0 maps to the given player's
 * getQualities list.
 */
package com.yy.yylivekit.audience;

import com.yy.yylivekit.model.VideoQuality;

import java.util.HashMap;
import java.util.List;

class QualityListMap extends HashMap<Integer, List<VideoQuality>> {
        final YLKOriginPlayer outer;

        QualityListMap(YLKOriginPlayer player) {
            this.outer = player;
            this.put(0, this.outer.getQualities());
        }
    }
