/*
 * Shows one paged sign-in ranking, per-month or all-time as chosen by the "type" argument. Pages
 * of PAGE_SIZE rows are requested through IProtocol, and replies arrive in the SignInClient
 * callbacks. Each instance acts only on replies for its own type, merging them into mDataList and
 * rebuilding the adapter. mCurrentPageIndex counts pages loaded beyond the first: pull-to-refresh
 * resets it and reloads page 1, while the endless-scroll listener raises it and asks for the next
 * page until an empty or null reply clears shouldLoadMore. Tapping a row opens a popup with a
 * user-info entry and, for a high enough role, channel actions on that user.
 */
package com.yy.mobile.ui.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.channel.items.SignRankListItem;
import com.yy.mobile.ui.sydedex.ChannelUserActions;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.EndlessListScrollListener;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.sydedex.IChannelInfoCore;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.SignRankInfo;
import com.garvato.business.sydedex.client.SignInClient;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class SignRankListFragment extends PagerFragment {

    /**
     * Rows requested per page in every query.
     */
    public static final int PAGE_SIZE = 20;
    public int mType;

    public ArrayListAdapter mAdapter;
    public List<SignRankInfo> mDataList = new ArrayList<>();
    public PullToRefreshListView mListView;
    public EndlessListScrollListener mScrollListener;
    public long subSid, topSid;
    /**
     * Gate read by the endless-scroll listener. It is reset to true on refresh and set to false
     * when a reply page is empty or null.
     */
    public boolean shouldLoadMore = true;
    /**
     * Set once in initParams from the no-argument getRole, and compared with row roles in
     * handleRankItemClick.
     */
    public int myRole;
    /**
     * Zero-based count of extra pages; the page actually requested is this value plus one.
     */
    public int mCurrentPageIndex = 0;

    public PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshBase refreshView) {
            // Offline: the pull header is still completed after 500 ms so it does not stay in the
            // refreshing state.
            if (!checkNetToast()) {
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mListView.onRefreshComplete();
                    }
                }, 500);

                return;
            }
            shouldLoadMore = true;
            loadStart();
        }
    };
    public SignRankListItem.OnRankItemClickListener listener = new SignRankListItem.OnRankItemClickListener() {
        @Override
        public void onRankItemClick(final SignRankInfo rankInfo) {
            handleRankItemClick(rankInfo);
        }


    };

    /**
     * Builds the popup entries for a tapped row. Action items are added only when myRole is at
     * least 200 and strictly above the row's role; for example, 250 against 100 adds actions,
     * while two equal roles give only the user-info entry.
     */
    private void handleRankItemClick(SignRankInfo rankInfo) {
        List<ButtonItem> buttonItems = null;
        if (myRole >= 200) {
            if (myRole > rankInfo.role) {
                ChannelUserInfo userInfo = new ChannelUserInfo(rankInfo, rankInfo.role,
                        CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid());
                buttonItems = ChannelUserActions.Config.getInstance()
                        .setTargetUser(userInfo)
                        .setMyRole(CoreManager.getCore(IChannelRoleCore.class).getRole(topSid, subSid))//my role
                        .setOtherRole(userInfo.getRole())
                        .setSid(topSid, subSid)
                        .setCanDoSubChannel(topSid != subSid)
                        .setIsSecondary(CoreManager.getCore(IChannelInfoCore.class).isSecondSid(subSid))
                        .setOnlyRole(true)
                        .buildItems();
            }
        }

        // The row's uid is a string, parsed with safeParseLong before navigating to that user's
        // profile.
        ButtonItem item = new ButtonItem("用户信息", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                if (checkNetToast()) {
                    NavigationUtils.toUserInfo(getContext(), StringUtils.safeParseLong(rankInfo.uid));
                }

            }
        });

        if (buttonItems == null) {
            buttonItems = new ArrayList<>();
        }
        // Inserted at index 0 so the user-info entry always comes first, ahead of any action
        // items.
        buttonItems.add(0, item);
        if (!FP.empty(buttonItems)) {
            getDialogManager().showCommonPopupDialog(buttonItems, getString(R.string.cancel));
        }

    }

    private void initParams() {
        // Relies on the "type" argument put by newInstance; a fragment created without it fails
        // when the value is cast to int.
        mType = (int) getArguments().get("type");
        // This is the no-argument role, while the action builder above asks for the role for
        // topSid and subSid.
        myRole = CoreManager.getCore(IChannelRoleCore.class).getRole();

        topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_rank_list, container, false);
        // Order matters: loadRemoteData needs mType from initParams, and its showLoading call
        // needs mListView from initView.
        initView(view);
        initParams();
        loadRemoteData(1);
        return view;
    }

    private void initView(View view) {
        mListView = (PullToRefreshListView) view.findViewById(R.id.sign_rank_list);
        mAdapter = new ArrayListAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnRefreshListener(refreshListener);
        mScrollListener = new EndlessListScrollListener((StatusLayout) view.findViewById(R.id.loading_status));
        mScrollListener.setListener(new EndlessListScrollListener.EndlessListener() {
            @Override
            public void onLoadData() {
                loadMore();
            }

            @Override
            public boolean shouldLoadData() {
                return shouldLoadMore;
            }
        });
        mListView.setOnScrollListener(mScrollListener);
    }

    /**
     * Worked example: the first call raises mCurrentPageIndex from 0 to 1 and requests page 2; the
     * next call requests page 3.
     */
    private void loadMore() {
        MLog.debug("SignRankListFragment", "loadMore...." + mCurrentPageIndex);
        if (!checkNetToast()) {
            // The scroll listener's loading state is ended even when nothing is requested, so a
            // later scroll can try again.
            mScrollListener.onLoadComplete();
            return;
        }
        mCurrentPageIndex++;
        loadRemoteData(mCurrentPageIndex + 1);
    }


    /**
     * Offline, nothing is requested and no loading indicator is shown. A type other than the two
     * constants sends no query.
     */
    private void loadRemoteData(int pageIndex) {
        if (!checkNetToast()) return;
        showLoading();
        if (mType == SignRankFragment.RANK_FRAGMENT_TYPE_PER_MONTH) {
            CoreLocator.getCore(IProtocol.class).queryPerMonthSignInfoRank(CoreManager.getSydeDexCore().getCurrentTopSid(), pageIndex, PAGE_SIZE);
        } else if (mType == SignRankFragment.RANK_FRAGMENT_TYPE_ALL) {
            CoreLocator.getCore(IProtocol.class).querySignInfoRank(CoreManager.getSydeDexCore().getCurrentTopSid(), pageIndex, PAGE_SIZE);
        }

    }

    /**
     * Restarts paging so the reply for page 1 replaces mDataList instead of being appended.
     */
    private void loadStart() {
        mCurrentPageIndex = 0;
        loadRemoteData(1);
    }


    public static SignRankListFragment newInstance(int type) {
        SignRankListFragment instance = new SignRankListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        instance.setArguments(args);
        return instance;
    }

    @CoreClient(coreClientClass = SignInClient.class)
    public void onGetPermonthSignRank(boolean success, int retCode, List<SignRankInfo> signRankInfos) {
        hideStatus();
        if (success && mType == SignRankFragment.RANK_FRAGMENT_TYPE_PER_MONTH) {

            if (signRankInfos != null) {
                // An empty page stops further loading; it is still merged, which adds nothing.
                if (signRankInfos.size() == 0) {
                    shouldLoadMore = false;
                }
                // Page 0 replaces the list, so a refresh discards rows loaded before it.
                if (mCurrentPageIndex == 0) {
                    mDataList = signRankInfos;
                } else {
                    if (mDataList == null) {
                        mDataList = signRankInfos;
                    } else {
                        mDataList.addAll(signRankInfos);
                    }
                }
            } else {
                shouldLoadMore = false;
            }
            updateListData();
        }
    }

    /**
     * Mirror of onGetPermonthSignRank for the all-time type, with the same paging and merge rules.
     */
    @CoreClient(coreClientClass = SignInClient.class)
    public void onGetAllSignRank(boolean success, int retCode, List<SignRankInfo> signRankInfos) {
        hideStatus();
        if (success && mType == SignRankFragment.RANK_FRAGMENT_TYPE_ALL) {
            if (signRankInfos != null) {
                if (signRankInfos.size() == 0) {
                    shouldLoadMore = false;
                }
                if (mCurrentPageIndex == 0) {
                    mDataList = signRankInfos;
                } else {
                    if (mDataList == null) {
                        mDataList = signRankInfos;
                    } else {
                        mDataList.addAll(signRankInfos);
                    }
                }
            } else {
                shouldLoadMore = false;
            }
            updateListData();
        }

    }


    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateChanelMember(UserInfo info, boolean clearAndUpdate) {
        updateUserRole(info);
    }

    /**
     * Matches the row whose uid string equals the user's id and updates only the first match. The
     * list is rebuilt even when no row matches.
     */
    public void updateUserRole(UserInfo userInfo) {
        if (!FP.empty(mDataList)) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i) != null && String.valueOf(userInfo.userId).equals(mDataList.get(i).uid)) {
                    mDataList.get(i).role = userInfo.role;
                    break;
                }
            }
        }
        updateListData();
    }

    private void updateListData() {
        // Notifications are turned off so the clear and each add do not redraw the list; the
        // single notifyDataSetChanged at the end refreshes it once.
        mAdapter.setNotifyOnChange(false);
        mAdapter.clear();
        if (!FP.empty(mDataList)) {
            for (int i = 0; i < mDataList.size(); i++) {
                // Each item receives its list position, the click listener and this tab's type.
                SignRankListItem item = new SignRankListItem(getContext(), mDataList.get(i), i, listener, mType);
                mAdapter.addItem(item);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Only a first-page load shows the pull-to-refresh spinner; later pages rely on the
        // endless-scroll listener's status view.
        if (mCurrentPageIndex == 0) {
            mListView.setRefreshing();
        }
    }

    @Override
    public void hideStatus() {
        // Called on every reply, successful or not, ending both the load-more state and the
        // pull-to-refresh spinner.
        super.hideStatus();
        mScrollListener.onLoadComplete();
        mListView.onRefreshComplete();
    }
}
