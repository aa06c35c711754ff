/*
 * Presenter that keeps the group list view in step with the group core. Registering in the
 * constructor makes the CoreClient-annotated handlers receive group events, and detachView
 * unregisters. Each handler re-reads the whole group list through getGroupDataList instead of
 * applying the change. This covers list and detail fetches, joins, quits, kicks, dismissals and
 * bans. The view always ends up with the core's current list or the empty state.
 */
package com.yy.mobile.ui.im.common.presenter;

import com.yy.mobile.ui.im.common.iview.MyGroupListView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImGroupClient;
import com.garvato.business.im.IImGroupCore;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreManager;

import java.util.List;

public class MyGroupListPresenter {

    private static final String TAG = "MyGroupListPresenter";
    /**
     * Package-private view reference, set once in the constructor.
     */
    MyGroupListView mView;

    public MyGroupListPresenter(MyGroupListView view) {
        CoreManager.register(this);
        mView = view;
    }

    public void getGroupDataList() {
        // Fetched fresh on each call; the view receives this list object directly.
        List<ImGroupInfo> groupList = CoreManager.getService(IImGroupCore.class).getGroupList();
        MLog.debug(TAG, "zs getGroupDataList size=%d ", groupList.size());
        // Zero groups shows the empty state; otherwise the status is hidden before the adapter
        // gets the list.
        if (FP.size(groupList) == 0) {
            mView.showNoData();
        } else {
            mView.hideStatus();
            mView.updateAdapter(groupList);
        }
    }

    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onRequestGroupList(List<ImGroupInfo> groupList, CoreError coreError) {
        MLog.debug(TAG, "zs onRequestGroupListerror=%s ", coreError);
        // Only the size of the delivered list is used; the shown data comes from the core's
        // getGroupList, and coreError only reaches the log.
        if (FP.size(groupList) > 0) {
            mView.hideStatus();
            getGroupDataList();
        } else {
            MLog.debug(TAG, "zs onRequestGroupList is null", coreError);
            mView.showNoData();
        }
    }

    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onRequestDetailGroupInfo(List<ImGroupInfo> group, CoreError coreError) {
        // The delivered group and folder lists are not used; the view redraws from the full list.
        getGroupDataList();
    }

    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onRequestDetailFolderInfo(List<ImGroupInfo> folder, CoreError coreError) {
        getGroupDataList();
    }

    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onQuitGroupOrFolderNotify(long groupId, long folderId, CoreError coreError) {
        getGroupDataList();
    }

    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onAcceptInvitationNotify(long inviter, long inviteCode, long groupId, boolean verify, CoreError coreError) {
        getGroupDataList();
    }

    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onKickGrpOrFldMemberNotify(long groupId, long folderId, String desc, long uid, CoreError coreError) {
        getGroupDataList();
    }

    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onDismissGroupOrFolderNotify(long groupId, long folderId, long code, String name, String desc, CoreError coreError) {
        getGroupDataList();
    }

    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onGroupOrFolderBanMeNotify(long groupId, long folderId, long code) {
        // Ban and unban notices carry no CoreError, yet still trigger a full refresh.
        getGroupDataList();
    }

    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onGroupOrFolderUnbanMeNotify(long groupId, long folderId, long code) {
        getGroupDataList();
    }

    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onJoinGroupWithVerifyNotify(long code, CoreError coreError) {
        getGroupDataList();
    }

    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onJoinGroupOrFolderNotify(long code, long groupid, CoreError coreError) {
        getGroupDataList();
    }

    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onAcceptJoinGroupInvitationFromChannelNotify(long circleId, long groupId, long code, CoreError coreError) {
        getGroupDataList();
    }

    public void detachView() {
        // Must be called when the view goes away to stop event delivery to this presenter.
        CoreManager.unregister(this);
    }
}
