/*
 * Runs the home tab's channel page: a pull-to-refresh list that shows a banner, the user's
 * collected games and hot channels. onCreateView builds the views and, one second later,
 * requestChannelData asks StrategyService for home data. The result arrives at
 * onGetHotCollectBanner, which rebuilds the list adapter and picks a status view. The flags
 * pendingRefresh and pendingServiceLoad hold back a reload until the network returns or the
 * service connection reports ready (onSvcConnectChanged). Creating a channel takes two steps: the
 * button sets waitingCreateChannel and queries the user's channels, and updateAllMyChannelList
 * acts on the reply.
 */
package com.yy.mobile.ui.sydedex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.sydedex.adapter.BannerAdapter;
import com.yy.mobile.ui.sydedex.adapter.BannerClickListener;
import com.yy.mobile.ui.sydedex.adapter.ChannelListItem;
import com.yy.mobile.ui.sydedex.adapter.CollectBannerAdapter;
import com.yy.mobile.ui.sydedex.adapter.FooterListItem;
import com.yy.mobile.ui.sydedex.adapter.GameListItem;
import com.yy.mobile.ui.sydedex.channel.CreateMobileChannelActivity;
import com.yy.mobile.ui.home.MainTabController;
import com.yy.mobile.ui.home.MainTabFragment;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.ActivityNavigator;
import com.yy.mobile.ui.widget.dialog.DialogCallback;
import com.yy.mobile.user.LoginUserCache;
import com.yy.mobile.util.ConvertUtils;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.async.TaskScheduler;
import com.yy.mobile.util.log.Logger;
import app.core.CoreClient;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.ent.IEntClient;
import com.garvato.core.ent.sydedex.SydeDexServiceCore;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.api.HotBannerCollectData;
import com.garvato.core.sydedex.api.MobileGameInfo;
import com.garvato.core.sydedex.channel.MobileChannelInfo;
import com.garvato.core.strategy.StrategyService;
import com.garvato.business.user.IUserClient;
import com.garvato.business.user.UserInfo;
import com.garvato.common.utils.IConnectivityCore;
import com.garvato.business.vo.BannerVo;

import java.util.List;

/**
 * 主页的频道页
 *
 */
public class NewMobileChannelFragment extends MainTabFragment implements View.OnClickListener {

  /**
   * Inflated in onCreateView; the status overlays are shown over it, and the no-network stub is
   * looked up under it.
   */
  private View rootView;

  private View searchView;

  private View createChannelView;

  private View guideView;

  PullToRefreshListView channelListView;

  ChannelListAdapter listAdapter;

  /**
   * Shown or hidden by updateNetworkErrorView, which inflates it from the no_network_stub ViewStub
   * when it is null.
   */
  private View networkErrorView;

  //for banner item
  private BannerAdapter bannerAdapter;

  /**
   * A single list item reused on every rebuild; showCollectDefault, showCollectEmpty or
   * showAllEmpty sets its state before it is added.
   */
  CollectBannerAdapter collectBannerAdapter;

  /**
   * Set by the create button and cleared by updateAllMyChannelList, so only a reply to a query the
   * user started can open the create screen.
   */
  boolean waitingCreateChannel = false;

  public static NewMobileChannelFragment newInstance() {
    return new NewMobileChannelFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_home_mobile, container, false);
    bindViews(rootView);
    setupViews();
    showLoading();
    // The first request is delayed by 1000 ms while the loading view is already on screen.
    TaskScheduler.getInstance().postDelayed(new Runnable() {
      @Override public void run() {
        requestChannelData();
      }
    }, 1000L);
    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();

    MainTabController.getInstance().onHomeResume();

