/*
 * Builds a pull-to-refresh list of recently visited channels plus recommended channels, and lets
 * the user open or remove them. When attached, the view registers for connectivity callbacks and
 * subscribes to the recent-visit stream and a sticky "MyChannelView" stream of owned channels;
 * detaching unregisters and clears every subscription. A refresh fetches the recent list, then
 * asks for recommendations and online counts, and each reply stores its result in a shared field
 * and calls updateUI, which rebuilds the adapter from those fields. Because replies can arrive in
 * any order, updateUI may run several times per refresh.
 */
package com.yy.mobile.ui.home.square;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.core.CoreManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.sydedex.items.RecentItemNewStyle;
import com.yy.mobile.ui.sydedex.items.RecommendChannelItem;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.StatusLayout2;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypRecommend;
import com.garvato.business.channel.ListViewMenuItem;
import com.garvato.business.channel.recommend.IChannelRecommendCore;
import com.garvato.business.collect.ICollectCore;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.recent.IRecentVisitCore;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.common.utils.IConnectivityClient;
import com.garvato.common.utils.IConnectivityCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的—Channel(最近访问频道与推荐频道)
 */
public class MyChannelView extends LinearLayout implements IConnectivityClient {
    public static final String TAG = "MyChannelView";
    public Context mContext;
    public View mRoot;
    public PullToRefreshListView mListView;
    public ChannelAdapter mAdapter;
    public StatusLayout2 mStatusLayout;
    /**
     * Latest recent-visit list, set both by the recent observer and by the explicit request;
     * excludeOwnerChannel filters it in place before each redraw.
     */
    public List<MobileGameInfo> recentLists;
    public List<YypRecommend.RecommendAmuseRoom> recommendList;
    /**
     * Online counts keyed by top sid as a string, with numeric strings as values; each online
     * query reply replaces the whole map.
     */
    public Map<String, String> onlineUsers = new LinkedHashMap<>();
    /**
     * Holds every subscription made here so onDetachedFromWindow can drop them all at once; clear
     * keeps the container usable for the next attach.
     */
    public CompositeDisposable mDisposables = new CompositeDisposable();
    public DialogManager mDialogManager;
    /**
     * Owned channels from the sticky stream; recent entries with a matching channel id are hidden
     * from the list.
     */
    public List<MobileGameInfo> mOwnerChannelList;

