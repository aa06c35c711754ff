/*
 * Shows a pull-to-refresh list made of a "my channels" entry row, then the favorite channels and
 * the recently visited channels, each group under its own title row. requestData asks the
 * favorites and recent-visit cores for data, and the results come back through the @CoreClient
 * callbacks. Those callbacks store the lists in fields and call refreshList, which rebuilds the
 * whole adapter from them. Taps open a channel by topSid and report a statistic, while long
 * presses offer to delete a recent entry or drop a favorite. The cores then call back again, which
 * causes either a re-query or a local removal followed by a redraw. Connectivity changes show or
 * hide a no-network view and turn pulling on or off.
 */
package com.yy.mobile.ui.home.square;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.duowan.sydedex.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.sydedex.items.FavoriteChannelItem;
import com.yy.mobile.ui.sydedex.items.MyChannelsEntryItem;
import com.yy.mobile.ui.sydedex.items.RecentChannelItem;
import com.yy.mobile.ui.sydedex.items.TitleItem;
import com.yy.mobile.ui.home.square.channel.SquareChannelAdapter;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.auth.IAuthClient;
import com.garvato.core.sydedex.IChannelOutline;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.api.MobileGameInfo;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.core.strategy.StrategyClientHelper;
import com.garvato.business.user.UserInfo;
import com.garvato.common.utils.IConnectivityCore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.garvato.business.user.IUserCore;

/**
 * 我的频道展示页
 */
public class MyChannelFragment extends BaseFragment {

    private View rootView;
    private ChannelAdapter adapter;
    private PullToRefreshListView channelListView;
    /**
     * Last list delivered by onReqRecentVisitChannelList; null until the first callback, and
     * refreshList skips it while null or empty.
     */
    private List<MobileGameInfo> recentChannels;
    /**
     * Last list from updateFavList; onRevertFavorChannel removes from it in place and onLogout
     * sets it back to null.
     */
    private List<MobileGameInfo> favoriteChannels;
    private ImageView addButton;
    private View statusLayout;
    private SimpleTitleBar titleBar;
    private View noNetworkView;

    /**
     * Built on the first tap of the add button, reused on later taps, and dismissed in onDestroy.
     */
    private SquareChannelAdapter addDialog;

    public static MyChannelFragment newInstance() {
        MyChannelFragment fragment = new MyChannelFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mychannel, container, false);
        addButton = (ImageView) rootView.findViewById(R.id.btn_add);
        channelListView = (PullToRefreshListView) rootView.findViewById(R.id.channel_listview);
        statusLayout = rootView.findViewById(R.id.status_layout);
        noNetworkView = rootView.findViewById(R.id.no_network);
        titleBar = (SimpleTitleBar) rootView.findViewById(R.id.title_bar);
        titleBar.setLeftBtn(R.drawable.icon_nav_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        initListeners();
        // The loading status stays until refreshList or onLoginSucceed calls hideStatus.
        showLoading();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestData();
    }

