/*
 * HashMap subclass seeded at construction with one entry, key 0 mapped to the given
 * line-to-quality map. It also keeps that map and the player in fields.
 */
package com.yy.yylivekit.audience;

import com.yy.yylivekit.model.VideoQuality;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class LineQualityMap extends HashMap<Integer, Map<Integer, List<VideoQuality>>> {
        final YLKOriginPlayer outer;
        final Map lineToQulity;

        LineQualityMap(YLKOriginPlayer player, Map lineToQulity) {
            this.outer = player;
            this.lineToQulity = lineToQulity;
            // The raw Map is stored under the typed value, so its contents are not type-checked
            // when it is put in.
            this.put(0, this.lineToQulity);
        }
    }
