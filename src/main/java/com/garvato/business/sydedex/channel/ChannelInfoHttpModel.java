package com.garvato.business.sydedex.channel;

import com.google.gson.annotations.SerializedName;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * A mobile channel's info as the server sends it in JSON: its ids, name, logo and the games bound
 * to it.
 */
@DontProguardClass
public class ChannelInfoHttpModel {
    private String topSid;
    private String channelId;
    private String channelName;
    private String channelLogo;
    private List<BindGame> bindGames;

    public String getTopSid() {
        return topSid;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelLogo() {
        return channelLogo;
    }

    public List<BindGame> getBindGames() {
        return bindGames;
    }

    @DontProguardClass
    public static class BindGame {
        @SerializedName("bindGameId")
        private String id;
        @SerializedName("bindGameName")
        private String name;
        @SerializedName("bindGameLogo")
        private String logo;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }
}
