/*
 * Shows the guild members of the current channel as one scrolling list. It starts with an optional
 * owner row, then pages through admins, then role-150 members, then role-100 members, and each
 * stage begins once the previous one reports its last page. Query results arrive through
 * @CoreClient callbacks that fill mAdminList and mMemberList, and updateUI rebuilds the adapter
 * from them. Viewers with a role above 200 get a title-bar menu that swaps the list for a top-50
 * or bottom-50 contribution ranking. Tapping a row opens a popup with user info and, for viewers
 * ranked above the target, role actions.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import app.core.CoreClient;
import app.core.CoreManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.PauseOnScrollListener;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.sydedex.BaseInnerChannelActivity;
import com.yy.mobile.ui.sydedex.ChannelUserActions;
import com.yy.mobile.ui.sydedex.items.ChannelMemberItem;
import com.yy.mobile.ui.sydedex.widget.UserItems;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.EndlessListScrollListener;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.sydedex.IChannelInfoCore;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.strategy.IServiceApiCore;
import com.garvato.business.strategy.service.resp.QueryMembersByRoleResp;
import com.garvato.business.user.UserInfo;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 频道内的公会成员列表
 */
public class MobileChannelMemberListActivity extends BaseInnerChannelActivity {
    /**
     * Log tag used by every MLog call in this activity.
     */
    public static final String TAG = "MobileChannelMemberListActivityTag";

    /**
     * Admin rows in page order. Stays null until the first admin callback, and a refreshing
     * callback replaces the list object instead of filling it.
     */
    public List<MobileChannelAdminInfo> mAdminList;
    /**
     * Role-150 pages followed by role-100 pages in one list. In top-50 mode it holds the ranking
     * data instead.
     */
    public List<MobileChannelAdminInfo> mMemberList;

    /**
     * Set only by queryOwnerSuccess. When present, updateUI draws it as the first row.
     */
    public MobileChannelAdminInfo ownerInfo;

    public MemberListAdapter memberListAdapter;
    public SimpleTitleBar mTitleBar;
    public PullToRefreshListView mListView;
    public EndlessListScrollListener mEndlessListScrollListener;
    /**
     * Both channel ids come from the channel core in onCreate. topSid keys every query, and subSid
     * is used only for the row actions.
     */
    public long topSid;
    public long subSid;
    /**
     * Read from the intent extra "ownerId", defaulting to 0. The owner lookup runs only when the
     * value is positive.
     */
    public long ownerId;

    /**
     * Filled in onCreate before initTitleBar, which reads it to decide whether the filter menu
     * button appears.
     */
    public int userRole;

    /**
     * Zero-based page numbers, one per paging stage. addPage advances whichever one belongs to the
     * stage currently loading.
     */
    public int curAdminPage = 0;//管理员分页数据
    public int curRedrolePage = 0;//红人
    public int curMemberPage = 0;//普通成员
    /**
     * Set from the hasMore flag of the matching callback. requestData reads them to pick the
     * stage: admins, then role 150, then role 100.
     */
    public boolean isLastAdminPage = false;
    public boolean isLastRedPage = false;
    public boolean isLastMemberPage = false;
    /**
     * Becomes true when requestData sends the first role-100 query. Until then addPage keeps
     * advancing the red-role page, so the first member query still uses page 0.
     */
    public boolean hasReqMember = false;
    /**
     * Page size sent with every paged query. queryMember separately treats a page of 20 or more
     * rows as meaning more may follow.
     */
    public int pageSize = 20;

    //默认显示全体成员
    public int selectIndex = 0;

    /**
     * Called just before requestData on an endless-scroll load. Example: admins done, red pages
     * done, hasReqMember still false, so curRedrolePage goes up while the next member query uses
     * curMemberPage 0.
     */
    private void addPage() {
        if (isLastAdminPage) {
            if (isLastRedPage && hasReqMember) {
                curMemberPage += 1;
            } else {
                curRedrolePage += 1;
            }
        } else {
            curAdminPage += 1;
        }
    }

