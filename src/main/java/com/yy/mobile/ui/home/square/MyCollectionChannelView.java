/*
 * Shows a pull-to-refresh list with at most one recommended room at the top, followed by the
 * user's favorited channels. The favorites come from the caller, through the constructor or
 * updateUI(List). The recommendations and the list of owned channels arrive asynchronously once
 * the view is attached. Each arrival calls updateUI, which clears the adapter and rebuilds it from
 * the current fields, leaving out owned channels and role-255 channels. Tapping an item opens its
 * channel, and long-pressing a favorite opens a menu. Subscriptions live in mDisposables and are
 * cleared on detach.
 */
package com.yy.mobile.ui.home.square;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.core.CoreManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.sydedex.items.CollectChannelItem;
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
import com.garvato.business.sydedex.IChannelOutlineCore;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.utils.IConnectivityClient;
import com.garvato.common.utils.IConnectivityCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Connectivity callbacks arrive only between CoreManager.addClient in onAttachedToWindow and
 * removeClient in onDetachedFromWindow.
 */
public class MyCollectionChannelView extends LinearLayout implements IConnectivityClient {
    public static final String TAG = "MyCollectionChannelView";
    public View mRoot;
    public StatusLayout2 mStatusLayout;
    public PullToRefreshListView mListView;
    public ChannelAdapter mAdapter;
    public Context mContext;
    /**
     * Filled from the sticky event subscribed in onAttachedToWindow; any favorite whose channel id
     * matches one of these is removed before display.
     */
    public List<MobileGameInfo> mOwnerChannelList;
    public DialogManager mDialogManager;
    /**
     * Latest successful recommendation result; null until the first success, and left unchanged
     * when a request fails.
     */
    public List<YypRecommend.RecommendAmuseRoom> recommendList;
    /**
     * Holds the request and event subscriptions; clear() keeps the composite usable, so a later
     * re-attach can add new ones.
     */
    public CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The caller's list is stored by reference, and excludeOwnerChannel removes entries from that
     * same list.
     */
    public List<MobileGameInfo> collectList;

    /**
     * Every ListItem carries one of these type ids, and the click handlers compare against them to
     * choose what to do.
     */
    private class ChannelAdapter extends ArrayListAdapter {

        public static final int VIEW_TYPE_ITEMCOLLECT  = 0;
        public static final int VIEW_TYPE_ITEMRECENT  = 1;
        public static final int VIEW_TYPE_RECOMMEND  = 2;
        public static final int VIEW_TYPE_SECTION  = 3;
        public static final int TOTAL = 5;

        @Override
        public int getViewTypeCount() {
            return TOTAL;
        }


        public boolean hasData() {
            return getCount() > 0;
        }
    }

    /**
     * Storing collectList before init lets the first updateUI include the favorites without a
     * further call.
     */
    public MyCollectionChannelView(Context context, List<MobileGameInfo> collectList) {
        super(context);
        this.collectList = collectList;
        init(context);
    }

