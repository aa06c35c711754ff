/*
 * Shows a paged, pull-to-refresh list of the members of one group folder and lets the viewer open
 * a member's profile, change admin status or remove a member, depending on both ranks. The group
 * and folder ids come from the intent. Paging state (current page, last-page flag, in-flight
 * flag), the admin map and the member list are held in the shared MemberListStore.INSTANCE, which
 * this screen reads and writes. A page load runs requestData to fetch member ids, then
 * requestBasicUserInfo to fetch their profiles, then updateMemberListData to set the last-page
 * flag and hand the profiles to the store. Subscriptions made in initRxJava fill the adapter from
 * what the store publishes, close the screen on a kick event, show the network error view and
 * track the viewer's role.
 */
package com.yy.mobile.ui.chatroom;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.PauseOnScrollListener;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.EndlessListScrollListener;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.chatroom.GroupMemberService;
import com.garvato.business.chatroom.IChatRoomCore;
import com.garvato.business.chatroom.member.MemberInfo;
import com.garvato.business.chatroom.member.MemberListStore;
import com.garvato.business.user.UserInfo;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 成员列表
 */
public class ChatRoomMemberActivity extends BaseActivity{

    private static final String TAG = "ChatRoomMemberActivity";

    private PullToRefreshListView mListView;
    private MemberListAdapter mAdapter;
    private EndlessListScrollListener mEndlessListScrollListener;
    /**
     * Seconds used as the Rx timeout on every request here. The progress dialog is given timeOut *
     * 1000 = 10000 ms, so it lasts as long as the request timeout.
     */
    private int timeOut = 10;
    /**
     * Expected page size: when the store reports no total page count, a result shorter than 60
     * marks the last page.
     */
    private int pageSize = 60;
    /**
     * Group and folder ids read from the intent. onCreate closes the screen unless both are
     * positive, and every service call receives them as int.
     */
    private long gid = 0;
    private long fid = 0;
    /**
     * Viewer's rank, compared with each member's identity when the action menu is built. A smaller
     * value outranks a larger one: 0 may manage admins, and 0 or 1 may kick. It starts at 2, which
     * is also the value used when the viewer is not in the admin map, and the role subscription
     * updates it.
     */
    private int userIdentity = 2;
    private TimeOutProgressDialog timeOutProgressDialog;
    /**
     * Menu items shared across taps; initButtonItems rebuilds them for each tapped member.
     */
    private List<ButtonItem> buttonItems;

    /**
     * Creates the progress dialog on first use. onDestroy hides it and drops the reference, so a
     * later call builds a new one.
     */
    public TimeOutProgressDialog getTimeOutProgressDialog() {
        if(timeOutProgressDialog == null) {
            timeOutProgressDialog = new TimeOutProgressDialog(this);
        }

        return timeOutProgressDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room_member);

        if (getIntent() != null) {
            gid = getIntent().getLongExtra("key_groupid", 0);
            fid = getIntent().getLongExtra("key_folderid", 0);
        }

        if (gid <= 0 || fid <= 0) {
            Toast.makeText(getApplicationContext(), "数据错误，请重试", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Without the admin map the viewer's rank cannot be known. The screen therefore asks the
        // service to load the admin list, shows an error toast and closes, so the user has to
        // reopen it.
        if(MemberListStore.INSTANCE.getAdminMap() == null){
            MLog.info(TAG, "admin list is null");
            Toast.makeText(getApplicationContext(), "数据错误，请重试", Toast.LENGTH_SHORT).show();
            CoreManager.getCore(GroupMemberService.class).requestAdminList((int)gid, (int)fid);
            finish();
            return;
        }

        // Looks up the viewer's user id in the admin map and falls back to rank 2 when there is no
        // entry. The ids and the rank are set before the views and subscriptions are created.
        userIdentity = MemberListStore.INSTANCE.getAdminMap().get(CoreManager.getAuthCore().getUserId()) == null ? 2 : MemberListStore.INSTANCE.getAdminMap().get(CoreManager.getAuthCore().getUserId());
        initTitleBar();
        initListView();
        initRxJava();
    }

    private void initRxJava() {
        // Each member list the store publishes replaces the adapter data and ends any pull-down
        // refresh or status view. This is how loaded pages reach the list, and every subscription
        // here is bound to the activity lifecycle.
        MemberListStore.INSTANCE
                .getMemberListObservable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MemberInfo>>() {
                    @Override
                    public void accept(List<MemberInfo> members) throws Exception {
                        mListView.onRefreshComplete();
                        hideStatus();
                        mAdapter.setData(members);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "getMemberListObservable throwable:%s", throwable);
                    }
                });

