package com.garvato.core.sociaty;

import com.garvato.common.core.IBaseCore;

/**
 * The guild (sociaty) searches: guilds by id or name and a guild's members by name. Each answers
 * ISearchClient.onGetSearchResult with the page found.
 */
public interface SociatyMsgApi extends IBaseCore {

    void requestSearchSociatyList(String keyword, int page, int pageSize);

    void searchMember(String keyword, long groupId);

    /** The guild's members; answered by ISociatyApiClient.onGetMemberList. */
    void queryMemberList(long groupId);

    /** The guild's public info, given the values held for it; answered by ISociatyApiClient.onGetSociatyInfo. */
    void querySociatyInfo(long groupId, long aliasId, String groupName, long parentId, String logoUrl, int logoIndex,
                          long timestamp);
}
