package com.yy.videoplayer.stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Formats the player's statistics for a report. */
public class VideoDataStatHelper {
    /** "&key=value" for each pair, keys in sorted order; null gives "". */
    public static String getParamsOrderByKey(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            List<String> keys = new ArrayList<>(params.keySet());
            Collections.sort(keys);
            for (String key : keys) {
                sb.append('&').append(key).append('=').append(params.get(key));
            }
        }
        return sb.toString();
    }
}