        // A kick event for the viewer closes the screen.
        MemberListStore.INSTANCE
                .kickMeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long l) throws Exception {
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

        MemberListStore.INSTANCE
                .getUIObservable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer errType) throws Exception {
                        // Only error type 1 is handled; the request chains emit it when page 1
                        // fails. Other values are ignored.
                        if(errType == 1){
                            MLog.info(TAG, "load first page error showNetworkErr");
                            mListView.onRefreshComplete();
                            showNetworkErr();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

        // Keeps userIdentity current, so menus built after a role change offer the matching
        // actions. This chain has no observeOn, so the assignment runs on whichever thread the
        // store emits on.
        MemberListStore.INSTANCE
                .getMyRoleObservable()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer myRole) throws Exception {
                        MLog.info(TAG, "getMyRoleObservable myRole: %s", myRole);
                        userIdentity = myRole;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }

    /**
     * Rebuilds the shared buttonItems for the tapped member before the popup opens, so the options
     * match that member and the viewer's current rank. Null members are ignored.
     */
    private MemberListAdapter.MemberOnClick memberOnClick = new MemberListAdapter.MemberOnClick() {
        @Override
        public void onClick(final MemberInfo memberInfo) {
            if (memberInfo != null) {
                initButtonItems(memberInfo);
                getDialogManager().showCommonPopupDialog( null, buttonItems, getString(R.string.str_cancel));
            }
        }
    };

    private void initListView(){
        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        // Only pull-down is enabled. Later pages load through the endless scroll listener, and the
        // pull-up callback is empty.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setScrollingWhileRefreshingEnabled(true);

        mAdapter = new MemberListAdapter(this, R.layout.item_chat_room_member_layout_big);
        mListView.setAdapter(mAdapter);

        mAdapter.setMemberOnClick(memberOnClick);
        // Chooses the first state from what the store already holds. A request in flight with
        // nothing cached shows the loading view. Nothing cached and nothing loading shows the
        // network error view. Otherwise the cached list is shown at once.
        if(MemberListStore.INSTANCE.isMemberRequesting()
                && FP.empty(MemberListStore.INSTANCE.getMemberInfoList())) {
            showLoading();
        }else if(FP.empty(MemberListStore.INSTANCE.getMemberInfoList())){
            showNetworkErr();
        }else {
            mAdapter.setData(MemberListStore.INSTANCE.getMemberInfoList());
        }


        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A refresh restarts paging at page 1 and clears the last-page flag. If the check
                // fails or a request is already running, the refresh indicator is closed after 500
                // ms, so it does not stay open with no load behind it.
                if (checkNetToast() && !MemberListStore.INSTANCE.isMemberRequesting()) {
                    MemberListStore.INSTANCE.setCurPage(1);
                    MemberListStore.INSTANCE.setLastPage(false);
                    requestData();
                } else {
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mListView.onRefreshComplete();
                        }
                    }, 500);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        mEndlessListScrollListener = new EndlessListScrollListener((StatusLayout) findViewById(R.id.status_container));
        mEndlessListScrollListener.setListener(new EndlessListScrollListener.EndlessListener() {
            @Override
            public void onLoadData() {
                MLog.debug(TAG, "onLoadData");
                // Advances the page before requesting; a failed request steps it back again.
                MemberListStore.INSTANCE.setCurPage(MemberListStore.INSTANCE.getCurPage() +1);
                requestData();
            }

            @Override
            public boolean shouldLoadData() {
                // Refuses to load past the last page, while the network is unavailable or while
                // another request runs. It still calls onLoadComplete after 500 ms in those cases.
                if (MemberListStore.INSTANCE.isLastPage() || !isNetworkAvailable() || MemberListStore.INSTANCE.isMemberRequesting()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mEndlessListScrollListener.onLoadComplete();
                        }
                    }, 500);
                    return false;
                }
                return true;
            }
        });
        // Scroll events go through PauseOnScrollListener, which is given the image manager and the
        // endless listener, so both image loading and paging receive them.
        mListView.setOnScrollListener(new PauseOnScrollListener(ImageManager.instance(), true, true, mEndlessListScrollListener));
    }

    private void initTitleBar(){
        SimpleTitleBar titleBar = (SimpleTitleBar)findViewById(R.id.title_bar);
        titleBar.setTitlte("YY群成员");
        titleBar.setLeftBtn(R.drawable.icon_nav_back,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 开始请求数据
     *
     */
    final void requestData(){
        // Loads the store's current page in two steps: member ids from the group service, then
        // their profiles. The in-flight flag set here stays true across both steps. It is cleared
        // only when the profile request finishes or either step fails, which stops pull-down and
        // scroll loads from overlapping.
        MLog.debug(TAG, "getGroupPageMembers MemberList page:%s", MemberListStore.INSTANCE.getCurPage());
        MemberListStore.INSTANCE.setMemberRequesting(true);
        CoreManager.getCore(GroupMemberService.class)
                .getGroupPageMembers((int)gid, (int)fid, MemberListStore.INSTANCE.getCurPage())
                .timeout(timeOut, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Collection<Long>>() {
                    @Override
                    public void accept(Collection<Long> longs) throws Exception {
                        MLog.debug(TAG, "getGroupPageMembers page:%s  size: %s", MemberListStore.INSTANCE.getCurPage(), longs.size());
                        // Copies the ids into a set, so each duplicate id is requested once.
                        Set<Long> mSet = new HashSet<>();
                        mSet.addAll(longs);
                        requestBasicUserInfo(mSet);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "getGroupPageMembers throwable: %s", throwable);
                        MemberListStore.INSTANCE.setMemberRequesting(false);
                        // A failed first page emits UI error 1, which the subscription in
                        // initRxJava turns into the network error view. A failed later page is
                        // stepped back by one, for example from page 4 to 3, so the next scroll
                        // load asks for page 4 again.
                        if(MemberListStore.INSTANCE.getCurPage() == 1){
                            MemberListStore.INSTANCE.emitterMemberListUIError(1);
                        }else{
                            MemberListStore.INSTANCE.setCurPage(MemberListStore.INSTANCE.getCurPage()-1);
                            notifyLoadComplete();
                        }
                    }
                });
    }

    /**
     * Fetches profiles for the id set. On the main thread it clears the in-flight flag and stores
     * the result. Failures get the same page-1 versus later-page handling as in requestData.
     */
    private void requestBasicUserInfo(Set<Long> mSet){
        CoreManager.getCore(IChatRoomCore.class)
                .requestMemberListInfo(mSet)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .timeout(timeOut, TimeUnit.SECONDS)
                .subscribe(new Consumer<List<UserInfo>>() {
                    @Override
                    public void accept(List<UserInfo> result) throws Exception {
                        MemberListStore.INSTANCE.setMemberRequesting(false);
                        updateMemberListData(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "requestBasicUserInfo throwable: %s", throwable);
                        MemberListStore.INSTANCE.setMemberRequesting(false);
                        if(MemberListStore.INSTANCE.getCurPage() == 1){
                            MemberListStore.INSTANCE.emitterMemberListUIError(1);
                        }else{
                            MemberListStore.INSTANCE.setCurPage(MemberListStore.INSTANCE.getCurPage()-1);
                            notifyLoadComplete();
                        }
                    }
                });
    }

    /**
     * Ends both loading indicators, decides whether this was the last page, then passes the
     * profiles to the store. The adapter is filled through the member-list subscription, not here.
     */
    private void updateMemberListData(List<UserInfo> userInfoList){
        MLog.info(TAG, "updateMemberListData size: %s", FP.empty(userInfoList) ? 0 : userInfoList.size());
        mListView.onRefreshComplete();
        notifyLoadComplete();
        // It is the last page when a total is known and the current page has reached it (total 3,
        // page 3), or when no total is known and fewer than pageSize profiles came back (45 < 60).
        // Because && binds tighter than ||, the two cases group as written.
        if (MemberListStore.INSTANCE.getTotalPage() != 0 && MemberListStore.INSTANCE.getCurPage() >= MemberListStore.INSTANCE.getTotalPage()
                || MemberListStore.INSTANCE.getTotalPage() == 0 && userInfoList.size() < pageSize) {
            MemberListStore.INSTANCE.setLastPage(true);
        }

        MemberListStore.INSTANCE.updateMemberListInfo(userInfoList);
    }

    /**
     * Calls onLoadComplete from a Runnable posted to getHandler(). The error path of requestData
     * reaches here without observeOn, so the listener is not called directly on the emitting
     * thread.
     */
    private void notifyLoadComplete() {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                mEndlessListScrollListener.onLoadComplete();
            }
        });
    }

    /**
     * 获取网络错误监听
     */
    @Override
    public View.OnClickListener getLoadListener() {
        // Retry action for the error view: it restarts paging from page 1 with the last-page flag
        // cleared and shows the loading view while the request runs.
        return new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                MemberListStore.INSTANCE.setLastPage(false);
                MemberListStore.INSTANCE.setCurPage(1);
                showLoading();
                requestData();
            }
        };
    }

    /**
     * Builds the menu for one member from the two ranks, with view-profile always first. A viewer
     * of rank 0 also gets set-admin for a rank-2 member or revoke-admin for a rank-1 member. A
     * viewer of rank 0 or 1 gets kick for any member with a strictly larger value, so rank 1 can
     * kick rank 2 but not another rank 1.
     */
    private void initButtonItems(final MemberInfo memberInfo) {
        // The list is reused between taps and cleared first, because the popup receives this same
        // list object.
        if (buttonItems == null) {
            buttonItems = new ArrayList<ButtonItem>(3);
        } else {
            buttonItems.clear();
        }

        ButtonItem itemCheckInfo = new ButtonItem("查看资料",
                new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        if(memberInfo.userInfo != null){
                            NavigationUtils.toUserInfo(getContext(), memberInfo.userInfo.userId);
                        }else{
                            toast("查询个人信息失败");
                        }
                    }
                });
        buttonItems.add(itemCheckInfo);

        if (userIdentity == 0 && memberInfo.identity == 2) {
            ButtonItem itemSetAdmin = new ButtonItem("设置为YY群管理员",
                    new ButtonItem.OnClickListener() {
                        @Override
                        public void onClick() {
                            // Needs a loaded profile with a positive user id; otherwise it reports
                            // failure without sending a request. A response code of 200 means
                            // success. Any other code, or an error such as the timeout, shows
                            // failure after the progress dialog is hidden.
                            if(memberInfo.userInfo != null && memberInfo.userInfo.userId > 0){
                                MLog.info(TAG, "set admin uid: %s", memberInfo.userInfo.userId);
                                getTimeOutProgressDialog().showProcessProgress("操作中", timeOut * 1000);
                                CoreManager.getCore(GroupMemberService.class)
                                        .setGroupOrFolderAdmin((int)gid, (int)fid, memberInfo.userInfo.userId)
                                        .timeout(timeOut, TimeUnit.SECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(bindToLifecycle())
                                        .subscribe(new Consumer<Integer>() {
                                            @Override
                                            public void accept(Integer errCode) throws Exception {
                                                getTimeOutProgressDialog().hideProcessProgress();
                                                if (errCode == 200) {
                                                    toast("设置管理员成功");
                                                }else{
                                                    toast("设置管理员失败");
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                MLog.info(TAG, "setGroupOrFolderAdmin throwable: %s", throwable);
                                                getTimeOutProgressDialog().hideProcessProgress();
                                                toast("设置管理员失败");
                                            }
                                        });
                            }else{
                                toast("设置管理员失败");
                            }
                        }
                    });
            buttonItems.add(itemSetAdmin);
        } else if (userIdentity == 0 && memberInfo.identity == 1) {
            ButtonItem itemSetAdmin = new ButtonItem( "撤销YY群管理员",
                    new ButtonItem.OnClickListener() {
                        @Override
                        public void onClick() {
                            // Uses the same checks and result handling as set-admin, but calls the
                            // revoke endpoint.
                            if(memberInfo.userInfo != null && memberInfo.userInfo.userId > 0){
                                MLog.info(TAG, "revoke admin uid: %s", memberInfo.userInfo.userId);
                                getTimeOutProgressDialog().showProcessProgress("操作中", timeOut * 1000);
                                CoreManager.getCore(GroupMemberService.class)
                                        .revokeGroupOrFolderAdmin((int)gid, (int)fid, memberInfo.userInfo.userId)
                                        .timeout(timeOut, TimeUnit.SECONDS)
                                        .compose(bindToLifecycle())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Integer>() {
                                            @Override
                                            public void accept(Integer errCode) throws Exception {
                                                getTimeOutProgressDialog().hideProcessProgress();
                                                if (errCode == 200) {
                                                    toast("撤销管理员成功");
                                                }else{
                                                    toast("撤销管理员失败");
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                MLog.info(TAG, "revokeGroupOrFolderAdmin throwable: %s", throwable);
                                                getTimeOutProgressDialog().hideProcessProgress();
                                                toast("撤销管理员失败");
                                            }
                                        });
                            }else{
                                toast("撤销管理员失败");
                            }
                        }
                    });
            buttonItems.add(itemSetAdmin);
        }

        if ((userIdentity == 0 || userIdentity == 1)
                && userIdentity < memberInfo.identity) {
            ButtonItem itemKickOut = new ButtonItem("踢出YY群",
                    new ButtonItem.OnClickListener() {
                        @Override
                        public void onClick() {
                            // Asks for confirmation before kicking; cancel does nothing.
                            getDialogManager().showOkCancelDialog("确定将该用户移出YY群吗?", "确定", "取消", true, new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onOk() {
                                    // Needs a loaded profile; the single uid is sent as a one-item
                                    // list. A response code of 200 counts as success, and any
                                    // other code or an error shows failure.
                                    if(memberInfo.userInfo != null){
                                        MLog.info(TAG, "kick user uid: %s", memberInfo.userInfo.userId);
                                        ArrayList<Long> uidList = new ArrayList<>(1);
                                        uidList.add(memberInfo.userInfo.userId);
                                        getTimeOutProgressDialog().showProcessProgress("操作中", timeOut * 1000);
                                        CoreManager.getCore(GroupMemberService.class)
                                                .kickUserOutOfGroupFolder((int)gid, (int)fid, uidList)
                                                .timeout(timeOut, TimeUnit.SECONDS)
                                                .compose(bindToLifecycle())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Consumer<Integer>() {
                                                    @Override
                                                    public void accept(Integer errCode) throws Exception {
                                                        getTimeOutProgressDialog().hideProcessProgress();
                                                        if (errCode == 200) {
                                                            toast("踢出YY群成功");
                                                        } else {
                                                            toast("踢出YY群失败");
                                                        }
                                                    }
                                                }, new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable throwable) throws Exception {
                                                        MLog.info(TAG, "kickUserOutOfGroupFolder throwable: %s", throwable);
                                                        getTimeOutProgressDialog().hideProcessProgress();
                                                        toast("踢出YY群失败");
                                                    }
                                                });
                                    }else{
                                        toast("踢出YY群失败");
                                    }
                                }
                            });
                        }
                    });

            buttonItems.add(itemKickOut);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides a progress dialog that is still showing, for example when the screen closes during
        // a request, and drops the reference.
        if(timeOutProgressDialog != null){
            timeOutProgressDialog.hideProcessProgress();
            timeOutProgressDialog = null;
        }
    }
}