    /**
     * The title depends on whether the current channel config is a simple room. The back button
     * finishes the activity.
     */
    private void initTitleBar() {
        mTitleBar = (SimpleTitleBar) findViewById(R.id.title_bar);
        if (CoreManager.getCore(IChannelConfigCore.class).getChannelConfig(CoreManager.getChannelCore().getCurrentTopSid(), CoreManager.getChannelCore().getCurrentSubSid()).isSimpleRoom()) {
            mTitleBar.setTitlte("管理员");
        } else {
            mTitleBar.setTitlte("公会成员");
        }
        mTitleBar.setLeftBtn(R.drawable.tittlebar_icon_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only roles strictly above 200 get the filter button. userRole must already be read at
        // this point.
        if (userRole > 200) {
            mTitleBar.setRightBtn(R.drawable.menu_icon_invite, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The three filter items are built on the first tap and reused on later taps.
                    if (buttonItems == null) {
                        initButtonItems();
                    }
                    // Clears every highlight, then marks the entry at selectIndex. This relies on
                    // selectIndex staying within 0..2.
                    for (int i = 0; i < buttonItems.size(); i++) {
                        buttonItems.get(i).setColor(Color.TRANSPARENT);
                    }
                    buttonItems.get(selectIndex).setColor(Color.parseColor("#ffc600"));
                    getDialogManager().showCommonPopupDialog(null, buttonItems, getString(R.string.common_cancel));
                }
            });
        }
    }

    public List<ButtonItem> buttonItems;
    /**
     * Builds three items whose order matches selectIndex values 0, 1 and 2. Only the full-list
     * item calls resetData, so that paging restarts from admin page 0. The ranking items request
     * directly, and queryUserScoreTop50 clears the lists once data arrives.
     */
    final void initButtonItems() {
        buttonItems = new ArrayList<>(3);
        //全体成员
        ButtonItem buttonItem0 = new ButtonItem("全体成员", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                resetData();
                requestData(0);
            }
        });
        buttonItems.add(buttonItem0);
        ButtonItem buttonItem1 = new ButtonItem("贡献前50名", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                requestData(1);
            }
        });
        buttonItems.add(buttonItem1);
        ButtonItem buttonItem2 = new ButtonItem("贡献后50名", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                requestData(2);
            }
        });
        buttonItems.add(buttonItem2);
    }

    private void initListView() {
        mListView = (PullToRefreshListView) findViewById(R.id.mobile_member_list);
        // Only pull-down refresh is enabled. Loading further pages is handled by the endless
        // scroll listener instead.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setScrollingWhileRefreshingEnabled(true);
        memberListAdapter = new MemberListAdapter(MobileChannelMemberListActivity.this);
        mListView.setAdapter(memberListAdapter);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // When offline, the refresh spinner is closed after a 500 ms delay and nothing is
                // requested.
                if (!checkNetToast()) {
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mListView.onRefreshComplete();
                        }
                    }, 500);
                    return;
                }
                // Only the paged view clears its data before reloading. The ranking views simply
                // ask for the same ranking again.
                if (selectIndex == 0) {
                    resetData();
                }
                requestData(selectIndex);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 上啦刷新
            }
        });
        mEndlessListScrollListener = new EndlessListScrollListener(
                (StatusLayout) this
                        .findViewById(R.id.loadingLayout));
        mEndlessListScrollListener.setListener(new EndlessListScrollListener.EndlessListener() {
                                                   @Override
                                                   public void onLoadData() {
                                                       MLog.info(TAG, "onLoadData");
                                                       // The page counter is advanced first so that
                                                       // requestData asks for the next page rather than
                                                       // repeating the current one.
                                                       addPage();
                                                       requestData(selectIndex);
                                                   }

                                                   @Override
                                                   public boolean shouldLoadData() {
                                                       // Loading stops for good once the role-100 pages
                                                       // end, or while the network is down. The load
                                                       // indicator is closed 500 ms later.
                                                       if (isLastMemberPage || !isNetworkAvailable()) {
                                                           new Handler().postDelayed(new Runnable() {
                                                               @Override
                                                               public void run() {
                                                                   mEndlessListScrollListener.onLoadComplete();
                                                               }
                                                           }, 500);
                                                           return false;
                                                       }
                                                       // The ranking views are a single response, so
                                                       // scrolling never pages them.
                                                       if (selectIndex != 0) {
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
                                               }

        );
        // The endless listener is handed to PauseOnScrollListener as its wrapped listener, so one
        // scroll listener serves both image loading and paging.
        mListView.setOnScrollListener(new PauseOnScrollListener(ImageManager.instance(), true, true, mEndlessListScrollListener));
    }

    /**
     * For index 0 the stage comes from the flags. Example: after resetData this calls
     * queryAdminList(topSid, 0, 20, true). Once admins are done, role 150 is queried until
     * isLastRedPage, then role 100. Indexes 1 and 2 request the two rankings with "Desc" or
     * "Order".
     */
    final void requestData(int index) {
        if (!checkNetToast()) {
            return;
        }
        if (index == 0) {
            if (!isLastAdminPage) {
                boolean isFirstPage = curAdminPage == 0;
                CoreManager.getCore(IProtocol.class).queryAdminList(String.valueOf(topSid), curAdminPage, pageSize, isFirstPage);
            } else {
                // For member stages a page counts as "first" only when mMemberList is empty. The
                // first red page therefore replaces the list, and later pages, including role-100
                // ones, append.
                boolean isFirstPage = FP.empty(mMemberList);
                if (isLastRedPage) {
                    // Set before the first role-100 query so that later addPage calls advance
                    // curMemberPage.
                    hasReqMember = true;
                    queryMember(topSid, 100, curMemberPage, pageSize, isFirstPage);
                } else {
                    queryMember(topSid, 150, curRedrolePage, pageSize, isFirstPage);
                }

            }
        } else if (index == 1) {
            CoreManager.getCore(IProtocol.class).queryUserScoreTop50(String.valueOf(topSid), true, "Desc");
        } else {
            CoreManager.getCore(IProtocol.class).queryUserScoreTop50(String.valueOf(topSid), false, "Order");
        }
    }

    /**
     * Clears both lists in place and zeroes all counters and flags. selectIndex, ownerInfo and the
     * adapter are left untouched, so callers redraw or request afterwards.
     */
    final void resetData() {
        if (!FP.empty(mAdminList)) {
            mAdminList.clear();
        }
        if (!FP.empty(mMemberList)) {
            mMemberList.clear();
        }
        curMemberPage = 0;
        curRedrolePage = 0;
        curAdminPage = 0;
        isLastAdminPage = false;
        isLastRedPage = false;
        isLastMemberPage = false;
        hasReqMember = false;
    }

    /**
     * Retry action for the status layout: shows loading and re-requests the selected view, but
     * only when the network check passes.
     */
    @Override
    public View.OnClickListener getLoadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkNetToast()) {
                    showLoading();
                    if (selectIndex == 1) {
                        resetData();
                    }
                    requestData(selectIndex);
                }
            }
        };
    }

    /**
     * Setup order matters: the list view and listeners exist before any request is sent, and
     * userRole is read before initTitleBar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_mobile_member_list_layout);
        mTitleBar = (SimpleTitleBar) findViewById(R.id.title_bar);
        resetData();
        // Without current mobile channel info or with an empty topSid, a toast is shown and
        // finish() is called.
        if (CoreManager.getChannelCore().getCurrentMobileChannelInfo() == null || StringUtils.isEmpty(CoreManager.getChannelCore().getCurrentMobileChannelInfo().topSid)) {
            toast("当前频道的id为空");
            finish();
        } else {
            topSid = CoreManager.getChannelCore().getCurrentTopSid();
            subSid = CoreManager.getChannelCore().getCurrentSubSid();
        }
        Intent intent = getIntent();
        if (intent != null) {
            ownerId = intent.getLongExtra("ownerId", 0);
        }
        MLog.info(TAG, "ownerId:%s", ownerId);
        initListView();
        if (checkNetToast()) {
            if (ownerId > 0) {
                List<Long> uids = new ArrayList<>(1);
                uids.add(ownerId);
                // The owner lookup names its callbacks by string. Success goes to
                // queryOwnerSuccess and both failure names go to queryOwnerFailed.
                CoreManager.getCore(IProtocol.class).queryChannelOnlineUserInfos(topSid, uids, "queryOwnerSuccess", "queryOwnerFailed", "queryOwnerFailed");
            }
            // The first load always starts at the admin stage, page 0.
            requestData(0);
            showLoading();
        } else {
            showNetworkErr();

        }
        userRole = CoreManager.getCore(IChannelRoleCore.class).getRole();
        MLog.info(TAG, "userRole:%s", userRole);
        initTitleBar();
    }

    /**
     * Fetches one page of members with the given role through IServiceApiCore. A rescode of "0"
     * with data forwards to notifyMobileChannelMemberList. A non-"0" code, null data or a thrown
     * error goes to notifyMobileChannelMemberListFail. role and isRefresh are captured by the
     * callback and passed on unchanged.
     */
    private void queryMember(long topSid, int role, int page, int pageSize, boolean isRefresh) {
        final Consumer<QueryMembersByRoleResp> callBack = new Consumer<QueryMembersByRoleResp>() {
            @Override
            public void accept(QueryMembersByRoleResp resp) throws Exception {
                if (!"0".equals(resp.getRescode())) {
                    notifyMobileChannelMemberListFail();
                    return;
                }
                List<MobileChannelAdminInfo> adminInfos = resp.getData();
                if (adminInfos != null) {
                    // hasMore is derived from the row count. Example: 20 rows gives true, so
                    // scrolling continues. 7 rows gives false, so the stage ends.
                    notifyMobileChannelMemberList(adminInfos, isRefresh, adminInfos.size() >= 20, role);
                } else {
                    MLog.info(TAG, "queryMember: null role:%d", role);
                    notifyMobileChannelMemberListFail();
                }
            }
        };
        final Consumer<Throwable> throwableCallBack = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                notifyMobileChannelMemberListFail();
            }
        };
        CoreManager.getCore(IServiceApiCore.class).queryMemberList(role, String.valueOf(topSid), page, pageSize, isRefresh)
                .subscribe(callBack, throwableCallBack);
    }

    /**
     * Handles one admin page. It closes the indicators, forces the full-list view, replaces or
     * appends the rows and redraws. list must be non-null because the log reads its size.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyMobileChannelAdminList(List<MobileChannelAdminInfo> list, boolean isRefresh, boolean hasMore) {
        MLog.info(TAG, "notifyMobileChannelAdminList hasMore:%s  isRefresh:%s listSize:%s", hasMore, isRefresh, list.size());
        resetState();
        selectIndex = 0;
        isLastAdminPage = !hasMore;
        if (isRefresh) {
            mAdminList = list;
        } else {
            mAdminList.addAll(list);
        }
        updateUI();
        // Example: 12 admins with hasMore false marks the admin stage done. requestData(0) then
        // asks for red-role page 0 right away.
        if (isLastAdminPage) {
            requestData(0);//开始请求第一页公会成员数据
        }
    }

    /**
     * Marks the admin stage as finished so the next request moves on to members. Nothing is
     * requested automatically here.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyMobileChannelAdminListFail() {
        isLastAdminPage = true;
        toast("获取数据失败");
        resetState();
        MLog.info(TAG, "notifyMobileChannelAdminListFail");
    }

    /**
     * Handles one member page. role 150 updates isLastRedPage and role 100 updates
     * isLastMemberPage, and both roles share mMemberList.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyMobileChannelMemberList(List<MobileChannelAdminInfo> list, boolean isRefresh, boolean hasMore, int role) {
        MLog.info(TAG, "notifyMobileChannelMemberList hasMore:%s  isRefresh:%s listSize:%s ,role:%d", hasMore, isRefresh, list.size(), role);
        resetState();
        if (role == 150) {
            isLastRedPage = !hasMore;
        } else if (role == 100) {
            isLastMemberPage = !hasMore;
        }
        if (isRefresh) {
            mMemberList = list;
        } else {
            mMemberList.addAll(list);
        }
        updateUI();
        // The last role-100 page ends the chain, and from here on shouldLoadData refuses to load
        // more.
        if (role == 100 && !hasMore) {
            return;
        }
        // When the red stage ended on a replacing first page, members are requested at once. If
        // red spanned several pages, the member request waits for the next scroll.
        if (isLastRedPage && isRefresh) {
            requestData(0);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyMobileChannelMemberListFail() {
        resetState();
        MLog.info(TAG, "notifyMobileChannelMemberListFail");
    }

    /**
     * 请求完管理员，接着会请求公会成员
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyEmptyMobileChannelAdminList() {
        isLastAdminPage = true;
        resetState();
        requestData(0);
    }

    /**
     * Ends both the pull-refresh and the endless-load indicators and hides the status layout.
     * Every callback calls this before touching data.
     */
    private void resetState() {
        if (mListView != null) {
            mListView.onRefreshComplete();
        }
        if (mEndlessListScrollListener != null) {
            mEndlessListScrollListener.onLoadComplete();
        }
        hideStatus();
    }

    /**
     * Rebuilds the whole adapter in a fixed order: owner, admins, then members. Change
     * notification is switched off while items are added, and one notifyDataSetChanged at the end
     * redraws everything.
     */
    private void updateUI() {
        memberListAdapter.setNotifyOnChange(false);
        memberListAdapter.clear();
        if (mListView != null) {
            mListView.onRefreshComplete();
        }
        if (ownerInfo != null) {
            ChannelMemberItem item = new ChannelMemberItem(getContext(), ownerInfo, mOnItemViewClickListener);
            memberListAdapter.addItem(item);
        }
        if (!FP.empty(mAdminList)) {
            for (MobileChannelAdminInfo info : mAdminList) {
                ChannelMemberItem item = new ChannelMemberItem(getContext(), info, mOnItemViewClickListener);
                memberListAdapter.addItem(item);
            }
        }
        if (!FP.empty(mMemberList)) {
            for (MobileChannelAdminInfo info : mMemberList) {
                ChannelMemberItem item = new ChannelMemberItem(getContext(), info, mOnItemViewClickListener);
                memberListAdapter.addItem(item);
            }
        }
        memberListAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the popup for a tapped row. The user-info item is always placed first, and role
     * actions follow when the viewer outranks the target.
     */
    public ChannelMemberItem.OnItemViewClickListener mOnItemViewClickListener = new ChannelMemberItem.OnItemViewClickListener() {
        @Override
        public void onItemClick(final MobileChannelAdminInfo info) {
            List<ButtonItem> buttonon = null;
            // Example: a viewer with role 230 tapping a row with role "150" gets actions. A row
            // with role "230" gets only the user-info item.
            if(userRole >= 200 && userRole > StringUtils.safeParseInt(info.role)) {
                ChannelUserInfo userInfo = new ChannelUserInfo(info, info.getRole(), topSid, subSid);
                buttonon = ChannelUserActions.Config.getInstance()
                        .setTargetUser(userInfo)
                        .setMyRole(CoreManager.getCore(IChannelRoleCore.class).getRole(topSid, subSid))
                        .setOtherRole(userInfo.getRole())
                        .setSid(topSid, subSid)
                        .setCanDoSubChannel(topSid != subSid)
                        .setIsSecondary(CoreManager.getCore(IChannelInfoCore.class).isSecondSid(subSid))
                        .setOnlyRole(true)
                        .buildItems();
            }
            ButtonItem userProfile = new ButtonItem("用户信息", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    // Opening the profile also requires the network. The uid string is parsed to a
                    // long.
                    if (checkNetToast()) {
                        NavigationUtils.toUserInfo(getContext(), StringUtils.safeParseLong(info.uid));
                    }
                }
            });
            // Manager actions are grouped before user info is inserted at index 0, so the group
            // ends up last and user info first.
            mergeManagerOperation(buttonon, info);
            if (buttonon == null){
                buttonon = new ArrayList<>();
            }
            buttonon.add(0, userProfile);//将用户个人信息填入到item第一项
            // The list always holds at least the user-info item at this point, so the dialog is
            // shown.
            if (!FP.empty(buttonon)) {
                getDialogManager().showCommonPopupDialog(buttonon, getString(R.string.common_cancel));
            }
        }
    };

    /**
     * 把管理员相关操作合并为一项
     */
    private void mergeManagerOperation(List<ButtonItem> buttonItems, MobileChannelAdminInfo info) {
        if (buttonItems == null || buttonItems.isEmpty()) return;

        List<ButtonItem> mergeItems = new ArrayList<>();
        for (Iterator<ButtonItem> iterator = buttonItems.iterator(); iterator.hasNext(); ) {
            ButtonItem buttonItem = iterator.next();
            if (buttonItem instanceof ChannelUserActions.ChannelUserItem) {
                ChannelUserActions.ChannelUserItem item = (ChannelUserActions.ChannelUserItem) buttonItem;
                if (ChannelUserActions.isManagerOperation(item)) {
                    mergeItems.add(item);
                    iterator.remove();
                }
            }
        }

        if (!mergeItems.isEmpty()) {
            buttonItems.add(new UserItems.UserManagerOperationItem(mergeItems, getDialogManager(), StringUtils.safeParseLong(info.uid)));
        }
    }

    /**
     * 重置用户身份，等移出管理员后刷新界面
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateChanelMember(UserInfo userInfo, boolean isSubChannel) {
        MLog.info(TAG, "onUpdateChanelMember userInfo:%s", userInfo);
        memberListAdapter.updateUserRole(userInfo);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void queryOwnerFailed(String error) {
        MLog.info(TAG, "queryOwnerFailed");
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void queryOwnerSuccess(List<MobileChannelAdminInfo> ownerInfos) {
        MLog.info(TAG, "queryOwnerSuccess data:%s", ownerInfos);
        if (ownerInfos != null && !ownerInfos.isEmpty()) {//显示第一个
            ownerInfo = ownerInfos.get(0);
            updateUI();
        }
    }

    /**
     * @param data 前50名用户数据
     * @param type 降序升序
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void queryUserScoreTop50(List<MobileChannelAdminInfo> data, String type) {
        mListView.onRefreshComplete();
        if (!FP.empty(data)) {
            if (type.equals("Desc")) {
                selectIndex = 1;
            } else {
                selectIndex = 2;
            }
            if (mMemberList != null) {
                mMemberList.clear();
            }
            if (mAdminList != null) {
                mAdminList.clear();
            }
            mMemberList = data;
            load50UsersData();
        } else {
            toast("数据请求失败，请重试");
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void queryUserScoreTop50Failed(String error) {
        mListView.onRefreshComplete();
        toast("数据请求失败，请重试");
    }

    /**
     * Same rebuild pattern as updateUI, but only mMemberList is drawn, with no owner or admin
     * rows.
     */
    private void load50UsersData() {
        memberListAdapter.setNotifyOnChange(false);
        memberListAdapter.clear();
        if (!FP.empty(mMemberList)) {
            for (MobileChannelAdminInfo info : mMemberList) {
                ChannelMemberItem item = new ChannelMemberItem(getContext(), info, mOnItemViewClickListener);
                memberListAdapter.addItem(item);
            }
        }
        memberListAdapter.notifyDataSetChanged();
    }

    class MemberListAdapter extends ArrayListAdapter<ChannelMemberItem> {

        public MemberListAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getItemViewType(int position) {
            // Every row uses the same layout, so a single view type is reported.
            return 0;
        }

        /**
         * In each list, finds the first entry whose uid equals userId as a string. Below role 100
         * that entry is removed, otherwise its role is overwritten. Example: userId 42 with role
         * 50 removes the row with uid "42". The whole list is then rebuilt through updateUI.
         */
        public void updateUserRole(UserInfo userInfo) {
            if (!FP.empty(mAdminList)) {
                for (int i = 0; i < mAdminList.size(); i++) {
                    if (mAdminList.get(i) == null) continue;
                    String userId = String.valueOf(userInfo.userId);

                    if (userId.equals(mAdminList.get(i).uid)) {
                        if (userInfo.role < 100) {
                            mAdminList.remove(i);
                        } else {
                            mAdminList.get(i).role = String.valueOf(userInfo.role);
                        }
                        break;
                    }
                }
            }
            if (!FP.empty(mMemberList)) {
                for (int i = 0; i < mMemberList.size(); i++) {
                    if (mMemberList.get(i) == null) continue;
                    String userId = String.valueOf(userInfo.userId);
                    if (userId.equals(mMemberList.get(i).uid)) {
                        if (userInfo.role < 100) {
                            mMemberList.remove(i);
                        } else {
                            mMemberList.get(i).role = String.valueOf(userInfo.role);
                        }
                        break;
                    }
                }
            }
            updateUI();
        }

        /**
         * Set from the constructor argument, which is the activity itself.
         */
        public Context mContext;
    }
}
