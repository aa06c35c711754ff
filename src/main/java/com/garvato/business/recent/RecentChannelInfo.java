package com.garvato.business.recent;

import com.garvato.business.sydedex.api.MobileGameInfo;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A channel the user visited, one row per topSid in the recent-channel table (the upsert and the
 * queries name the columns; nikename is stored in the nickName column). MobileGameInfo converts it
 * back for the lists.
 */
@DatabaseTable
public class RecentChannelInfo {
    @DatabaseField(generatedId = true)
    public long id;
    @DatabaseField
    public long topSid;
    @DatabaseField
    public String channelId;
    @DatabaseField
    public String channelName;
    @DatabaseField
    public String channelLogo;
    @DatabaseField
    public int channelLogoIndex;
    @DatabaseField
    public long channelType;
    @DatabaseField(columnName = "nickName")
    public String nikename;
    @DatabaseField
    public long uid;
    @DatabaseField
    public long visitTime;
    @DatabaseField
    public long totalScore;
    @DatabaseField
    public String reserve1;
    @DatabaseField
    public String reserve2;
    @DatabaseField
    public String reserve3;

    public RecentChannelInfo() {
    }

    /** The row for a channel just visited: visitTime is now. */
    public RecentChannelInfo(MobileGameInfo info) {
        topSid = info.topSid;
        channelId = info.channelId;
        channelName = info.channelName;
        channelLogo = info.getChannelLogo();
        channelLogoIndex = info.channelLogoId;
        channelType = info.channelType;
        nikename = info.nikename;
        uid = info.uid;
        totalScore = info.totalScore;
        visitTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "RecentChannelInfo{" +
                "id=" + id +
                ", topSid=" + topSid +
                ", channelId='" + channelId + '\'' +
                ", channelName='" + channelName + '\'' +
                ", visitTime=" + visitTime +
                '}';
    }
}