    // Checked again on each resume, so the error view matches the current network state.
    updateNetworkErrorView(NetworkUtils.isNetworkConnected(getContext()));
  }

  @Override
  public void onConnectivityChange(IConnectivityCore.ConnectivityState oldConnectState,
      IConnectivityCore.ConnectivityState newConnectState) {
    super.onConnectivityChange(oldConnectState, newConnectState);

    // Any state other than NetworkUnavailable counts as connected.
    updateNetworkErrorView(newConnectState != IConnectivityCore.ConnectivityState.NetworkUnavailable);
  }

  /**
   * Set by showNetworkErr when there was no data to show; a later reconnect in
   * updateNetworkErrorView then reloads. requestChannelData clears it.
   */
  boolean pendingRefresh = false;
  /**
   * Set when neither the config nor the service was ready while the network was up;
   * onSvcConnectChanged consumes it.
   */
  boolean pendingServiceLoad = false;

  private void updateNetworkErrorView(boolean isConnected) {
    if (isConnected) {
      if (networkErrorView != null) {
        networkErrorView.setVisibility(View.GONE);
        // Reloads only when an earlier failure asked for it; clearing the flag first keeps a
        // second connectivity event from reloading twice.
        if (pendingRefresh) {
          pendingRefresh = false;
          showLoading();
          requestChannelData();
        }
      }
    } else {
      if (networkErrorView == null) {
        // The stub is inflated once; later offline calls reuse the inflated view.
        ViewStub stub = (ViewStub) rootView.findViewById(R.id.no_network_stub);
        networkErrorView = stub.inflate();
      }
      networkErrorView.setVisibility(View.VISIBLE);
    }
  }

  private void bindViews(View root) {
    this.createChannelView = root.findViewById(R.id.btn_create);
    this.searchView = root.findViewById(R.id.search_layout);
    this.guideView = root.findViewById(R.id.iv_guide);
    this.channelListView = (PullToRefreshListView) root.findViewById(R.id.listview);
    this.networkErrorView = root.findViewById(R.id.no_network_stub);
  }

  private void setupViews() {
    createChannelView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //统计
        CoreManager.getStatisticCore().sendEvent(220000);
        if (CoreManager.getAuthCore().isLogined()) {
          // Set before the query so that updateAllMyChannelList knows the reply belongs to this
          // click.
          waitingCreateChannel = true;
          queryMyChannels();
        } else {
          toast(R.string.str_need_login_tips);
        }
      }
    });
    searchView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        NavigationUtils.toSydeDexChannel(getContext(), 0);
      }
    });
    guideView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ActivityNavigator.openGuide(getContext());
      }
    });
    // Refresh is only possible by pulling from the top.
    channelListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    channelListView.setScrollingWhileRefreshingEnabled(true);
    listAdapter = new ChannelListAdapter(this);
    channelListView.setAdapter(listAdapter);
    channelListView.setOnRefreshListener(refreshListener);
    channelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!isNetworkUnavailable()) {
          // The list position counts header views. Example: with one header, position 3 maps to
          // adapter index 2.
          ListItem listItem = listAdapter.getListItem(toAdapterPosition(position));
          if (listItem != null) {
            int itemType = listItem.getType();
            //segment items are not clickable
            if (itemType != 3) {
              if (itemType == 1) {
                MobileChannelInfo channelInfo = ((ChannelListItem) listItem).getChannelInfo();
                if (channelInfo != null) {
                  CoreManager.getStatisticCore().sendEvent(110000);
                  NavigationUtils.toSydeDexChannel(getContext(), ConvertUtils.toLong(channelInfo.topSid));
                }
              }
              //collected game
              if (itemType == 2) {
                MobileGameInfo mobileGameInfo = ((GameListItem) listItem).getGameInfo();
                NavigationUtils.toSydeDexChannel(getContext(), mobileGameInfo.getTopSid());
                CoreManager.getStatisticCore().sendEvent(160100);
              }
            }
          }
        }
      }
    });
    // Clicking the collect banner reloads the data, puts the banner back into its default state
    // and redraws the list.
    collectBannerAdapter = new CollectBannerAdapter(getContext(), 4, new View.OnClickListener(){
      @Override
      public void onClick(View v) {
        requestChannelData();
        collectBannerAdapter.showCollectDefault();
        listAdapter.notifyDataSetChanged();
      }
    });
  }

  /**
   * Clears pendingRefresh. When the config is not ready and the service is not READY, it shows the
   * network error (offline) or no-data (online) and marks pendingServiceLoad. In every case it
   * still sends the home query with caching turned off.
   */
  final void requestChannelData() {
    pendingRefresh = false;
    if (!CoreManager.getCore(StrategyService.class).isConfigReady()) {
      IEntClient.SvcConnectState svcState = CoreManager.getCore(SydeDexServiceCore.class).getSvcConnectState();
      Logger.info("service","serviceState :" +svcState+"querySysConfig","");
      //能够通信，但是没准备好,会出现获取不到sysAppConfig的情况
      if (svcState != IEntClient.SvcConnectState.STATE_READY) {
        if (isNetworkUnavailable()) {
          showNetworkErr();
        } else {
          showNoData();
          pendingServiceLoad = true;
        }
      }
    }
    CoreManager.getCore(StrategyService.class).setCacheEnabled(false);
    CoreManager.getCore(StrategyService.class).queryHomeData();
  }

  /**
   * Converts a ListView position to an index in listAdapter by removing the header count.
   */
  private int toAdapterPosition(int position) {
    return position - ((ListView) channelListView.getRefreshableView()).getHeaderViewsCount();
  }

  /**
   * Only a resumed and visible fragment shows network errors.
   */
  private boolean isFragmentActive() {
    return isResumed() && isVisible();
  }

  private PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {
    @Override public void onRefresh(PullToRefreshBase refreshView) {
      requestChannelData();
    }
  };

  /**
   * Does nothing when detached and stops with a toast when offline; otherwise the reply arrives at
   * updateAllMyChannelList.
   */
  final void queryMyChannels() {
    FragmentActivity context = getActivity();
    if(context != null) {
      if(!NetworkUtils.isNetworkAvailable(context)) {
        toast(R.string.str_no_network);
        return;
      }
      CoreManager
        .getCore(StrategyService.class)
        .queryMyChannels(CoreManager
          .getAuthCore()
          .getUserId());
    }
  }

  @Override public void onClick(View v) {

  }

  @Override
  public View.OnClickListener getLoadListener() {
    // The retry handler shows loading and requests again.
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showLoading();
        requestChannelData();
      }
    };
  }

  /**
   * Ends the pull-to-refresh animation; callers post it to the main handler rather than calling it
   * directly.
   */
  private Runnable stopRefreshTask = new Runnable() {
    @Override public void run() {
      if (channelListView != null) {
        channelListView.onRefreshComplete();
      }
    }
  };

  @Override
  public void showNoData() {
    super.showNoData();
    GarvaToApp.mainHandler.post(stopRefreshTask);
  }

  @Override
  public void showNetworkErr() {
    if (isFragmentActive()) {
      super.hideStatus();
      // When data is on screen the list is kept and only a toast appears. Otherwise the error view
      // is shown and pendingRefresh is set, so that a reconnect reloads.
      if (listAdapter.hasData()) {
        toast(R.string.str_no_network);
      } else {
        updateNetworkErrorView(NetworkUtils.isNetworkConnected(getContext()));
        pendingRefresh = true;
        super.showNoData();
      }
      GarvaToApp.mainHandler.post(stopRefreshTask);
    }
  }

  @Override
  public void showLoading() {
    // When there is data, the list's own refresh spinner is used instead of the full-page loading
    // view.
    if (listAdapter.hasData()) {
      channelListView.setRefreshing();
    } else {
      super.showLoading(rootView);
    }
  }

  @Override
  public void showNoLogin() {
    super.showNoLogin(rootView);

    MainTabController.getInstance().onNoLogin();
  }

  @Override
  public void hideStatus() {
    super.hideStatus();

    GarvaToApp.mainHandler.post(stopRefreshTask);
  }

  @Override public void onDoubleSelected() {
    //do nothing
  }

  /**
   * A null result counts as a network error. Otherwise the adapter is cleared and rebuilt in a
   * fixed order: banner, collected games, hot channels, then possibly the collect banner item.
   */
  @CoreClient(coreClientClass = ISydeDexClient.class)
  public void onGetHotCollectBanner( HotBannerCollectData data ) {
    Logger.debug("TAG","onGetHotCollectBanner " + data,"");
    if (data == null) {
      showNetworkErr();
      return;
    }
    listAdapter.setLoading(false);
    listAdapter.clear();
    boolean withBanner = data.hasBanner();
    boolean withHot = data.hasHot();
    boolean withCollect = data.hasCollect();
    if(withBanner){
      //show banner
      showBanners(data.getBanners());
    }
    if(withCollect){
      addGameList(data.getCollectGames(),withBanner,withCollect);
    }
    if(withHot){
      addChannelList(data.getHotChannels(),withBanner,withCollect);
    }
    // If neither section finished, the default placeholder is shown. If neither failed: both empty
    // gives the empty banner, both unavailable gives all-empty or no-data, and anything else gives
    // the default. Any failure also gives the default. Example: banner only, both finished and
    // empty, so addCollectBanner adds the empty state.
    if (!data.isHotFinished() && !data.isCollectFinished()){
      addCollectDefault(withBanner,withCollect,withHot);
    }else if(!data.isHotFailed() && !data.isCollectFailed()){
      if(data.isHotEmpty() && data.isCollectEmpty()){
        addCollectBanner(withBanner,withCollect,withHot);
      }else if(data.isHotUnavailable() && data.isCollectUnavailable()){
        addCollectOrShowEmpty(withBanner,withCollect,withHot);
      }else{
        addCollectDefault(withBanner,withCollect,withHot);
      }
    }else{
      addCollectDefault(withBanner,withCollect,withHot);
    }
    // The status overlay is hidden as soon as any one of the three sections has finished.
    if(data.isBannerFinished() || data.isHotFinished() || data.isCollectFinished()){
      hideStatus();
    }
    listAdapter.notifyDataSetChanged();

  }

  /**
   * With only a banner, it adds the collect banner in its empty state. With no collect and no hot
   * data it shows the network error. Otherwise it adds nothing.
   */
  private void addCollectBanner(boolean withBanner,boolean withCollect, boolean withHot) {
    if(withBanner && !withCollect && !withHot){
      //只有banner;
      collectBannerAdapter.showCollectEmpty();
      listAdapter.addItem(collectBannerAdapter);
    }else if(!withCollect && !withHot){
      showNetworkErr();
    }
  }

  /**
   * It adds the default collect banner only when the banner is the sole section.
   */
  private void addCollectDefault(boolean withBanner, boolean withCollect, boolean withHot) {
    if(withBanner && !withCollect && !withHot){
      //只有banner
      collectBannerAdapter.showCollectDefault();
      listAdapter.addItem(collectBannerAdapter);
    }
  }

  /**
   * With only a banner it adds the all-empty state; in every other case it shows no-data.
   */
  private void addCollectOrShowEmpty(boolean withBanner, boolean withCollect, boolean withHot) {
    if(withBanner && !withCollect && !withHot){
      //只有banner;
      collectBannerAdapter.showAllEmpty();
      listAdapter.addItem(collectBannerAdapter);
    }else{
      showNoData();
    }
  }

  private void showBanners( List<BannerVo> banners ) {
    // The adapter is created on the first call and later only given new banners. Clicks do nothing
    // while offline or when the banner is null.
    if(bannerAdapter == null){
      bannerAdapter = new BannerAdapter(getContext(),0,banners,new BannerClickListener(){
        @Override public void onBannerClick(BannerVo bannerVo) {
          if(!isNetworkUnavailable() && bannerVo != null) {
            NavigationUtils.navTo(getActivity(), bannerVo.getAction());
          }
        }
      },5000L);

    }else{
      bannerAdapter.setBanners(banners);
    }
    listAdapter.addItem(bannerAdapter);

  }
  /**
   * addGameList收藏游戏加入listData
   *
   * @param mobileGameInfoList
   */
  private void addGameList(List<MobileGameInfo> mobileGameInfoList,boolean banner,boolean collect) {
    UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
    // Without a cached login user, the whole collected section is skipped, its section item
    // included.
    if (null == userInfo) {
      return;
    }
    // The type 3 section item (isHot false) is added before the games.
    addFooterItem(false, banner, collect, getContext());
    for (MobileGameInfo item : mobileGameInfoList) {
      GameListItem gameListItem = new GameListItem(getContext(), 2, item,userInfo.gender);
      listAdapter.addItem(gameListItem);
    }
  }
  /**
   * addChannelList 加入数据
   *
   * @param list
   */
  private void addChannelList(List<MobileChannelInfo> list,boolean banner,boolean collect) {
    // Same layout as the games section, with isHot true and type 1 items.
    addFooterItem(true, banner, collect, getContext());
    for (MobileChannelInfo channelInfo : list) {
      ChannelListItem item = new ChannelListItem(getContext(), 1, channelInfo);
      listAdapter.addItem(item);
    }
  }
  /**
   * addFooterItem 加入数据
   */
  private void addFooterItem(boolean isHot, boolean banner, boolean collect, Context context) {
    FooterListItem footerListItem = new FooterListItem(context, 3, isHot, banner, collect);
    listAdapter.addItem(footerListItem);
  }

  private boolean isInChannel() {
    return CoreManager.getChannelCore().getChannelState() == ChannelState.In_Channel;
  }

  /**
   * show kick dialog
   *
   */
  @CoreClient(coreClientClass = ISydeDexClient.class)
  public void onMultiKickNotify(String msg) {
    // The kick dialog appears only while in a channel and visible; confirming leaves the channel.
    if (isInChannel() && isVisible()) {
      getDialogManager().showConfirmDialog(getString(R.string.kick_whole), false, false, new DialogCallback() {
        @Override
        public void onConfirm() {
          CoreManager.getChannelCore().leaveChannel();
        }
      });
    }
  }

  @CoreClient(coreClientClass = ISydeDexClient.class)
  public void yourMicrophoneBeClosed(String logoffId) {
    if (isResumed()) {
      toast(logoffId);
    }
  }

  @CoreClient(coreClientClass = IUserClient.class)
  public void onRequestDetailUserInfo(long userId, UserInfo userInfo, boolean success, CoreError error) {
    //只有在登陆状态下才判断登陆用户资料
    if (userInfo != null && isLogined() && userId == CoreManager.getAuthCore().getUserId()) {
      LoginUserCache.getInstance().saveYyId(userInfo.yyId);
    }
  }

  @CoreClient(coreClientClass = ISydeDexClient.class)
  public void onGetNoNetwork() {
    Logger.info("TAG", "newMobile ---ON_GET_NO_NETWORK----------", "");
    showNetworkErr();
  }

  @CoreClient(coreClientClass = ISydeDexClient.class)
  public void updateAllMyChannelList(long uid, List<MobileGameInfo> myGroupList, CoreError e) {
    // Ignored unless the create button started the query. The flag is cleared first, so only one
    // reply is acted on.
    if (waitingCreateChannel) {
      waitingCreateChannel = false;
      if (uid == CoreManager.getAuthCore().getUserId()) {
        // Three or more channels shows the count-limit toast. A null list or fewer than three
        // opens CreateMobileChannelActivity. Example: a size of 2 opens the create screen.
        if (myGroupList != null && (myGroupList == null || myGroupList.size() >= 3)) {
          if (myGroupList != null && myGroupList.size() >= 3) {
            toast(R.string.create_channel_count_check);
          } else {
            toast("未知原因！无法创建频道");
          }
        } else {
          Intent intent = new Intent(getContext(), CreateMobileChannelActivity.class);
          NavigationUtils.slideStartActivity(getContext(), intent);
        }
      }
    }
  }

  /**
   * svc 通信状态监听*
   *
   * @param state
   */
  @CoreClient(coreClientClass = IEntClient.class)
  public void onSvcConnectChanged(IEntClient.SvcConnectState state) {
    Logger.debug("service", "onSvcConnectChanged-->" + state,"");
    // On READY it tells StrategyService. It reloads only if an earlier request was held back and
    // the config is still not ready.
    if (state == IEntClient.SvcConnectState.STATE_READY) {
      CoreManager.getCore(StrategyService.class).onServiceReady();
      if (pendingServiceLoad) {
        pendingServiceLoad = false;
        if (!CoreManager.getCore(StrategyService.class).isConfigReady()) {
          showLoading();
          requestChannelData();
        }
      }
    }
  }
}
