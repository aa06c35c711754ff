package com.garvato.core.sociaty;

import com.garvato.common.core.ICoreClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers of {@link SociatyCoreApi}, received by the screens' @CoreClient methods of the same names.
 */
public interface ISociatyGroupClient extends ICoreClient {

    /** resCode is the server's result code (see {@link SociatyResultCodes}). */
    void onAcceptJoinSociaty(boolean success, String response, int resCode, int uid, int cookie);

    /** requestType: the page for a page of requests, 0 for an updated request, negative for a new one. */
    void onGetJoinSociatyReqList(long groupId, long requestType, List<JoinSociatyReqInfo> list);

    void onApproveOperationRes(boolean result, String msg);

    void onGetSociatyList(boolean success, List<SociatyInfo> list);

    void onAppointAdmin(boolean succ, long groupId, long uid, String reason);

    void onRevokeAdmin(boolean succ, long groupId, long uid, String reason);

    void onKickOutSociaty(boolean succ, long groupId, ArrayList<Integer> uidList, boolean inGroup);
}
