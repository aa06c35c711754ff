package com.garvato.business.sociaty;

import com.garvato.common.core.CoreError;
import com.garvato.common.core.ICoreClient;

/**
 * 团队-事件回调
 */
public interface ISociatyApiClient extends ICoreClient {
    /**
     * 获取团队成员头像
     *
     * @param groupId  群ID
     * @param userMsgs 群成员信息(如果群人数较多只返回部分)
     */
    void onGetTeamMembersIcon(CoreError error, long groupId, String userMsgs);
}
