package com.garvato.core.sociaty;

import com.garvato.core.sydedex.api.GameNewInfo;

import java.util.List;

/**
 * A guild (sociaty) as the guild list gives it: its group id and name, the guild's alias id (as
 * text) and numeric alias id, whether joining needs approval (authMode), its logo, its recruiting
 * text and the games it plays.
 */
public class SociatyInfo {
    private final long groupId;
    private final String groupName;
    private final String guildAliasId;
    private final int authMode;
    private final long aliasId;
    private final String logoUrl;
    private final int logoIndex;
    private final String guildRecruit;
    public List<GameNewInfo> games;

    public SociatyInfo(long groupId, String groupName, String guildAliasId, int authMode, long aliasId,
                       String logoUrl, int logoIndex, String guildRecruit, List<GameNewInfo> games) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.guildAliasId = guildAliasId;
        this.authMode = authMode;
        this.aliasId = aliasId;
        this.logoUrl = logoUrl;
        this.logoIndex = logoIndex;
        this.guildRecruit = guildRecruit;
        this.games = games;
    }

    public long getGroupId() {
        return groupId;
    }

    /** A guild's group is its own top folder (as the chat-room groups are). */
    public long getFolderId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getAuthMode() {
        return authMode;
    }

    public long getAliasId() {
        return aliasId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public int getLogoIndex() {
        return logoIndex;
    }
}
