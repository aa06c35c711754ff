/*
 * Presenter that keeps the friend list view in step with the shared IM friend cache. The
 * constructor registers it with CoreManager so its CoreClient-annotated methods receive
 * friend-core events, and dispose unregisters it. Every event ends in getFriendDataList: fetched
 * lists, online status changes, deletions, additions and info changes. That method reads the
 * cache's loaded flag rather than the event data. It then either shows the empty state or asks the
 * view to redraw.
 */
package com.yy.mobile.ui.im.common.presenter;

import com.yy.mobile.ui.im.ShareTicket;
import com.yy.mobile.ui.im.common.iview.MyFriendListView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.im.ImFriendInfo;
import app.scope.ImStore;
import com.garvato.business.im.sdkwrapper.FriendOnlineStatus;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreManager;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class MyFriendListPresenter {
    private static final String TAG = "MyFriendListPresenter";
    private MyFriendListView mView;
    private Disposable mFriendsChangedEvent;
    /**
     * When present and marked as a share ticket, the adapter update is told to use share mode.
     */
    private ShareTicket mShareTicket;

    public MyFriendListPresenter(MyFriendListView view, ShareTicket shareTicket) {
        // Registered first; pair with dispose so event delivery to this presenter stops when the
        // screen goes away.
        CoreManager.register(this);
        this.mView = view;
        mShareTicket = shareTicket;
        initFriendsChangedEvents();
    }

    private void initFriendsChangedEvents() {
    }

    public void dispose() {
        CoreManager.unregister(this);
        // The disposable may never have been assigned, hence the null check.
        if (mFriendsChangedEvent != null) {
            mFriendsChangedEvent.dispose();
        }
    }

    public void getFriendDataList() {
        getFriendDataList(true);
    }

    public void getFriendDataList(boolean needShowStatus) {
        MLog.info(TAG, "getFriendDataList, friend list size: %d", FP.size(ImStore.INSTANCE.getState().getFriendCache().getFriendList()));
        // An unloaded cache means the empty state regardless of list size; otherwise no list is
        // passed, so the view re-reads its data itself.
        if (!ImStore.INSTANCE.getState().getFriendCache().isLoaded()) {
            mView.showNoData();
        } else {
            mView.hideStatus();
            mView.updateAdapter(mShareTicket != null && mShareTicket.isShareTicket());
        }
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onRequestFriendList(List<ImFriendInfo> friendList, CoreError coreError) {
        MLog.info(TAG, "onRequestFriendList list size: %d", FP.size(friendList));
        // The list argument only decides between empty state and refresh, and coreError is not
        // inspected; a non-empty result still ends in the empty state if the cache is not flagged
        // loaded.
        if (FP.size(friendList) > 0) {
            mView.hideStatus();
            getFriendDataList();
        } else {
            mView.showNoData();
        }
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onRequestFriendOnlineStatus(Map<Long, FriendOnlineStatus> infos, CoreError coreError) {
        getFriendDataList(false);
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onDeleteFriendNotify(long fuid, CoreError coreError) {
        getFriendDataList();
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onDeleteFriendFolderNotify(int fisolder, CoreError coreError) {
        getFriendDataList();
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onFriendInfoChangedNotify(final ImFriendInfo friendInfo) {
        getFriendDataList();
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onFriendOnlineStatusChangedNotify(long fuid, UserInfo.OnlineState status) {
        getFriendDataList(false);
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onAddFriendNotify(long fuid, int fisolder, ImFriendInfo friendInfo) {
        getFriendDataList();
    }

}
