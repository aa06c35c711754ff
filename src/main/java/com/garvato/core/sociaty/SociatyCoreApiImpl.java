// Stand-in: the guild group server (the IM SDK's group service) cannot be reached: each query answers its client's empty callback, each request its failure callback.
package com.garvato.core.sociaty;

import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;

import app.core.BaseCoreClient;

public class SociatyCoreApiImpl extends BaseCoreClient implements SociatyCoreApi {
    private static final String TAG = "SociatyCoreApiImpl";
    /** The code given when no server answers. */
    private static final int NO_SERVER = -1;

    @Override
    public void requestJoinSociaty(long groupId, String authMsg, String logoUrl) {
        MLog.info(TAG, "requestJoinSociaty gid:%d: no group server", groupId);
        notifyClients(ISociatyGroupClient.class, "onAcceptJoinSociaty", false,
                SociatyResultCodes.getReason(NO_SERVER), NO_SERVER, 0, 0);
    }

    @Override
    public void queryJoinSociatyReqList(long groupId, int pageSize, long page) {
        notifyClients(ISociatyGroupClient.class, "onGetJoinSociatyReqList", groupId, page,
                new ArrayList<JoinSociatyReqInfo>());
    }

    @Override
    public void agreeJoinSociatyReq(long groupId, long uid) {
        notifyClients(ISociatyGroupClient.class, "onApproveOperationRes", false, SociatyResultCodes.getReason(NO_SERVER));
    }

    @Override
    public void refuseJoinSociatyReq(long groupId, long uid) {
        notifyClients(ISociatyGroupClient.class, "onApproveOperationRes", false, SociatyResultCodes.getReason(NO_SERVER));
    }
}
