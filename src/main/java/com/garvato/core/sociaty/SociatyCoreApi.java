package com.garvato.core.sociaty;

import com.garvato.common.core.IBaseCore;

/**
 * The guild (sociaty) group core: join requests and their review. Answers come back through
 * {@link ISociatyGroupClient}.
 */
public interface SociatyCoreApi extends IBaseCore {

    /** Asks to join the guild's group with a verification text; answered by onAcceptJoinSociaty. */
    void requestJoinSociaty(long groupId, String authMsg, String logoUrl);

    /** One page of the guild's join requests; answered by onGetJoinSociatyReqList. */
    void queryJoinSociatyReqList(long groupId, int pageSize, long page);

    /** Approves or refuses a join request; answered by onApproveOperationRes. */
    void agreeJoinSociatyReq(long groupId, long uid);

    void refuseJoinSociatyReq(long groupId, long uid);
}
