// Stand-in: the guild group server (the IM SDK's group service) cannot be reached: each query and search answers its client's empty callback, each request its failure callback.
package com.garvato.core.sociaty;

import android.os.Handler;
import android.os.Looper;

import com.garvato.business.im.IImDbClient;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.search.ISearchClient;
import com.garvato.common.core.CoreError;
import com.yy.mobile.util.log.MLog;

import com.garvato.business.sociaty.vo.SociatyMember;
import com.garvato.core.sociaty.vo.SociatyMemberRole;
import com.garvato.core.sydedex.api.GameNewInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.core.BaseCoreClient;

public class SociatyCoreApiImpl extends BaseCoreClient implements SociatyCoreApi, SociatyMsgApi {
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
        // Answered later, as a server would: the request list asks before its views are set up.
        new Handler(Looper.getMainLooper()).post(() -> notifyClients(ISociatyGroupClient.class, "onGetJoinSociatyReqList",
                groupId, page, new ArrayList<JoinSociatyReqInfo>()));
    }

    @Override
    public void agreeJoinSociatyReq(long groupId, long uid) {
        notifyClients(ISociatyGroupClient.class, "onApproveOperationRes", false, SociatyResultCodes.getReason(NO_SERVER));
    }

    @Override
    public void refuseJoinSociatyReq(long groupId, long uid) {
        notifyClients(ISociatyGroupClient.class, "onApproveOperationRes", false, SociatyResultCodes.getReason(NO_SERVER));
    }

    @Override
    public SociatyMemberRole getMemberRole(long groupId, long uid) {
        return SociatyMemberRole.MEMBER;
    }

    @Override
    public void appointAdmin(long groupId, long uid) {
        notifyClients(ISociatyGroupClient.class, "onAppointAdmin", false, groupId, uid, SociatyResultCodes.getReason(NO_SERVER));
    }

    @Override
    public void revokeAdmin(long groupId, long uid) {
        notifyClients(ISociatyGroupClient.class, "onRevokeAdmin", false, groupId, uid, SociatyResultCodes.getReason(NO_SERVER));
    }

    @Override
    public void kickOutMember(long groupId, long uid) {
        ArrayList<Integer> uids = new ArrayList<>();
        uids.add((int) uid);
        notifyClients(ISociatyGroupClient.class, "onKickOutSociaty", false, groupId, uids, false);
    }

    @Override
    public void querySociatyList() {
        notifyClients(ISociatyGroupClient.class, "onGetSociatyList", true, new ArrayList<SociatyInfo>());
    }

    @Override
    public boolean getJoinState(SociatyInfo sociaty) {
        return false;
    }

    @Override
    public void requestSearchSociatyList(String keyword, int page, int pageSize) {
        notifyClients(ISearchClient.class, "onGetSearchResult", null, new ArrayList<SociatyInfo>());
    }

    @Override
    public void queryMemberList(long groupId) {
        notifyClients(ISociatyApiClient.class, "onGetMemberList", null, new ArrayList<SociatyMember>());
    }

    @Override
    public void searchMember(String keyword, long groupId) {
        notifyClients(ISearchClient.class, "onGetSearchResult", null, new ArrayList<SociatyMember>());
    }

    @Override
    public void querySociatyInfo(long groupId, long aliasId, String groupName, long parentId, String logoUrl,
                                 int logoIndex, long timestamp) {
        notifyClients(ISociatyApiClient.class, "onGetSociatyInfo", (Object) null);
    }

    @Override
    public boolean isMySociaty(long groupId) {
        return false;
    }

    @Override
    public void queryGroupDetails(long groupId, Object token) {
        notifyClients(IImDbClient.class, "onGetSociatyDetails", new ImGroupInfo(), token,
                new CoreError(CoreError.Domain.Sociaty, NO_SERVER, SociatyResultCodes.getReason(NO_SERVER)));
    }

    @Override
    public long getGroupTimestamp(long groupId) {
        return 0;
    }

    @Override
    public boolean isMsgPushEnabled(long groupId) {
        return false;
    }

    @Override
    public void queryMsgPushRecvMode(long groupId) {
        MLog.info(TAG, "queryMsgPushRecvMode gid:%d: no group server", groupId);
    }

    @Override
    public void setMsgPushRecvMode(long groupId, boolean enabled) {
        notifyClients(ISociatyApiClient.class, "onUpdateMsgPushRecvMode",
                new CoreError(CoreError.Domain.Sociaty, NO_SERVER), SociatyResultCodes.getReason(NO_SERVER));
    }

    @Override
    public List<Integer> getDndGroupIds(long uid) {
        return new ArrayList<>();
    }

    @Override
    public void setGroupDnd(long uid, long groupId, boolean enabled) {
        MLog.info(TAG, "setGroupDnd gid:%d: no group server", groupId);
    }

    @Override
    public boolean hasAdminPermission(long groupId, long uid) {
        return getMemberRole(groupId, uid).hasAdminPower();
    }

    @Override
    public void updateSociatyInfo(SociatyInfo info) {
        notifyClients(ISociatyGroupClient.class, "onUpdateSociatyProps", false, info.getGroupId());
    }

    @Override
    public void updateLogo(long groupId, String logoUrl) {
        notifyClients(ISociatyGroupClient.class, "onUpdateSociatyProps", false, groupId);
    }

    @Override
    public void updateBindGames(long groupId, List<GameNewInfo> games) {
        notifyClients(ISociatyGroupClient.class, "onUpdateSociatyProps", false, groupId);
    }

    @Override
    public void quitSociaty(long groupId) {
        notifyClients(ISociatyGroupClient.class, "onQuitSociaty", false, groupId, SociatyResultCodes.getReason(NO_SERVER));
    }

    @Override
    public void inviteMembers(long groupId, Collection<Integer> uids) {
        notifyClients(ISociatyGroupClient.class, "onInvitationResult", false, (int) groupId, new ArrayList<>(uids));
    }

    @Override
    public void transferSociaty(long groupId, String sociatyName) {
        MLog.info(TAG, "transferSociaty gid:%d: no group server", groupId);
    }

    @Override
    public boolean isMemberListVisible(long groupId) {
        return true;
    }
}
