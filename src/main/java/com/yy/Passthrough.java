/*
 * Forwards a statistics map to native code: for type 1 it takes the table name out of the map and
 * passes the remaining entries, ordered by key, to PushDataToWellatoStat. Any other type, or a
 * missing or empty table name, sends nothing.
 */
package com.yy;

import com.duowan.mobile.mediaproxy.PushDataToWellatoStat;
import com.yy.videoplayer.stat.VideoDataStatHelper;

import java.util.HashMap;

public class Passthrough {
    public static void pushWellatoStat(int type, HashMap data) {
        switch (type) {
            case 1:
                String tableName = (String)data.get("tableName");
                if(tableName != null && !tableName.isEmpty()){
                    // Removal changes the caller's map, so the table name is not sent as a
                    // parameter.
                    data.remove("tableName");
                    PushDataToWellatoStat.nativePushDataToWellatoStat(tableName, VideoDataStatHelper.getParamsOrderByKey(data));
                }
                break;
        }
    }
    public static class METUseNewPtsStrategy extends HashMap<String, Object>{
        public static final String ptsStrategyKey = "DATA_USE_NEW_PTS_STRATEGY";
    }
}
