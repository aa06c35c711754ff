/*
 * Shows a paged member list for one group folder inside a drawer, plus an action menu for each
 * member. Loading starts in onCreateView: initBundleData reads the group and folder ids and calls
 * requestData, which fetches one page of user ids. requestBasicUserInfo then turns those ids into
 * user records and passes them to MemberListStore. The list is redrawn from the store's
 * observables, not from the request results. Paging state (current page, last-page flag,
 * requesting flag) lives in the shared MemberListStore singleton, so the scroll listener, the
 * retry listener and the error handlers all change it. View clicks go through ClickEventHook
 * before onClickBody runs.
 */
package com.yy.mobile.ui.chatroom;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.PauseOnScrollListener;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.EndlessListScrollListener;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 用户列表
 */
public class MemberListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Log tag used by every MLog call in this class.
     */
    private static final String TAG = "MemberListFragment";
    /**
     * Set once in the static block; it describes this class's onClick for the click hook.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;

    private View mRoot;
    private PullToRefreshListView mListView;
    private MemberListAdapter mAdapter;
    private View mMore;
    private View mSettingBtn;
    private TextView tvMember;
    private long fid, gid;
    /**
     * Page length; it is used only to judge the last page when the store has no total page count.
     */
    private int pageSize = 60;
    /**
     * The progress dialogs take milliseconds, so they receive timeOut * 1000.
     */
    private int timeOut = 10;// 超时的时间，秒。
    /**
     * The caller's role in the group, as pushed by the store. It starts at 2, so until a role
     * arrives the member menu holds only the profile item.
     */
    private int userIdentity = 2;
    private EndlessListScrollListener mEndlessListScrollListener;
    private TimeOutProgressDialog timeOutProgressDialog;
    /**
     * Reused between menus and refilled for each tapped member by initButtonItems.
     */
    private List<ButtonItem> buttonItems;

    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(View drawerView) {
            // Roles are requested only while the store's admin map is null.
            if (MemberListStore.INSTANCE.getAdminMap() == null) {
                MLog.info(TAG, "onDrawerOpened adminList is null need getGroupFolderMembersRole");
                // The long ids are narrowed to int for the service, as in every request below.
                CoreManager.getCore(GroupMemberService.class).getGroupFolderMembersRole((int) gid, (int) fid);
            }
            // The member count is refreshed on every drawer open, with a 10 second timeout. A
            // failure is only logged and leaves the title as it was.
            CoreManager.getCore(GroupMemberService.class).getGroupMemberSum((int) gid)
                    .compose(bindToLifecycle()).timeout(10, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    // Runs on the main thread because of observeOn, so the TextView can be set
                    // here.
                    tvMember.setText("成员(" + integer + ")");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    MLog.info(TAG, "getGroupMemberSum throwable:%s", throwable);
                }
            });
        }

        @Override
        public void onDrawerClosed(View drawerView) {

        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    };

    private MemberListAdapter.MemberOnClick memberOnClick = new MemberListAdapter.MemberOnClick() {
        @Override
        public void onClick(final MemberInfo memberInfo) {
            // A tap on a null member does nothing; otherwise the shared item list is rebuilt for
            // this member before the popup opens.
            if (memberInfo != null) {
                initButtonItems(memberInfo);
                getDialogManager().showCommonPopupDialog(null, buttonItems, getString(R.string.str_cancel));
            }
        }
    };

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MemberListFragment.java", MemberListFragment.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.chatroom.MemberListFragment", "android.view.View", "v", "",
                "void"), 315);
    }

    /**
     * The bundle should carry key_groupid and key_folderid; with no arguments at all, no first
     * request is made.
     */
    public static MemberListFragment newInstance(Bundle bundle) {
        MemberListFragment fragment = new MemberListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Created lazily and kept until onDestroy drops it.
     */
    public TimeOutProgressDialog getTimeOutProgressDialog() {
        if (timeOutProgressDialog == null) {
            timeOutProgressDialog = new TimeOutProgressDialog(getActivity());
        }
        return timeOutProgressDialog;
    }

    /**
     * Lets the host attach this listener to its drawer, which drives the role and count requests
     * on each open.
     */
    public DrawerLayout.DrawerListener getDrawerListener() {
        return drawerListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.fragment_chat_room_member_list, container, false);
        mListView = (PullToRefreshListView) mRoot.findViewById(R.id.list_view);
        mSettingBtn = mRoot.findViewById(R.id.btn_setting);
        mMore = mRoot.findViewById(R.id.member_more);
        // loadView must be set before showLoading below, and before any retry click passes it to
        // showLoading.
        loadView = mRoot.findViewById(R.id.loading_status);
        tvMember = (TextView) mRoot.findViewById(R.id.tv_member);

        mSettingBtn.setOnClickListener(this);
        mMore.setOnClickListener(this);

        // initListView creates mAdapter before initRxJava subscribes a consumer that calls
        // mAdapter.setData, and initBundleData sets gid and fid before requestData uses them.
        initListView();
        initBundleData();
        // The loading state stays until the first list emission calls hideStatus, or until a
        // page-1 error switches to the network error view.
        showLoading(loadView);
        initRxJava();
        return mRoot;
    }

    private void initRxJava() {
        MemberListStore.INSTANCE.getMemberListObservable().compose(bindToLifecycle()) //fragment生命周期内处理
                .observeOn(AndroidSchedulers.mainThread()) //安卓主线程处理
                .subscribe(new Consumer<List<MemberInfo>>() {
                    @Override
                    public void accept(List<MemberInfo> memberInfos) throws Exception {
                        //1.Rx对象订阅添加并且生命周期绑定到fragment 2.异步结果处理放在主线程中
                        hideStatus();
                        // The adapter gets whatever list the store emits; this fragment never
                        // appends pages itself.
                        mAdapter.setData(memberInfos);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "getMemberListObservable throwable:%s", throwable);
                    }
                });
        MemberListStore.INSTANCE.getUIObservable().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer errorPage) throws Exception {
                // Only page 1 failures are emitted to this stream; failures on later pages instead
                // roll the page counter back in the request error handlers.
                if (errorPage == 1) {
                    MLog.info(TAG, "load first page error showNetworkErr");
                    showNetworkErr();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });

        // There is no observeOn here, so userIdentity is written on whatever thread the store
        // emits on.
        MemberListStore.INSTANCE.getMyRoleObservable().compose(bindToLifecycle()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer role) throws Exception {
                MLog.info(TAG, "getMyRoleObservable myRole: %s", role);
                userIdentity = role;
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    private void initBundleData() {
        Bundle bundle = getArguments();
        // Missing arguments leave gid and fid at 0 and skip the first request.
        if (bundle != null) {
            gid = bundle.getLong("key_groupid", 0L);
            fid = bundle.getLong("key_folderid", 0L);
            MLog.info(TAG, "initBundleData gid: %s  fid: %s", gid, fid);
            requestData();
        }
    }

    /**
     * 请求userId
     */
    final void requestData() {
        MLog.debug(TAG, " getGroupPageMembers MemberList page:%s", MemberListStore.INSTANCE.getCurPage());
        // Marks a request in flight so that shouldLoadData refuses another scroll load. The flag
        // stays set through the user info call and is cleared only by its result or by an error.
        MemberListStore.INSTANCE.setMemberRequesting(true);
        // The page comes from the store: already advanced by onLoadData, or reset to 1 by the
        // retry listener.
        CoreManager.getCore(GroupMemberService.class)
                .getGroupPageMembers((int) gid, (int) fid, MemberListStore.INSTANCE.getCurPage())
                .timeout(timeOut, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(new Consumer<Collection<Long>>() {
            @Override
            public void accept(Collection<Long> userIds) throws Exception {
                MLog.debug(TAG, "getGroupPageMembers page:%s  size: %s", MemberListStore.INSTANCE.getCurPage(), userIds.size());
                // Copying into a set drops duplicate ids before the user info lookup.
                Set<Long> set = new HashSet<>();
                set.addAll(userIds);
                requestBasicUserInfo(set);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.info(TAG, "getGroupPageMembers throwable: %s", throwable);
                MemberListStore.INSTANCE.setMemberRequesting(false);
                // A page-1 failure becomes a UI error. A later failure steps the counter back so
                // the next scroll asks for that page again; for example, a failing page 3 leaves
                // curPage at 2, and onLoadData requests 3 again.
                if (MemberListStore.INSTANCE.getCurPage() == 1) {
                    MemberListStore.INSTANCE.emitterMemberListUIError(1);
                } else {
                    MemberListStore.INSTANCE.setCurPage(MemberListStore.INSTANCE.getCurPage() - 1);
                }
            }
        });

    }

    /**
     * 更新成员数据
     */
    private void requestBasicUserInfo(Set<Long> set) {
        // Results are moved to the main thread, so updateMemberListData and the store update start
        // there.
        CoreManager.getCore(IChatRoomCore.class).requestMemberListInfo(set)
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(timeOut, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(new Consumer<List<UserInfo>>() {
                    @Override
                    public void accept(List<UserInfo> userInfos) throws Exception {
                        // Cleared only after the user records arrive, so the id request and this
                        // lookup count as one load.
                        MemberListStore.INSTANCE.setMemberRequesting(false);
                        updateMemberListData(userInfos);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "requestBasicUserInfo throwable: %s", throwable);
                        MemberListStore.INSTANCE.setMemberRequesting(false);
                        // The same rollback as in requestData, because a page counts as loaded
                        // only once its user info arrives.
                        if (MemberListStore.INSTANCE.getCurPage() == 1) {
                            MemberListStore.INSTANCE.emitterMemberListUIError(1);
                        } else {
                            MemberListStore.INSTANCE.setCurPage(MemberListStore.INSTANCE.getCurPage() - 1);
                        }
                    }
                });
    }

    private void updateMemberListData(List<UserInfo> userInfos) {
        MLog.info(TAG, "updateMemberListData size: %s", userInfos.size());
        // It is the last page when the store knows the total and curPage has reached it, for
        // example page 5 of 5. With no total, a short page marks the end, for example 42 users
        // against a pageSize of 60. A full page of 60 with no total keeps paging on.
        if ((MemberListStore.INSTANCE.getTotalPage() != 0 && MemberListStore.INSTANCE.getCurPage() >= MemberListStore.INSTANCE.getTotalPage()) || (MemberListStore.INSTANCE.getTotalPage() == 0 && userInfos.size() < pageSize)) {
            //已经最后一页
            MemberListStore.INSTANCE.setLastPage(true);
        }
        // The store's emission reaches the list through the subscription in initRxJava.
        MemberListStore.INSTANCE.updateMemberListInfo(userInfos);

    }

    private void initListView() {
        // Pull-to-refresh is off; more data comes only through the endless scroll listener set up
        // below.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mListView.setScrollingWhileRefreshingEnabled(true);
        mAdapter = new MemberListAdapter(getActivity(), R.layout.item_chat_room_member_layout);
        mListView.setAdapter(mAdapter);
        mAdapter.setMemberOnClick(memberOnClick);

        StatusLayout statusLayout = (StatusLayout) mRoot.findViewById(R.id.status_container);

        // The listener is given the StatusLayout from the inflated view, so mRoot must already be
        // set.
        mEndlessListScrollListener = new EndlessListScrollListener(statusLayout);
        mEndlessListScrollListener.setListener(new EndlessListScrollListener.EndlessListener() {
            @Override
            public void onLoadData() {
                MLog.debug(TAG, "onLoadData");
                // The page advances before the request; if the request fails, the error handlers
                // step it back.
                MemberListStore.INSTANCE.setCurPage(MemberListStore.INSTANCE.getCurPage() + 1);
                requestData();
            }

            @Override
            public boolean shouldLoadData() {
                // Loads only when more pages remain, the network is up and no request is running.
                if (!MemberListStore.INSTANCE.isLastPage() && isNetworkAvailable() && !MemberListStore.INSTANCE.isMemberRequesting()) {
                    return true;
                } else {
                    // A new Handler on the calling thread's looper delays the reset by 500 ms; it
                    // is posted on every refusal.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() { // 让EndlessListScrollListener 可以继续loading数据
                            mEndlessListScrollListener.onLoadComplete();
                        }
                    }, 500);
                    return false;
                }
            }
        });
        // The endless listener is passed in as the wrapped listener, alongside the pause-on-scroll
        // image handling.
        mListView.setOnScrollListener(new PauseOnScrollListener(ImageManager.instance(), true, true, mEndlessListScrollListener));
    }

    static final void onClickBody(MemberListFragment fragment, View v, JoinPoint joinPoint) {
        // Both buttons close the member drawer through the host activity, which must implement
        // IChatRoomView, before opening the next screen with this group and folder. Any other view
        // is ignored.
        if (v == fragment.mMore) {
            ((IChatRoomView) fragment.getActivity()).closeMemberList();
            NavigationUtils.toChatRoomMemberActivity(fragment.getActivity(), fragment.gid, fragment.fid);
        } else if (v == fragment.mSettingBtn) {
            ((IChatRoomView) fragment.getActivity()).closeMemberList();
            NavigationUtils.toChatRoomSettingActivity(fragment.getActivity(), fragment.gid, fragment.fid);
        }
    }

    @Override
    public void onClick(View v) {
        // 点击经过 ClickEventHook 过滤后再执行 onClickBody
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The index order matches the casts in MemberListFragmentClickClosure.run.
        Object[] args = {this, v, joinPoint};
        hook.clickFilterHook(v, new MemberListFragmentClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Package-visible so that LoadClickListener can pass it to showLoading.
     */
    View loadView;

    @Override
    public View.OnClickListener getLoadListener() {
        return new LoadClickListener(this);
    }

    /**
     * Fills the shared list for one member: the profile item always, then at most one of the
     * set-admin and revoke-admin items, then the kick item. Every choice depends on userIdentity
     * as it stands when the menu is built.
     */
    private void initButtonItems(final MemberInfo memberInfo) {
        if (buttonItems == null) {
            buttonItems = new ArrayList<>(3);
        } else {
            // Clearing rather than reallocating means the popup reads the same list object each
            // time.
            buttonItems.clear();
        }
        ButtonItem item = new ButtonItem("查看资料", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                // The member's user info may be null; in that case only a toast is shown.
                if (memberInfo.userInfo != null) {
                    NavigationUtils.toUserInfo(getContext(), memberInfo.userInfo.userId);
                } else {
                    toast("查询个人信息失败");
                }
            }
        });
        buttonItems.add(item);
        // Only role 0 sees admin changes: identity 2 gets the set item and identity 1 gets the
        // revoke item, so any other identity gets neither.
        if (userIdentity == 0 && memberInfo.identity == 2) {//群主设置普通成员为管理员
            item = new ButtonItem("设置为YY群管理员", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    // A missing user or an id of 0 or less fails at once without a request.
                    if (memberInfo.userInfo != null && memberInfo.userInfo.userId > 0) {
                        MLog.info(TAG, "set admin uid: %s", memberInfo.userInfo.userId);
                        // The dialog timeout matches the request timeout: 10 s becomes 10 * 1000 =
                        // 10000 ms.
                        getTimeOutProgressDialog().showProcessProgress("操作中", timeOut * 1000);
                        CoreManager.getCore(GroupMemberService.class).
                                setGroupOrFolderAdmin((int) gid, (int) fid, memberInfo.userInfo.userId)
                                .timeout(timeOut, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY))
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer code) throws Exception {
                                        getTimeOutProgressDialog().hideProcessProgress();
                                        // Only code 200 counts as success; any other code, and any
                                        // error or timeout, shows the failure toast.
                                        if (code == 200) {
                                            toast("设置管理员成功");
                                        } else {
                                            toast("设置管理员失败");
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        MLog.info(TAG, "setGroupOrFolderAdmin throwable: %s", throwable);
                                        getTimeOutProgressDialog().hideProcessProgress();
                                        // The dialog is hidden on both paths, so a timeout never
                                        // leaves it spinning.
                                        toast("设置管理员失败");
                                    }
                                });

                    } else {
                        toast("设置管理员失败");
                    }
                }
            });
            buttonItems.add(item);
        } else if (userIdentity == 0 && memberInfo.identity == 1) {//撤销管理员权限
            item = new ButtonItem("撤销YY群管理员", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    if (memberInfo.userInfo != null && memberInfo.userInfo.userId > 0) {
                        MLog.info(TAG, "revoke admin uid: %s", memberInfo.userInfo.userId);
                        getTimeOutProgressDialog().showProcessProgress("操作中", timeOut * 1000);
                        // The same shape as the set path; its callbacks also run on the main
                        // thread through observeOn.
                        CoreManager.getCore(GroupMemberService.class).revokeGroupOrFolderAdmin((int) gid, (int) fid, memberInfo.userInfo.userId)
                                .timeout(timeOut, TimeUnit.SECONDS).compose(bindUntilEvent(FragmentEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer code) throws Exception {
                                        getTimeOutProgressDialog().hideProcessProgress();
                                        // As with setting an admin, only 200 means success.
                                        if (code == 200) {
                                            toast("撤销管理员成功");
                                        } else {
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
                    } else {
                        toast("撤销管理员失败");
                    }
                }
            });
            buttonItems.add(item);
        }
        // Kick is offered when the caller is role 0 or 1 and has a smaller role number than the
        // member. For example, caller 1 with member 2 gets it, caller 1 with member 1 does not,
        // and caller 0 with member 1 does.
        if ((userIdentity == 0 || userIdentity == 1) && userIdentity < memberInfo.identity) {//踢出去
            item = new ButtonItem("踢出YY群", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    // Asks for confirmation first; the request runs only from onOk.
                    getDialogManager().showOkCancelDialog("确定将该用户移出YY群吗?", "确定", "取消", true, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onOk() {
                            if (memberInfo.userInfo != null) {
                                MLog.info(TAG, "kick user uid: %s", memberInfo.userInfo.userId);
                                // The service takes a list of ids; here it holds just this
                                // member's id.
                                ArrayList<Long> uids = new ArrayList<>(1);
                                uids.add(memberInfo.userInfo.userId);
                                getTimeOutProgressDialog().showProcessProgress("操作中", timeOut * 1000);
                                CoreManager.getCore(GroupMemberService.class)
                                        .kickUserOutOfGroupFolder((int) gid, (int) fid, uids).timeout(timeOut, TimeUnit.SECONDS)
                                        .compose(bindUntilEvent(FragmentEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Integer>() {
                                            @Override
                                            public void accept(Integer code) throws Exception {
                                                getTimeOutProgressDialog().hideProcessProgress();
                                                // Only 200 reports success; an error or a timeout
                                                // ends in the failure toast below.
                                                if (code == 200) {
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
                            } else {
                                toast("踢出YY群失败");
                            }
                        }
                    });
                }
            });
            buttonItems.add(item);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any progress still showing and drops the dialog, so a later
        // getTimeOutProgressDialog call builds a new one.
        if (timeOutProgressDialog != null) {
            timeOutProgressDialog.hideProcessProgress();
            timeOutProgressDialog = null;
        }
    }

}
