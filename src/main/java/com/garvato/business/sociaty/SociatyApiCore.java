/*
 * Declares the team core request for the avatars of a list of member ids.
 */
package com.garvato.business.sociaty;

import com.garvato.common.core.IBaseCore;

import java.util.List;

public interface SociatyApiCore extends IBaseCore {
    /**
     * 获取团队成员头像
     */
    void reqTeamMembersIcon(long homeSid, long homeUid, List<Long> uIds) ;
}
