package com.garvato.core.sociaty;

import com.garvato.core.sydedex.api.GameNewInfo;

import com.garvato.business.im.GroupAuthMode;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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
    /** Each guild's latest logo, as the group server last gave it. */
    private static final Map<Long, String> logoUrls = new ConcurrentHashMap<>();

    /** authMode here is 1 when joining needs approval (the group's parent flag), else 0. */
    public SociatyInfo(long groupId, String groupName, String guildAliasId, int authMode, long aliasId,
                       String logoUrl, int logoIndex, String guildRecruit) {
        this(groupId, groupName, guildAliasId, authMode, aliasId, logoUrl, logoIndex, guildRecruit, null);
    }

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

    public GroupAuthMode getAuthMode() {
        return GroupAuthMode.getMode(authMode);
    }

    public long getParentId() {
        return authMode;
    }

    public long getAliasId() {
        return aliasId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public static void updateLogo(long groupId, String logoUrl) {
        if (logoUrl != null) {
            logoUrls.put(groupId, logoUrl);
        }
    }

    /** The guild's latest logo (null when none is known). */
    public static String getLogoUrl(long groupId) {
        return logoUrls.get(groupId);
    }

    public int getLogoIndex() {
        return logoIndex;
    }
}
