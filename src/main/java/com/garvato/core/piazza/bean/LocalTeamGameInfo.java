/*
 * Holds a user count, a share platform, a list of TeamGameInfo entries and a map from strings to
 * string lists. Lookups such as contains or indexOf on localTeamList match entries by game name
 * and id only, as TeamGameInfo.equals defines.
 */
package com.garvato.core.piazza.bean;

import com.garvato.business.piazza.bean.TeamGameInfo;
import com.yy.mobile.util.DontProguardClass;

import java.util.HashMap;
import java.util.List;

@DontProguardClass
public class LocalTeamGameInfo {
    public int userCount;
    public String sharePlatform;
    public List<TeamGameInfo> localTeamList;
    public HashMap<String, List<String>> replyMap;

    @Override
    public String toString() {
        return "LocalTeamGameInfo{" +
                "userCount=" + userCount +
                ", sharePlatform='" + sharePlatform + '\'' +
                ", localTeamList=" + localTeamList +
                ", replyMap=" + replyMap +
                '}';
    }
}
