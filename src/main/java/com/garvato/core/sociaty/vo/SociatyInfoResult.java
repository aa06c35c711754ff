package com.garvato.core.sociaty.vo;

import com.garvato.core.sydedex.api.GameNewInfo;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * A guild's public info as the guild server gives it (SociatyMsgApi.querySociatyInfo).
 */
@DontProguardClass
public class SociatyInfoResult {
    @DontProguardClass
    public static class SociatyInfoEntity {
        public String groupId;
        public String groupName;
        public String aliasId;
        public String guildAliasId;
        public String authMode;
        public String logoUrl;
        public String logoIndex;
        public List<GameNewInfo> games;
    }
}