    /**
     * init runs in every constructor, so the status layout is already in the loading state before
     * the view is attached.
     */
    public MyChannelView(Context context) {
        super(context);
        init(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        CoreManager.addClient(this);
        // Subscriptions are created on each attach because detach clears them, so a re-attached
        // view subscribes afresh.
        initRecentObserver();
        // Checks the network once on attach; when it is available, this also starts the first data
        // request.
        showNetworkTip(NetworkUtils.isNetworkAvailable(GarvaToApp.getContext()));

        // Each owner-channel list pushed under this key replaces mOwnerChannelList and triggers a
        // redraw, so owned channels drop out of the recent section.
        mDisposables.add(RxUtils.instance().addObserverStick("MyChannelView").observeOn(AndroidSchedulers.mainThread()).subscribe(channels -> {
            this.mOwnerChannelList = (List<MobileGameInfo>) channels;
            updateUI();

        }));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CoreManager.removeClient(this);
        mDisposables.clear();
    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState prev, IConnectivityCore.ConnectivityState now) {
        // Any state other than NetworkUnavailable counts as connected and starts a fresh request,
        // so regaining a network reloads the list.
        showNetworkTip(now != IConnectivityCore.ConnectivityState.NetworkUnavailable);
    }

    /**
     * showSuccess is set as soon as the request starts, before any reply; updateUI or the
     * request's error handler later switches to empty if nothing arrives.
     */
    private void showNetworkTip(boolean hasNetwork) {
        if (hasNetwork) {
            requestData();
            mStatusLayout.showSuccess();
        } else {
            mStatusLayout.showNoNetwork();
        }
    }

    @SuppressLint("checkResult")
    private void initRecentObserver() {
        // Pushes from the recent-visit core replace the list and then refresh online counts; the
        // redraw happens in queryOnlineUser's callbacks.
        Disposable disposable = CoreManager.getCore(IRecentVisitCore.class).getRecentObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(recentLists -> {
            this.recentLists = recentLists;
            queryOnlineUser();
        }, error -> MLog.info(TAG, "getRecentObservable error: %s", error));
        mDisposables.add(disposable);
    }

    /**
     * Looks up the count by top sid as a string, e.g. topSid 123 with onlineUsers {"123":"45"}
     * gives 45; a missing key gives 0.
     */
    private int getOnlineUser(MobileGameInfo item) {
        String users = onlineUsers.get(String.valueOf(item.getTopSid()));
        if (users != null) {
            try {
                return Integer.parseInt(users);
            } catch (Exception ex) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Items carry one of these view type ids, and the click handlers dispatch on them by equality.
     */
    private class ChannelAdapter extends ArrayListAdapter {

        public static final int VIEW_TYPE_ITEMRECENT = 1;
        public static final int VIEW_TYPE_RECOMMEND = 2;
        public static final int VIEW_TYPE_SECTION = 3;
        /**
         * getViewTypeCount reports this value, so every item view type id must stay below it; the
         * ids used here are 1 to 3.
         */
        public static final int TOTAL = 5;

        @Override
        public int getViewTypeCount() {
            return TOTAL;
        }

        public boolean hasData() {
            return getCount() > 0;
        }
    }

    private void init(Context context) {
        mContext = context;
        // Inflates into this view itself, so lookups on mRoot search the inflated layout.
        mRoot = LayoutInflater.from(mContext).inflate(R.layout.yy_mobile_fragment_mychannel, this);
        mStatusLayout = mRoot.findViewById(R.id.status_layout);
        mListView = mRoot.findViewById(R.id.sticky_list);
        initViews();
        mStatusLayout.showLoading();
    }

    private void initViews() {

        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setScrollingWhileRefreshingEnabled(true);
        mAdapter = new ChannelAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnRefreshListener(refreshView -> {
            // A refresh runs only if the strict network check passes and the view has a handler,
            // which a view has only while attached; the request is then delayed by 500 ms.
            if (checkNetToast() && getHandler() != null) {
                getHandler().postDelayed(this::requestData, 500);
            } else {
                MLog.error(TAG, "setOnRefreshListener:" + (getHandler() == null));
            }
        });
        mListView.setOnItemClickListener(((parent, view, position, id) -> {
            // Clicks while offline switch the status layout to no-network and are ignored.
            if (checkNoNetwork()) return;
            // List positions include header views, so they are shifted before the adapter is
            // indexed.
            ListItem item = mAdapter.getItem(getListRealPosition(position));
            if (item == null) return;
            int viewType = item.getViewType();
            // Opening a recent channel also pushes K_CLOSE_DIALOG and sends two separate
            // join-channel statistics with the same top sid.
            if (viewType == ChannelAdapter.VIEW_TYPE_ITEMRECENT) {
                RecentItemNewStyle recent = (RecentItemNewStyle) item;
                MobileGameInfo mobileGameInfo = recent.getInfo();

                NavigationUtils.toSydeDexChannel(this.getContext(), mobileGameInfo.getTopSid());
                RxUtils.instance().push("K_CLOSE_DIALOG", true);
                CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_24, mobileGameInfo.getTopSid());
                reportJoinChannelEntrance("recent", mobileGameInfo.getTopSid());
            }

            if (viewType == ChannelAdapter.VIEW_TYPE_RECOMMEND) {
                YypRecommend.RecommendAmuseRoom recommend = ((RecommendChannelItem)item).getInfo();
                // A recommendation row whose info is null is not opened, but the close-dialog push
                // below still fires.
                if (recommend != null) {
                    CoreManager.getCore(IChannelRecommendCore.class).setEnterChannelFrom("最近频道");
                    CoreManager.getWellatoStatisticCore().reportEnterChannelFrom("2", String.valueOf(recommend.getSid()), recommend.getRecommendTag(), recommend.getChannelLogo());
                    NavigationUtils.toSydeDexChannel(this.getContext(), recommend.getSid());
                }
                RxUtils.instance().push("K_CLOSE_DIALOG", true);
            }
        }));

        // Returns true in every case, so the long press is consumed; only recent rows open the
        // delete menu.
        mListView.getRefreshableView().setOnItemLongClickListener((parent, view, position, id) -> {
            ListItem item = mAdapter.getItem(getListRealPosition(position));
            if (item == null) return true;
            if (item instanceof RecentItemNewStyle && item.getViewType() == ChannelAdapter.VIEW_TYPE_ITEMRECENT) {
                showDelConfirm((RecentItemNewStyle) item);
            }
            return true;
        });

        // The status layout's retry shows loading again and repeats the full request chain.
        mStatusLayout.setOnRefreshListener(() -> {
            MLog.debug(TAG, "getLoadListener");
            mStatusLayout.showLoading();
            requestData();
        });
    }

    /**
     * Filters the list in place, changing the shared recentLists field. First pass: for each owned
     * channel with a non-empty id, removes every recent entry with the same channel id, skipping
     * null entries rather than removing them. Second pass drops any entry whose role equals 255,
     * whether or not an owner list exists.
     */
    private void excludeOwnerChannel(List<MobileGameInfo> recentLists) {
        if (mOwnerChannelList != null && recentLists != null) {
            for (MobileGameInfo channel : mOwnerChannelList) {
                if (channel == null || TextUtils.isEmpty(channel.getChannelId())) {
                    continue;
                }
                Iterator<MobileGameInfo> iterator = recentLists.iterator();
                while (iterator.hasNext()) {
                    MobileGameInfo recentChannel = iterator.next();
                    if (recentChannel == null) {
                        continue;
                    }
                    if (channel.getChannelId().equals(recentChannel.getChannelId())) {
                        MLog.info(TAG, "MyChannelView excludeOwnerChannel %s", recentChannel.getChannelId());
                        iterator.remove();
                    }
                }
            }
        }

        if (recentLists != null) {
            Iterator<MobileGameInfo> iterator = recentLists.iterator();
            while (iterator.hasNext()) {
                MobileGameInfo recentChannel = iterator.next();
                if (recentChannel == null) {
                    continue;
                }
                if (255 == recentChannel.getRole()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Clears the adapter with change notifications turned off, so the list is not redrawn between
     * clear and refill; notifyDataSetChanged runs only when there is something to show. If both
     * lists are empty, the adapter stays cleared and the status layout shows empty.
     */
    private void updateUI() {
        mAdapter.setNotifyOnChange(false);
        mAdapter.clear();
        // Ends any pull-to-refresh spinner on every redraw, including redraws caused by pushes.
        if (null != mListView)
            mListView.onRefreshComplete();

        excludeOwnerChannel(recentLists);

        if (!FP.empty(recommendList) || !FP.empty(recentLists)) {
            loadRecentItem(recentLists);
            mStatusLayout.showSuccess();
            mAdapter.notifyDataSetChanged();
        }

        if (FP.empty(recentLists) && FP.empty(recommendList)) {
            mStatusLayout.showEmpty();
        }
    }

    private void loadRecentItem(List<MobileGameInfo> recentLists) {
        // Recommendations are added first, so they appear above the recent rows.
        loadRecommendItem(recentLists, recommendList);
        if (FP.empty(recentLists)) return;

        for (MobileGameInfo item : recentLists) {
            RecentItemNewStyle recent = new RecentItemNewStyle(getContext(), ChannelAdapter.VIEW_TYPE_ITEMRECENT, item);
            recent.setOnlineUser(getOnlineUser(item));
            mAdapter.addItem(recent);
        }
    }

    /**
     * With no recent channels, every recommendation is shown; otherwise only the first one. For
     * example, three recommendations with an empty recent list give three rows, but with two
     * recent channels they give one recommendation row followed by two recent rows.
     */
    private void loadRecommendItem(List<MobileGameInfo> recentLists, List<YypRecommend.RecommendAmuseRoom> recommendInfos) {
        if (FP.empty(recentLists)) {
            if (FP.empty(recommendInfos)) return;
            for (YypRecommend.RecommendAmuseRoom recommendAmuseRoom : recommendInfos) {
                RecommendChannelItem item = new RecommendChannelItem(getContext(), ChannelAdapter.VIEW_TYPE_RECOMMEND, recommendAmuseRoom);
                mAdapter.addItems(item);
            }
        } else {
            if (recommendInfos != null && recommendInfos.size() > 0) {
                YypRecommend.RecommendAmuseRoom recommendAmuseRoom = recommendInfos.get(0);
                RecommendChannelItem item = new RecommendChannelItem(getContext(), ChannelAdapter.VIEW_TYPE_RECOMMEND, recommendAmuseRoom);
                mAdapter.addItem(item);
            }
        }
    }

    /**
     * Created on first use and reused for later delete menus.
     */
    private DialogManager getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(mContext);
        }
        return mDialogManager;
    }

    private void showDelConfirm(final RecentItemNewStyle item) {
        // Only sends the removal request; nothing here removes the row, so the list changes only
        // when a new recent list arrives.
        ListViewMenuItem deleteMenuItem = new ListViewMenuItem("删除该频道", () -> {
            MobileGameInfo mobileGameInfo = item.getInfo();
            CoreManager.getRecentVisitCore().reqRemoveVisitChannelList(mobileGameInfo.getTopSid());
        });
        List<ListViewMenuItem> menuItemList = new ArrayList<>(1);
        menuItemList.add(deleteMenuItem);
        getDialogManager().showListViewMenu(menuItemList);
    }


    public MyChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public MyChannelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    @SuppressLint("checkResult")
    private void requestRecommendChannelList() {
        MLog.info(TAG, "requestRecommendChannelList");
        // On failure this only logs, leaving the previous recommendList in place and skipping the
        // redraw.
        Disposable disposable = CoreManager.getCore(IChannelRecommendCore.class).getRecommendAmuseList(YypRecommend.RecommendScene.recentChannel).subscribe(recommendInfos -> {
            MLog.info(TAG, "Request recommend channel list success.");
            recommendList = recommendInfos;
            updateUI();
        }, error -> {
            MLog.info(TAG, "Request recommend channel list failed. error :%s", error);
        });
        mDisposables.add(disposable);
    }


    @SuppressLint("checkResult")
    private void queryOnlineUser() {
        // Joins top sids with a trailing comma, e.g. sids 10 and 20 give "10,20,".
        StringBuilder topSidsSb = new StringBuilder();
        for (MobileGameInfo item : recentLists) {
            topSidsSb.append(item.getTopSid());
            topSidsSb.append(",");
        }
        Disposable disposable = CoreManager.getCore(ICollectCore.class).queryChannelOnline(topSidsSb.toString())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(onlineUsers -> {
            this.onlineUsers = onlineUsers;
            updateUI();
        }, error -> updateUI());
        mDisposables.add(disposable);
    }

    /**
     * Single entry point for a refresh; the recommendation and online-count requests are chained
     * off the recent-list reply.
     */
    private void requestData() {
        MLog.info(TAG, "requestData");
        reqRecentVisitChannelList();
    }

    @SuppressLint("checkResult")
    private void reqRecentVisitChannelList(){
        Disposable disposable = CoreManager.getCore(IRecentVisitCore.class).reqRecentVisitChannelList().observeOn(AndroidSchedulers.mainThread()).subscribe(recentLists -> {
            this.recentLists = recentLists;
            // Both follow-up requests start only after the recent list is stored, since
            // queryOnlineUser iterates it and updateUI reads it.
            requestRecommendChannelList();
            queryOnlineUser();

        }, error -> {
            MLog.info(TAG, "reqRecentVisitChannelList error: %s", error);
            // A failed recent-list request shows the empty state and skips the recommendation and
            // count requests.
            mStatusLayout.showEmpty();
        });

        mDisposables.add(disposable);
    }

    /**
     * Uses the strict network check, while checkNoNetwork uses the plain one; pull-to-refresh goes
     * through this method and row clicks go through checkNoNetwork.
     */
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkStrictlyAvailable(getContext());
    }

    /**
     * Shows a short toast when offline and returns whether the network is available.
     */
    public boolean checkNetToast() {
        boolean available = isNetworkAvailable();
        if (!available) {
            Toast.makeText(mContext, R.string.str_network_not_capable, Toast.LENGTH_SHORT).show();
        }
        return available;
    }

    public boolean checkNoNetwork() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            mStatusLayout.showNoNetwork();
            return true;
        }
        return false;
    }

    /**
     * Converts a list position to an adapter index, e.g. position 3 with one header view gives
     * index 2.
     */
    private int getListRealPosition(int position) {
        return position - mListView.getRefreshableView().getHeaderViewsCount();
    }

    /**
     * Reports the join path with the entrance label and channel id, passing null and 0 for the two
     * middle arguments.
     */
    private void reportJoinChannelEntrance(String entrance, final long channelId) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelPath(entrance, null, 0L, channelId);
    }
}