    private void initListeners() {
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addDialog == null)
                    addDialog = new SquareChannelAdapter(getActivity(), getDialogManager());
                addDialog.show();
            }
        });

        // updateNetworkState switches between this mode and DISABLED, so pulling only works while
        // online.
        channelListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        channelListView.setScrollingWhileRefreshingEnabled(true);
        adapter = new ChannelAdapter();
        channelListView.setAdapter(adapter);

        channelListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData();
            }
        });

        channelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // When offline, the tap does nothing at all, so no navigation and no report
                // happen.
                if (checkNetworkUnavailable()) {
                    return;
                }
                // Click positions count the list's header views, so they are shifted to adapter
                // indexes before the lookup.
                ListItem item = adapter.getListItem(toAdapterPosition(i));
                if (item == null) {
                    return;
                }
                // 视图类型：0 收藏，1 最近访问，2 标题，4 我的频道入口
                int viewType = item.getViewType();
                if (viewType == 2) {
                    return;
                }
                // The casts rely on addRecentItems creating RecentChannelItem with type 1 and
                // addFavoriteItems creating FavoriteChannelItem with type 0.
                if (viewType == 1) {
                    RecentChannelItem recentItem = (RecentChannelItem) item;
                    MobileGameInfo info = recentItem.getChannelInfo();
                    NavigationUtils.toSydeDexChannel(getContext(), info.getTopSid());
                    reportChannelClick("recent", info.getTopSid());
                }

                if (viewType == 0) {
                    FavoriteChannelItem favItem = (FavoriteChannelItem) item;
                    MobileGameInfo favInfo = favItem.getChannelInfo();
                    NavigationUtils.toSydeDexChannel(getContext(), favInfo.getTopSid());
                    reportChannelClick("favorite", favInfo.getTopSid());
                }

                if (viewType == 4) {
                    // The entry row opens only for a logged-in user; otherwise it asks for login.
                    if (isLogined()) {
                        reportMyChannelsClick();
                        NavigationUtils.toMyChannelsSummary(getContext());
                    } else {
                        showLoginDialog();
                    }
                }
            }
        });

        ((ListView)channelListView.getRefreshableView()).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true in every branch consumes the long press, including on title and
                // entry rows.
                ListItem item = adapter.getListItem(toAdapterPosition(position));
                if (item == null) {
                    return true;
                }
                // Checking both the class and the view type means title and entry rows never get a
                // dialog.
                if (item instanceof RecentChannelItem && item.getViewType() == 1) {
                    showDeleteDialog((RecentChannelItem)item);
                }
                if (item instanceof FavoriteChannelItem && item.getViewType() == 0) {
                    showUnfavorDialog(((FavoriteChannelItem) item).getChannelInfo());
                }
                return true;
            }
        });
    }

    private void reportMyChannelsClick() {
        CoreManager.getCore(StatisticReporter.class).reportEvent("my_channels");
    }

    /**
     * The channel event is sent with null and 0 for its middle arguments, keyed only by topSid.
     */
    private void reportChannelClick(String evnetName, long topSid) {
        CoreManager.getCore(StatisticReporter.class).reportChannelEvent(evnetName, null, 0, topSid);
    }

    /**
     * Offers a single-button popup; removal goes to the recent-visit core keyed by topSid as a
     * string. The list is not edited here; it refreshes when removeRecentVisitChannelList
     * re-queries.
     */
    private void showDeleteDialog(final RecentChannelItem item) {
        ButtonItem dialog = new ButtonItem("删除该频道", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                //删除最近频道
                MobileGameInfo info = item.getChannelInfo();
                CoreManager.getRecentVisitCore().removeRecentVisitChannel(String.valueOf(info.getTopSid()));
            }
        });

        List<ButtonItem> itemList = new ArrayList<ButtonItem>(1);
        itemList.add(dialog);
        getDialogManager().showCommonPopupDialog(itemList);
    }

    /**
     * Network and login are checked when the button is pressed, not when the popup opens, and a
     * topSid of 0 is never sent. The row disappears only after onRevertFavorChannel reports
     * success.
     */
    private void showUnfavorDialog(final MobileGameInfo info) {
        if (info == null) {
            return;
        }
        ButtonItem dialog = new ButtonItem("取消收藏该频道", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                //取消收藏频道
                if (!checkNetworkUnavailable() && CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo() != null && info != null) {
                    if (info.getTopSid() != 0L) {
                        CoreManager.getCore(IChannelOutline.class).removeFavorChannel(info.getTopSid());
                    }
                }
            }
        });
        List<ButtonItem> itemList = new ArrayList<ButtonItem>(1);
        itemList.add(dialog);
        getDialogManager().showCommonPopupDialog(itemList);
    }

    /**
     * Example: with one header view, list position 3 maps to adapter index 2; a header itself
     * gives a negative index, for which getListItem is expected to yield null.
     */
    private int toAdapterPosition(int position) {
        return position - ((ListView)channelListView.getRefreshableView()).getHeaderViewsCount();
    }

    /**
     * Both requests are asynchronous and nothing is drawn here. This also runs on every
     * pull-to-refresh.
     */
    private void requestData() {
        Logger2.info("MyChannelFragmentTag", "requestData");
        CoreManager.getCore(StrategyClientHelper.class).queryFavoriteChannelList(false);
        // 拉取最近访问数据
        CoreManager.getRecentVisitCore().queryRecentVisitChannelList();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.yy.mobile.ui.home.HomeTabHelper.getInstance().onPageResume();
        // Connectivity may have changed while paused, so the network UI is synced from the current
        // state.
        updateNetworkState(NetworkUtils.isNetworkAvailable(getContext()));
    }

    private void updateNetworkState(boolean isNetworkConnected) {
        if (isNetworkConnected) {
            if(noNetworkView != null) {
                noNetworkView.setVisibility(View.GONE);
            }
            if (channelListView != null) {
                channelListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            if(noNetworkView == null) {
                // A missing view is inflated from the ViewStub with the same id the first time the
                // page goes offline.
                noNetworkView = ((ViewStub)rootView.findViewById(R.id.no_network)).inflate();
            }
            noNetworkView.setVisibility(View.VISIBLE);
            if (channelListView != null) {
                channelListView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
        }
    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState prevNetwork,
                                     IConnectivityCore.ConnectivityState currNetwork) {
        super.onConnectivityChange(prevNetwork, currNetwork);
        // Every state other than NetworkUnavailable counts as connected.
        boolean connected = currNetwork != IConnectivityCore.ConnectivityState.NetworkUnavailable;
        updateNetworkState(connected);
    }

    /**
     * Rebuilds from scratch on every data callback. Change notifications are off during the adds,
     * so only the final notifyDataSetChanged redraws. Example: logged in with 2 favorites and 3
     * recent channels, this gives 1 entry row, 1 title plus 2 favorites, and 1 title plus 3
     * recents, which is 8 rows.
     */
    private void refreshList() {
        adapter.setNotifyOnChange(false);
        adapter.clear();

        if (channelListView != null) {
            // Ends any running pull-to-refresh animation, because every refresh path arrives here.
            channelListView.onRefreshComplete();
        }
        addLoginItem();

        if (!StringUtils.isEmpty((Collection<?>) favoriteChannels)) {
            addFavoriteItems(favoriteChannels);
        }

        if (!StringUtils.isEmpty((Collection<?>) recentChannels)) {
            addRecentItems(recentChannels);
        }

        hideStatus();
        // hideStatus runs first so that only the no-login status remains for logged-out users.
        if (!isLogined()) {
            showNoLogin(statusLayout);
        }
        adapter.notifyDataSetChanged();
    }

    private void addFavoriteItems(List<MobileGameInfo> data) {
        // Without a cached login user, neither the favorites title nor any favorite rows are
        // added, even if favoriteChannels is filled. The user's gender is passed to every row.
        UserInfo info = CoreManager.getUserCore().getCacheLoginUserInfo();
        if (info != null) {
            addHeader("我收藏的频道", getContext());
            for (MobileGameInfo favitem : data) {
                FavoriteChannelItem favItem = new FavoriteChannelItem(getContext(), 0, favitem, info.gender);
                adapter.addItem(favItem);
            }
        }
    }

    private void addRecentItems(List<MobileGameInfo> data) {
        addHeader("最近访问", getContext());

        for (MobileGameInfo item : data) {
            RecentChannelItem recentItem = new RecentChannelItem(getContext(), 1, item);
            adapter.addItem(recentItem);
        }
    }

    private void addHeader(String hName, Context context) {
        // Title rows use view type 2, which the click listener ignores.
        TitleItem titleItem = new TitleItem(context, 2, hName);
        adapter.addItem(titleItem);
    }

    private void addLoginItem() {
        // View type 4 is the row the click listener sends to the channels summary or the login
        // dialog.
        MyChannelsEntryItem loginItem = new MyChannelsEntryItem(getContext(), 4);
        adapter.addItem(loginItem);
    }

    // 获取收藏列表
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateFavList(ArrayList<MobileGameInfo> data, boolean fromCache) {
        Logger2.debug("MyChannelFragmentTag", "get CollectList %s", data);
        // The list is replaced whether it came from cache or not.
        favoriteChannels = data;
        refreshList();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyUpdateFavListError() {
        // Errors are only logged, so the list keeps whatever it last showed.
        Logger2.info("MyChannelFragmentTag", "notifyUpdateFavListError");
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyQueryFavoriteMobileChannelError() {
        Logger2.info("MyChannelFragmentTag", "notifyQueryFavoriteMobileChannelError");
    }


    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onRevertFavorChannel(boolean isFavor, long topSid) {
        // A failed revert, or an empty or null list, means nothing to remove and no redraw.
        if (isFavor && !StringUtils.isEmpty((Collection<?>) favoriteChannels)) {
            Logger2.debug("MyChannelFragmentTag", "取消收藏", "data.size :%d", favoriteChannels.size());
            // Only the first matching channel is removed. Breaking right after remove also stops
            // the for-each from continuing over a list that has just changed.
            for (MobileGameInfo favorChannelInfo : favoriteChannels) {
                if(favorChannelInfo.getTopSid() == topSid) {
                    favoriteChannels.remove(favorChannelInfo);
                    break;
                }
            }
            Logger2.debug("MyChannelFragmentTag", "取消收藏", "-----data.size :%d", favoriteChannels.size());
            refreshList();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onFavorChannel(boolean isFavor, long topSid, boolean noUse) {
        Logger2.debug("MyChannelFragmentTag", "加入收藏", "-----topSid :%d", topSid);
        // A new favorite triggers a re-query of the full list instead of a local insert, and noUse
        // is not read.
        if (isFavor) {
            CoreManager.getCore(StrategyClientHelper.class).queryFavoriteChannelList(false);
        }
    }

    @Override
    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginSucceed(long yyid) {
        // Favorites are fetched again for the new user, and hideStatus clears the no-login view
        // right away.
        CoreManager.getCore(StrategyClientHelper.class).queryFavoriteChannelList(false);
        hideStatus();
    }

    @Override
    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLogout() {
        // Recent channels stay, while favorites are cleared and redrawn only if any were shown.
        // The no-login status is shown in every case.
        if (!StringUtils.isEmpty((Collection<?>) favoriteChannels)) {
            favoriteChannels = null;
            refreshList();
        }
        showNoLogin(statusLayout);
    }

    //最近访问
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onReqRecentVisitChannelList(List<MobileGameInfo> recentVisitChannelList) {
        // The list can be null or empty; refreshList then just leaves out the recent section.
        recentChannels = recentVisitChannelList;
        refreshList();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void addRecentVisitChannelList(String result) {
        // Nothing is parsed from result; the list is re-queried and arrives through
        // onReqRecentVisitChannelList.
        Logger2.info("MyChannelFragmentTag", "addRecentVisitChannelList Recent: %s", result);
        // 拉取最近访问数据
        CoreManager.getRecentVisitCore().queryRecentVisitChannelList();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void removeRecentVisitChannelList(String result) {
        // Same as the add case: a re-query, whose result redraws the list.
        Logger2.info("MyChannelFragmentTag", "removeRecentVisitChannelList Recent: %s", result);
        // 拉取最近访问数据
        CoreManager.getRecentVisitCore().queryRecentVisitChannelList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (addDialog != null) {
            addDialog.dismiss();
        }
    }

    /**
     * The count of 5 covers the view type ids 0 to 4 assigned by the add methods.
     */
    private class ChannelAdapter extends com.yy.mobile.list.ArrayListAdapter {
        @Override
        public int getViewTypeCount() {
            return 5;
        }
    }
}
