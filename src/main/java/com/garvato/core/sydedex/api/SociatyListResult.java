/*
 * Converts the API's list of group items into SociatyInfo objects. genSociaty walks getData(),
 * skips null entries and parses the numeric fields from strings. It returns a new list, which is
 * empty when the data is null.
 */
package com.garvato.core.sydedex.api;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.StringUtils;
import com.garvato.core.sociaty.SociatyInfo;

import java.util.ArrayList;
import java.util.List;

import com.garvato.business.sydedex.api.ApiResult;
@DontProguardClass
public class SociatyListResult extends ApiResult<List<SociatyListResult.SociatyItem>> {
    @DontProguardClass
    public static class SociatyItem {
        /**
         * Ids, authMode and logoIndex arrive as strings and are parsed in genSociaty.
         */
        String groupId;
        String groupName;
        String authMode;
        String aliasId;
        String logoUrl;
        String logoIndex;
        String guildAliasId;
        String guildRecruit;
        String sortNum;
        List<GameNewInfo> games;
    }

    public List<SociatyInfo> genSociaty() {
        List<SociatyInfo> sociatyInfoList = new ArrayList<>();
        List<SociatyItem> sociatyItemList = getData();
        if (sociatyItemList != null) {
            for (SociatyItem sociatyItem : sociatyItemList) {
                if (sociatyItem != null) {
                    // The constructor order differs from the field order: guildAliasId goes third,
                    // before authMode and aliasId. The games list is passed on as the same
                    // reference.
                    sociatyInfoList.add(new SociatyInfo(StringUtils.safeParseLong(sociatyItem.groupId),
                            sociatyItem.groupName, sociatyItem.guildAliasId,
                            StringUtils.safeParseInt(sociatyItem.authMode),
                            StringUtils.safeParseLong(sociatyItem.aliasId), sociatyItem.logoUrl, StringUtils.safeParseInt(sociatyItem.logoIndex),
                            sociatyItem.guildRecruit, sociatyItem.games));
                }
            }
        }
        return sociatyInfoList;
    }
}