    /**
     * Inflation constructors leave collectList null until updateUI(List) supplies it.
     */
    public MyCollectionChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyCollectionChannelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }



    /**
     * Inflating with this as the root attaches the layout directly to this LinearLayout; loading
     * stays visible until updateUI or showNetworkTip replaces it.
     */
    private void init(Context context) {
        mContext = context;
        mRoot = LayoutInflater.from(mContext).inflate(R.layout.view_my_collection_channel, this);
        mStatusLayout = mRoot.findViewById(R.id.sl_layout);
        mListView = mRoot.findViewById(R.id.listview);
        initViews();
        mStatusLayout.showLoading();
    }


    private void initViews() {

        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setScrollingWhileRefreshingEnabled(true);
        mAdapter = new ChannelAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // When offline, the toast is shown and the pull indicator stops at once. Otherwise
                // the request runs 500 ms later, and the indicator is stopped in updateUI after a
                // successful response.
                if (checkNetToast()) {
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestData();
                        }
                    }, 500);
                } else {
                    mListView.onRefreshComplete();
                }
            }
        });
        mListView.setOnItemClickListener((parent, view, listViewPosition, id) -> {
            if (checkNoNetwork()) {
                return;
            }
            // List positions count the header views of the refreshable list. With one header,
            // position 1 maps to adapter index 0.
            ListItem item = mAdapter.getItem(getListRealPosition(listViewPosition));
            if (item == null) {
                return;
            }
            int viewType = item.getViewType();
            // Recommended rooms open by sid, then K_CLOSE_DIALOG is pushed so any subscriber of
            // that key can react.
            if (viewType == ChannelAdapter.VIEW_TYPE_RECOMMEND) {
                YypRecommend.RecommendAmuseRoom info = ((RecommendChannelItem) item).getInfo();
                if (info != null){
                    NavigationUtils.toSydeDexChannel(getContext(), info.getSid());
                    RxUtils.instance().push("K_CLOSE_DIALOG", true);
                }

            }
            // Favorites open by top sid and report both the "favorite" join path and the
            // join-source enum for that sid.
            if (viewType == ChannelAdapter.VIEW_TYPE_ITEMCOLLECT) {
                MobileGameInfo model = ((CollectChannelItem)item).getModel();
                NavigationUtils.toSydeDexChannel(getContext(), model.getTopSid());
                reportJoinChannelEntrance("favorite", model.getTopSid());
                CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_28,
                        model.getTopSid());
                RxUtils.instance().push("K_CLOSE_DIALOG", true);
            }
        });
        // Returning true consumes the long press, so no click follows, even when no item is found.
        mListView.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int listViewPosition, long id) {
                ListItem item = mAdapter.getItem(getListRealPosition(listViewPosition));
                if (item == null) {
                    return true;
                }

                if (item instanceof CollectChannelItem && item.getViewType() == ChannelAdapter.VIEW_TYPE_ITEMCOLLECT) {
                    showDelConfirm(((CollectChannelItem) item).getModel());
                }

                return true;
            }
        });
        // The retry from the status layout shows loading again before re-requesting.
        mStatusLayout.setOnRefreshListener(new StatusLayout2.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MLog.debug(TAG, "getLoadListener");
                mStatusLayout.showLoading();
                requestData();
            }
        });
    }

    private void reportJoinChannelEntrance(String path, long channelId) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelPath(path, null, 0L, channelId);
    }

    /**
     * Only recommendations are fetched here; favorites never come from this class.
     */
    private void requestData() {
        MLog.info(TAG, "requestData");
        requestRecommendChannelList();
    }


    @SuppressLint("checkResult")
    private void requestRecommendChannelList() {
        MLog.info(TAG, "requestRecommendChannelList");
        Disposable disposable = CoreManager.getCore(IChannelRecommendCore.class)
                .getRecommendAmuseList(YypRecommend.RecommendScene.recentChannel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List<YypRecommend.RecommendAmuseRoom>>) recommendList -> {
                    MLog.info(TAG, "Request recommend channel list success.");
                    this.recommendList = recommendList;
                    updateUI();
                }, (Consumer<Throwable>) e -> {
                    MLog.info(TAG, "Request recommend channel list failed. error :%s", e);
                });
        mDisposables.add(disposable);
    }

    /**
     * The recommendation is added before the favorites, so it sits at the top. Without a cached
     * login user, the favorites are skipped because each item needs the user's gender, but the
     * recommendation stays.
     */
    private void loadCollectItem(List<MobileGameInfo> collectList) {
        if (!FP.empty(recommendList)) {
            loadRecommendItem(recommendList);
        }
        UserInfo cacheLoginUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        if (cacheLoginUserInfo == null) {
            return;
        }


        if (collectList != null) {
            for (MobileGameInfo info : collectList) {
                CollectChannelItem item = new CollectChannelItem(getContext(), ChannelAdapter.VIEW_TYPE_ITEMCOLLECT, info, cacheLoginUserInfo.gender);
                mAdapter.addItem(item);
            }
        }
    }


    /**
     * Only the first room of the result is shown.
     */
    private void loadRecommendItem(List<YypRecommend.RecommendAmuseRoom> recommendList) {
        if (recommendList == null || recommendList.size() <= 0) {
            return;
        }
        YypRecommend.RecommendAmuseRoom info = recommendList.get(0);
        RecommendChannelItem item = new RecommendChannelItem(getContext(), ChannelAdapter.VIEW_TYPE_RECOMMEND, info);
        mAdapter.addItem(item);
    }


    /**
     * Only channelType 0 gets the menu; any other type does nothing. The cancel entry checks again
     * for network, a logged-in user and a non-zero top sid before calling cancelCollect, and the
     * list is not changed here.
     */
    private void showDelConfirm(final MobileGameInfo info) {
        if (info == null) {
            return;
        }
        if (info.channelType == 0){
            List<ListViewMenuItem> itemList = new ArrayList<>(2);
            itemList.add(new ListViewMenuItem("进入频道", () -> NavigationUtils.toSydeDexChannel(getContext(), info.getTopSid())));
            itemList.add(new ListViewMenuItem("取消收藏该频道", () -> {
                if (checkNoNetwork())
                    return;

                if (CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo() == null) {
                    return;
                }

                if (info == null ||
                        info.getTopSid() == 0) {
                    return;
                }

                CoreManager.getCore(IChannelOutlineCore.class).cancelCollect(info.getTopSid());
            }));
            getDialogManager().showListViewMenu(itemList);
        }
    }

    /**
     * Uses the strict availability check. Returns false after showing a toast when the device is
     * offline.
     */
    public boolean checkNetToast() {
        boolean ret = isNetworkAvailable();
        if (!ret) {
            Toast.makeText(mContext, R.string.str_network_not_capable, Toast.LENGTH_SHORT).show();
        }
        return ret;
    }

    /**
     * The dialog manager is created lazily, and the same instance is reused for later menus.
     */
    private DialogManager getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(mContext);
        }

        return mDialogManager;
    }

    /**
     * Replaces the favorites and rebuilds the list; the new list will be filtered in place.
     */
    public void updateUI(List<MobileGameInfo> collectList) {
        this.collectList = collectList;
        updateUI();

    }

    /**
     * Returns true when offline and switches the status layout to its no-network view.
     */
    public boolean checkNoNetwork() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            mStatusLayout.showNoNetwork();
            return true;
        }
        return false;
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkStrictlyAvailable(getContext());
    }


    /**
     * When the device is online, showNetworkTip already calls requestData, and the final call
     * requests again.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        CoreManager.addClient(this);
        showNetworkTip(NetworkUtils.isNetworkAvailable(GarvaToApp.getContext()));
        // A sticky observer keyed by this class's simple name receives the last posted owner list,
        // even if it was posted before attach. The payload is cast to a List without checking.
        mDisposables.add(RxUtils.instance().addObserverStick(MyCollectionChannelView.class.getSimpleName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    List<MobileGameInfo> list = (List) o;
                    mOwnerChannelList = list;
                    updateUI();
                }));
        requestData();
    }

    /**
     * For every owned channel with a non-empty id, matching favorites are removed. For example,
     * owned ids ["a"] and favorite ids ["a","b"] leave ["b"]. Null favorites are kept.
     */
    private void excludeOwnerChannel(List<MobileGameInfo> collectList) {
        if (mOwnerChannelList != null && collectList != null) {
            for (MobileGameInfo ownerChannel : mOwnerChannelList) {
                if (ownerChannel != null && !TextUtils.isEmpty(ownerChannel.getChannelId())) {
                    Iterator<MobileGameInfo> it = collectList.iterator();
                    while (it.hasNext()) {
                        MobileGameInfo item = it.next();
                        if (item != null && ownerChannel.getChannelId().equals(item.getChannelId())) {
                            MLog.info(TAG, "MyCollectionChannelView excludeOwnerChannel %s", item.getChannelId());
                            it.remove();
                        }
                    }
                }
            }
        }

        // 角色值为255的频道不显示
        if (collectList!=null){
            for (Iterator<MobileGameInfo> iterator = collectList.iterator(); iterator.hasNext();) {
                MobileGameInfo game = iterator.next();
                if (game != null && 255 == game.getRole()) {
                    iterator.remove();
                }
            }
        }

    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState oldState, IConnectivityCore.ConnectivityState newState) {
        // Any state other than NetworkUnavailable counts as online.
        boolean isNetAvailable = newState != IConnectivityCore.ConnectivityState.NetworkUnavailable;
        showNetworkTip(isNetAvailable);
    }

    /**
     * Shows success as soon as the request is started, before any data arrives.
     */
    private void showNetworkTip(boolean isNetAvailable) {
        if (isNetAvailable) {
            requestData();
            mStatusLayout.showSuccess();
        } else {
            mStatusLayout.showNoNetwork();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CoreManager.removeClient(this);
        mDisposables.clear();
    }

    /**
     * Converts a list position into an adapter index by subtracting the header count.
     */
    private int getListRealPosition(int listViewPosition) {
        return listViewPosition - this.mListView.getRefreshableView().getHeaderViewsCount();
    }

    /**
     * Notifications are turned off so that clear and each addItem do not redraw; one
     * notifyDataSetChanged at the end applies them all. Filtering runs before the emptiness
     * checks, so favorites that are all owned channels count as empty. For example, a non-empty
     * recommendList with a null collectList shows the single room and the success state.
     */
    private void updateUI() {
        mAdapter.setNotifyOnChange(false);
        mAdapter.clear();
        if (mListView != null) {
            mListView.onRefreshComplete();
        }
        excludeOwnerChannel(collectList);
        if (!FP.empty(recommendList) || !FP.empty(collectList)) {
            loadCollectItem(collectList);
            mStatusLayout.showSuccess();
        }
        mAdapter.notifyDataSetChanged();
        if (FP.empty(collectList) && FP.empty(recommendList)){
            mStatusLayout.showEmpty();
        }
    }


}
