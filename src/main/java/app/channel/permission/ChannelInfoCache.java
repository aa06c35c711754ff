/*
 * Caches mobile channel info in a two-level map keyed by top channel id and then by sub channel
 * id. A later entry for the same pair replaces the earlier one.
 */
package app.channel.permission;

import com.garvato.business.sydedex.channel.MobileChannelInfo;

import java.util.HashMap;

public class ChannelInfoCache {

    public static ChannelInfoCache instance = new ChannelInfoCache();

    /**
     * Static and shared across the process; nothing in this class removes entries.
     */
    public static HashMap<String, HashMap<String, MobileChannelInfo>> channelMap = new HashMap<>();

    public static ChannelInfoCache getInstance() {
        return instance;
    }

    public void cacheChannel(MobileChannelInfo info) {
         // The inner map is created the first time a top channel id is seen.
         HashMap<String, MobileChannelInfo> infoMap = channelMap.get(info.topSid);
         if (infoMap != null) {
             infoMap.put(info.subSid, info);
         } else {
             infoMap = new HashMap<>();
             channelMap.put(info.topSid, infoMap);
             infoMap.put(info.subSid, info);
         }
    }
}
