/*
 * Shows one list screen that combines an entry row, recommended and collected channels, and
 * recently visited channels. It supports pull-to-refresh, taps that navigate and report
 * statistics, and long-press menus for removing entries. Three lists are filled independently by
 * asynchronous requests bound to the fragment lifecycle, and each result stores its list and calls
 * updateUI, which rebuilds the whole adapter from whatever lists are present. Core callbacks for
 * favoriting, login and logout re-request or clear the collect list. Network state switches the
 * status layout and enables or disables pulling.
 */
package com.yy.mobile.ui.home.square;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.duowan.sydedex.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.sydedex.items.CollectChannelItem;
import com.yy.mobile.ui.sydedex.items.EntryItem;
import com.yy.mobile.ui.sydedex.items.RecentItem;
import com.yy.mobile.ui.sydedex.items.RecommendChannelItem;
import com.yy.mobile.ui.sydedex.items.SectionItem;
import com.yy.mobile.ui.home.MainMenuManager;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.StatusLayout2;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypRecommend;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.channel.ListViewMenuItem;
import com.garvato.business.channel.recommend.ChannelRecommendClient;
import com.garvato.business.collect.ChannelCollectClient;
import com.garvato.business.sydedex.ChannelOutlineCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.user.UserInfo;
import com.garvato.business.user.UserInfoClient;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.common.utils.IConnectivityCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyChannelSummaryFragment extends BaseFragment {
    public static final String TAG = "MyChannelFragmentTag";
    /**
     * Each list stays null until its first result arrives and is then replaced wholesale by later
     * results; updateUI reads all three.
     */
    private List<YypRecommend.RecommendAmuseRoom> recommendList;
    private List<MobileGameInfo> recentLists;
    private List<MobileGameInfo> collectList;
    /**
     * Created in initViews, so every path that calls updateUI relies on onCreateView having run
     * first.
     */
    private ChannelAdapter mAdapter;
    private StatusLayout2 mLayout;
    private PullToRefreshListView mListView;
    private SimpleTitleBar mTitleBar;
    private ImageView addBtn;
    private View mRoot;

    public static MyChannelSummaryFragment newInstance() {
        return new MyChannelSummaryFragment();
    }

    /**
     * Holds the mixed rows. Click handlers switch on each item's own view type id, so every id
     * below must stay unique and below TOTAL, the value reported as the view type count.
     */
    private class ChannelAdapter extends ArrayListAdapter {
        public static final int VIEW_TYPE_ITEMCOLLECT = 0;
        public static final int VIEW_TYPE_ITEMRECENT = 1;
        public static final int VIEW_TYPE_SECTION = 2;
        public static final int VIEW_TYPE_FOOTER = 3;
        public static final int VIEW_TYPE_ENTRY = 4;
        public static final int VIEW_TYPE_RECOMMEND = 5;
        public static final int TOTAL = 6;

        public boolean hasData() {
            return getCount() > 0;
        }

        @Override
        public int getViewTypeCount() {
            return TOTAL;
        }

    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each emission replaces recentLists and rebuilds the list on the main thread; an error is
        // only logged, which leaves the previous list in place.
        CoreManager.getRecentVisitCore().getRecentObservable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MobileGameInfo>>() {
                    @Override
                    public void accept(List<MobileGameInfo> list) throws Exception {
                        recentLists = list;
                        updateUI();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "getRecentObservable error: %s", throwable);
                    }
                });
        // The collect list is fetched only here and from the event callbacks below, not on resume
        // or pull-to-refresh.
        reqCollectList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.fragment_mychannel_summary, container, false);
        addBtn = mRoot.findViewById(R.id.btn_add);
        mListView = mRoot.findViewById(R.id.channel_listview);
        mLayout = mRoot.findViewById(R.id.status_layout);
        mTitleBar = mRoot.findViewById(R.id.title_bar);
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new CloseClickListener(this));
        // Must run after the findViewById calls above, because it wires listeners and the adapter
        // onto those views.
        initViews();
        // Loading stays visible until showNetworkTip in onResume or a later updateUI switches the
        // status layout.
        mLayout.showLoading();
        return mRoot;
    }

    private void initViews() {
        addBtn.setOnClickListener(new CreateChannelClickListener(this));
        // Only pulling down from the top refreshes; showNetworkTip later flips this between
        // PULL_FROM_START and DISABLED.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setScrollingWhileRefreshingEnabled(true);
        mAdapter = new ChannelAdapter();
        mListView.setAdapter(mAdapter);
        // A pull waits 500 ms before requestData. The spinner is ended by onRefreshComplete inside
        // updateUI, which both data requests call on success and on failure.
        mListView.setOnRefreshListener(base -> getHandler().postDelayed(() -> requestData(), 500));
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // While offline, taps are ignored entirely, including taps on the entry row.
            if (checkNoNetwork()) {
                return;
            }
            // List positions count the list's header views, so the position is shifted before it
            // indexes the adapter.
            ListItem item = mAdapter.getItem(getListRealPosition(position));
            if (item != null) {
                int type = item.getViewType();
                // Section headers are not clickable.
                if (type == ChannelAdapter.VIEW_TYPE_SECTION) {
                    return;
                }
                if (type == ChannelAdapter.VIEW_TYPE_ITEMRECENT) {
                    MobileGameInfo info = ((RecentItem) item).getInfo();
                    NavigationUtils.toSydeDexChannel(getContext(), info.getTopSid());
                    // Recent and collected taps navigate the same way, but they report different
                    // join sources (ENUM_2 versus ENUM_6) and entrance types ("recent" versus
                    // "favorite").
                    CoreManager.getCore(StatisticReporter.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_2, info.getTopSid());
                    reportJoinChannelEntrance("recent", info.getTopSid());
                }
                if (type == ChannelAdapter.VIEW_TYPE_RECOMMEND) {
                    YypRecommend.RecommendAmuseRoom recommend = ((RecommendChannelItem) item).getInfo();
                    // A recommend row can carry a null room, and then the tap does nothing. The
                    // enter source and the click report are set before navigating.
                    if (recommend != null) {
                        CoreManager.getCore(ChannelRecommendClient.class).setEnterSource("我的频道");
                        CoreManager.getChannelReportCore().reportRecommendChannelClick("1", String.valueOf(recommend.getSid()), recommend.getRecommendTag(), recommend.getChannelLogo());
                        NavigationUtils.toSydeDexChannel(getContext(), recommend.getSid());
                    }
                }
                if (type == ChannelAdapter.VIEW_TYPE_ITEMCOLLECT) {
                    MobileGameInfo info = ((CollectChannelItem) item).getModel();
                    NavigationUtils.toSydeDexChannel(getContext(), info.getTopSid());
                    reportJoinChannelEntrance("favorite", info.getTopSid());
                    CoreManager.getCore(StatisticReporter.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_6, info.getTopSid());
                }
                if (type == ChannelAdapter.VIEW_TYPE_ENTRY) {
                    // The entry row opens the my-channels summary only for logged-in users;
                    // everyone else gets the login dialog.
                    if (isLogined()) {
                        reportNavMyChannels();
                        CoreManager.getCore(StatisticReporter.class).reportMyChannelsEntryClick("2");
                        NavigationUtils.toMyChannelsSummary(getContext());
                    } else {
                        showLoginDialog();
                    }
                }
            }
        });
        ((ListView) mListView.getRefreshableView()).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                ListItem item = mAdapter.getItem(getListRealPosition(position));
                if (item != null) {
                    // Both the class and the view type are checked before casting. Recent rows get
                    // a single-option delete menu, and collected rows get the two-option menu.
                    if ((item instanceof RecentItem) && item.getViewType() == ChannelAdapter.VIEW_TYPE_ITEMRECENT) {
                        showDelConfirm((RecentItem) item);
                    }
                    if (item instanceof CollectChannelItem && item.getViewType() == ChannelAdapter.VIEW_TYPE_ITEMCOLLECT) {
                        showDelConfirm(((CollectChannelItem) item).getModel());
                    }
                }
                // Returning true consumes every long press, even on rows without a menu, so no
                // item click follows it.
                return true;
            }
        });
    }

    private void reportNavMyChannels() {
        CoreManager.getCore(StatisticReporter.class).reportNavigation("my_channels");
    }

    private void reportJoinChannelEntrance(String type, long sid) {
        // Only the entrance type and top sid vary; the other two arguments are always null and 0
        // here.
        CoreManager.getCore(StatisticReporter.class).reportJoinChannelEntrance(type, null, 0, sid);
    }

    private void showDelConfirm(RecentItem item) {
        ListViewMenuItem menuItem = new ListViewMenuItem("删除该频道", new ListViewMenuItem.OnClickListener() {
            @Override
            public void onClick() {
                // The item is read when the option is chosen, not when the menu opens. Nothing
                // here rebuilds the list, so the row stays until a new recent list is delivered.
                MobileGameInfo info = item.getInfo();
                CoreManager.getRecentChannelCore().reqRemoveVisitChannelList(info.getTopSid());
            }
        });
        List<ListViewMenuItem> items = new ArrayList<>(1);
        items.add(menuItem);
        getDialogManager().showListViewMenu(items);
    }

    private void showDelConfirm(MobileGameInfo info) {
        // Only collected channels with channelType 0 get a menu; any other type, or a null model,
        // makes the long press do nothing.
        if (info == null || info.channelType != 0) {
            return;
        }
        List<ListViewMenuItem> items = new ArrayList<>(2);
        // Entering from this menu sends no statistics, unlike a tap on the same row.
        items.add(new ListViewMenuItem("进入频道", () -> NavigationUtils.toSydeDexChannel(getContext(), info.getTopSid())));
        items.add(new ListViewMenuItem("取消收藏该频道", () -> {
            // Cancelling checks network, a cached logged-in user and a non-zero top sid in that
            // order, and failing any one silently drops the request.
            if (checkNoNetwork()) {
                return;
            }
            if (CoreManager.getUserCore().getCacheLoginUserInfo() == null || info == null) {
                return;
            }
            long topSid = info.getTopSid();
            if (topSid == 0) {
                return;
            }
            // Nothing is removed here. collectList changes only when onRevertFavorChannel reports
            // success for this top sid, or on a later fetch.
            CoreManager.getCore(ChannelOutlineCore.class).cancelFavorChannel(topSid);
        }));
        getDialogManager().showListViewMenu(items);
    }

    private int getListRealPosition(int position) {
        ListView listView = (ListView) mListView.getRefreshableView();
        // For example, with one header view a click at position 3 maps to adapter index 2.
        return position - listView.getHeaderViewsCount();
    }

    private void requestData() {
        MLog.info(TAG, "requestData");
        // The two requests run independently and each calls updateUI once when it completes, so
        // one refresh can rebuild the full list twice.
        reqRecentVisitChannelList();
        requestRecommendChannelList();
    }

    private void requestRecommendChannelList() {
        MLog.info(TAG, "requestRecommendChannelList");
        // The result is bound until DESTROY. Success and failure both rebuild the list, so a
        // pending pull-to-refresh spinner is stopped whenever the fragment is still added.
        CoreManager.getCore(ChannelRecommendClient.class).getRecommendChannels(YypRecommend.RecommendScene.collectionChannel)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<List>() {
                    @Override
                    public void accept(List list) throws Exception {
                        MLog.info(TAG, "Request recommend channel list success.");
                        recommendList = list;
                        updateUI();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "Request recommend channel list failed. error :%s", throwable);
                        updateUI();
                    }
                });
    }

    private void reqRecentVisitChannelList() {
        // On failure the previous recentLists is kept, but the list is still rebuilt, which ends
        // any refresh in progress.
        CoreManager.getRecentVisitCore()
                .reqRecentVisitChannelList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MobileGameInfo>>() {
                    @Override
                    public void accept(List<MobileGameInfo> list) throws Exception {
                        recentLists = list;
                        updateUI();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "reqRecentVisitChannelList error: %s", throwable);
                        updateUI();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume re-checks the network and requests recent and recommend data again.
        MainMenuManager.getInstance().refreshEnabled();
        showNetworkTip(NetworkUtils.isNetworkAvailable(GarvaToApp.getContext()));
        requestData();
    }

    private void showNetworkTip(boolean isAvailable) {
        if (isAvailable) {
            // updateUI can override this right away with the empty status for logged-out users.
            mLayout.showSuccess();
            if (mListView != null) {
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            // Pulling is disabled while offline, so no refresh can start until connectivity
            // returns or the next resume.
            mLayout.showNoNetwork();
            if (mListView != null) {
                mListView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
        }
    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState state, IConnectivityCore.ConnectivityState state1) {
        super.onConnectivityChange(state, state1);
        // The second state is treated as the new one, and anything other than NetworkUnavailable
        // counts as available.
        showNetworkTip(state1 != IConnectivityCore.ConnectivityState.NetworkUnavailable);
    }

    private void updateUI() {
        // Results can arrive after the fragment is removed; the rebuild is skipped then.
        if (!isAdded()) {
            return;
        }
        // Notification is off while the adapter is cleared and refilled, and a single
        // notifyDataSetChanged at the end publishes the new rows.
        mAdapter.setNotifyOnChange(false);
        mAdapter.clear();
        if (mListView != null) {
            mListView.onRefreshComplete();
        }
        // Row order is fixed: entry row, then the collect section, then the recent section.
        // Example: with no cached login user, 2 recommend rooms and 3 recent visits, the list is
        // entry, header, 2 recommend rows, header and 3 recent rows, 8 rows in all.
        loadEntryItem();
        // The collect section is built when either collected or recommended channels exist,
        // because recommend rows sit under the same header.
        if (!FP.empty(collectList)
                || !FP.empty(recommendList)) {
            loadCollectItem(collectList);
        }
        if (!FP.empty(recentLists)) {
            loadRecentItem(recentLists);
        }
        mLayout.showSuccess();
        // Logged-out users get the empty status over the list, even when rows were just added.
        if (!isLogined()) {
            mLayout.showEmpty();
        }
        mAdapter.notifyDataSetChanged();
    }

    private void loadCollectItem(List<MobileGameInfo> collectLists) {
        // The header is added exactly once: before the recommend rows when there are any,
        // otherwise only after the login check below.
        if (!FP.empty(recommendList)) {
            addCharacter("我的收藏", getContext());
            loadRecommendItem(recommendList);
        }
        UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        // Without a cached logged-in user only recommend rows are added, because collected rows
        // are built with the user's gender.
        if (userInfo == null) {
            return;
        }
        // Example: a logged-in user with no recommends and 3 collected channels gets the header
        // followed by 3 collect rows.
        if (FP.empty(recommendList)) {
            addCharacter("我的收藏", getContext());
        }
        if (collectLists != null) {
            for (MobileGameInfo info : collectLists) {
                CollectChannelItem item = new CollectChannelItem(getContext(), ChannelAdapter.VIEW_TYPE_ITEMCOLLECT, info, userInfo.gender);
                mAdapter.addItem(item);
            }
        }
    }

    private void loadRecommendItem(List<YypRecommend.RecommendAmuseRoom> recommendList) {
        if (recommendList != null) {
            for (YypRecommend.RecommendAmuseRoom info : recommendList) {
                RecommendChannelItem item = new RecommendChannelItem(getContext(), ChannelAdapter.VIEW_TYPE_RECOMMEND, info);
                mAdapter.addItem(item);
            }
        }
    }

    private void loadRecentItem(List<MobileGameInfo> models) {
        // The header comes before the rows; updateUI calls this only when FP.empty reports the
        // list as non-empty.
        addCharacter("最近访问", getContext());
        for (MobileGameInfo item : models) {
            RecentItem recentItem = new RecentItem(getContext(), ChannelAdapter.VIEW_TYPE_ITEMRECENT, item);
            mAdapter.addItem(recentItem);
        }
    }

    private void addCharacter(String title, Context context) {
        // Section rows carry VIEW_TYPE_SECTION, which the item click handler ignores.
        SectionItem section = new SectionItem(context, ChannelAdapter.VIEW_TYPE_SECTION, title);
        mAdapter.addItem(section);
    }


    private void loadEntryItem() {
        // The entry row is added on every rebuild, regardless of login or data.
        EntryItem section = new EntryItem(getContext(), ChannelAdapter.VIEW_TYPE_ENTRY);
        mAdapter.addItem(section);

    }

    @SuppressLint("CheckResult")
    private void reqCollectList() {
        // The result is bound until DESTROY and delivered on the main thread; success replaces
        // collectList and rebuilds the list.
        CoreManager.getCore(ChannelCollectClient.class)
                .getCollectList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .b(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MobileGameInfo>>() {
                    @Override
                    public void accept(List<MobileGameInfo> mobileGameInfos) throws Exception {
                        MLog.debug(TAG, "get CollectList %s", mobileGameInfos);
                        collectList = mobileGameInfos;
                        updateUI();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is only logged, so collectList and the rows on screen keep
                        // their previous contents.
                        MLog.error(TAG, "reqCollectList: %s", throwable, new Object[0]);
                    }
                });
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyCreateMobileChannel(MobileChannelInfo info, String errMsg) {
        MLog.info(TAG, "notifyCreateMobileChannel reqCollect");
        // Every create notification triggers a fresh fetch, whether or not errMsg is set.
        reqCollectList();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyUpdateFavListError() {
        // Only logs; the list and collectList are left unchanged.
        MLog.info(TAG, "notifyUpdateFavListError");
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onRevertFavorChannel(boolean isSuccess, long topSid) {
        // Removes only the first entry with this top sid, and only when isSuccess is true. The
        // break right after remove keeps the for-each from iterating over the changed list.
        if (isSuccess && !FP.empty(collectList)) {
            MLog.debug(TAG, "取消收藏", "data.size :%d", collectList.size());
            for (MobileGameInfo info : collectList) {
                if (info.getTopSid() == topSid) {
                    collectList.remove(info);
                    break;
                }
            }
            MLog.debug(TAG, "取消收藏", "-----data.size :%d", collectList.size());
        }
        // Runs even when isSuccess is false, so the list is rebuilt from the current data either
        // way.
        updateUI();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onFavorChannel(boolean isSuccess, long topSid, boolean isCancel) {
        MLog.debug(TAG, "加入收藏", "-----topSid :%d", topSid);
        if (isSuccess) {
            // A successful favor refetches the whole collect list instead of inserting one entry.
            reqCollectList();
        }
    }

    @Override
    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginSucceed(long currentUid) {
        // 如果是登录，则拉取最新数据
        reqCollectList();
        // The clear runs right after the fetch is issued and does not rebuild the list. The old
        // rows stay on screen until the fetch result or another update calls updateUI.
        if (!FP.empty(collectList)) {
            collectList.clear(); // 清空收藏列表
        }
        mLayout.showSuccess();
    }

    @Override
    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLogout() {
        if (!FP.empty(collectList)) {
            collectList.clear(); // 清空收藏列表
        }
        updateUI();
        // updateUI already shows the empty status when isLogined is false; this call sets it again
        // after the rebuild.
        mLayout.showEmpty();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any menu dialog that is still open so it does not outlive the fragment.
        getDialogManager().dismissDialog();
    }
}
