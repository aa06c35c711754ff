/*
 * Builds a pull-to-refresh list page with up to four sections: top tags, game guild pages, hot
 * channels and a web item. Data comes from the tab config, a hot-channel query, a top-tag request
 * and the getHomeTabList core callback. Each time data arrives, updateUI clears the adapter and
 * rebuilds it from the stored fields. loadConfig runs when the view is created and on each
 * pull-to-refresh; when there is no tab config, requestData fetches tags, hot channels and hot
 * games directly. Tag clicks go through NavToManager, and channel clicks report statistics before
 * opening the channel.
 */
package com.yy.mobile.ui.home.square;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.duowan.sydedex.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.ui.sydedex.items.HotChannelItem;
import com.yy.mobile.ui.home.NavToManager;
import com.yy.mobile.ui.home.find.FindAdapter;
import com.yy.mobile.ui.home.find.FindTitleItem;
import com.yy.mobile.ui.home.find.FindWebItem;
import com.yy.mobile.ui.home.find.GameGuildItem;
import com.yy.mobile.ui.home.find.TopTagItem;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.amuse.bean.TopTagInfo;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.config.KingSeatConfigClient;
import com.garvato.business.config.model.TabConfig;
import com.garvato.business.dynamic.bean.DynamicInfoLites;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.piazza.PiazzaClient;
import com.garvato.business.search.MobileChannelApiResult;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.strategy.GameLinkStrategy;
import com.garvato.business.strategy.StrategyManager;
import com.garvato.business.strategy.model.HomeTabInfo;
import app.core.CoreClient;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * [发现]Fragment
 */
public class PiazzaChannelFragment extends PagerFragment implements HotChannelItem.OnHotChannelItemClickListener, TopTagItem.OnTagItemClickListener, IScrollView {
    private static final String TAG = "PiazzaChannelFragment";
    private PullToRefreshListView mListView;
    private FindAdapter mAdapter;
    private View mRoot;
    private View findLayout;
    /**
     * In loadConfig this is replaced only while it is empty, so later refreshes keep the tags that
     * were taken first.
     */
    private List<TopTagInfo> mTopTagList;
    private NavToManager mNavToManager;
    /**
     * Replaced by every successful hot-channel result.
     */
    private List<MobileChannelInfo> mChannelInfos =  new ArrayList<>();
    /**
     * Pages of at most six entries, built by getHomeTabList.
     */
    private List<List<HomeTabInfo>> mGameGuildTagInfos = new ArrayList<>();
    /**
     * Taken from the config only the first time the config has non-empty web settings.
     */
    private TabConfig.WebViewConfig mWebViewConfig;

    public static PiazzaChannelFragment newInstance() {
        return new PiazzaChannelFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.fragment_find_layout, container, false);
        // initUI must run before loadConfig, because the updateUI call made from loadConfig uses
        // mListView and mAdapter.
        initUI(mRoot);
        loadConfig();
        mNavToManager = new NavToManager(getActivity());
        return mRoot;
    }

    private void initUI(View mRoot) {
        findLayout = mRoot.findViewById(R.id.find_fragment_layout);
        mListView = (PullToRefreshListView) mRoot.findViewById(R.id.find_listview);
        mAdapter = new FindAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadConfig();
            }
        });
        // The loading state stays until the first updateUI calls hideStatus.
        showLoading(findLayout, 0, 0);
    }

    //加载配置
    @SuppressLint("CheckResult")
    private void loadConfig() {

        TabConfig config = CoreManager.getCore(KingSeatConfigClient.class).getTabConfig();
        if (config == null) {
            requestData();
        } else {
            // Config tags are copied only while no tags are held. The UI is rebuilt here only when
            // the copied list has entries.
            if (config.actBtn != null && FP.empty(mTopTagList)) {
                mTopTagList = config.actBtn;
                if (!FP.empty(mTopTagList)) {
                    updateUI();
                }
            }
            if (config != null) {

                if (config.hotChannel) {
                    // Bound to the fragment lifecycle with a 5-second timeout; a timeout ends in
                    // the error consumer, which only logs it. A successful result replaces
                    // mChannelInfos with the parsed data, stores it in PiazzaClient and rebuilds
                    // the list.
                    CoreManager.getCore(PiazzaClient.class).queryHotChannelList().compose(bindToLifecycle()).timeout(5L, TimeUnit.SECONDS).
                            observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MobileChannelApiResult>() {
                        @Override
                        public void accept(MobileChannelApiResult mobileChannelApiResult) throws Exception {
                            if (mobileChannelApiResult.isSuccess()) {
                                MLog.info(TAG, "updateChannelChartList");
                                if (!FP.empty(mChannelInfos)) {
                                    mChannelInfos.clear();
                                }
                                mChannelInfos = MobileChannelInfo.parseMobileChannelInfo(mobileChannelApiResult.getData());
                                CoreManager.getCore(PiazzaClient.class).setHotChannelInfos(mChannelInfos);
                                updateUI();
                            } else {
                                MLog.info(TAG, "queryHotChannelList code: %s msg: %s", mobileChannelApiResult.getCode(), mobileChannelApiResult.getMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MLog.info(TAG, "queryHotChannelList error: %s", throwable);
                        }
                    });
                }
                if (config.hotGame) {
                    // The result is not handled in this method.
                    CoreManager.getCore(StrategyManager.class).requestHotGameList();
                }
                if (mWebViewConfig == null && TabConfig.webNotEmpty(config.webView)) {
                    mWebViewConfig = config.webView;
                }
                // Rebuilds at once with whatever is already held; the async results rebuild again
                // when they arrive.
                updateUI();
            }
        }

    }

    @SuppressLint("CheckResult")
    private void requestData(){
        GameLinkStrategy strategy = GameLinkStrategy.getInstance();
        strategy.getFindTopTags("android", "1") //拿到 TopTagInfo 列表
               .compose(bindToLifecycle())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Consumer<List>() {
                    @Override
                    public void accept(List tags) throws Exception {
                        MLog.info(TAG, "getFindTopTags data: %s", tags);
                        // The tags are stored even when the list is empty, but the UI is rebuilt
                        // only for a non-empty list.
                        mTopTagList = tags;
                        if (!FP.empty(mTopTagList)) {
                            updateUI();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "getExternalTags failed: %s", throwable);
                    }
                });

        //热门频道
        CoreManager.getCore(PiazzaClient.class).queryHotChannelList().compose(bindToLifecycle()).timeout(5L, TimeUnit.SECONDS).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MobileChannelApiResult>() {
            @Override
            public void accept(MobileChannelApiResult mobileChannelApiResult) throws Exception {
                if (mobileChannelApiResult.isSuccess()) {
                    MLog.info(TAG, "updateChannelChartList");
                    if (!FP.empty(mChannelInfos)) {
                        mChannelInfos.clear();
                    }
                    mChannelInfos = MobileChannelInfo.parseMobileChannelInfo(mobileChannelApiResult.getData());
                    CoreManager.getCore(PiazzaClient.class).setHotChannelInfos(mChannelInfos);
                    updateUI();
                } else {
                    MLog.info(TAG, "queryHotChannelList code: %s msg: %s", mobileChannelApiResult.getCode(), mobileChannelApiResult.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.info(TAG, "queryHotChannelList error: %s", throwable);
            }
        });

        CoreManager.getCore(StrategyManager.class).requestHotGameList();
    }

    private void updateUI() {
        // Ends the pull-to-refresh indicator 100 ms later, after the rebuild below has run.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mListView.onRefreshComplete();
            }
        },100);
        // Turns off per-change notification, so the rebuild is published by the single
        // notifyDataSetChanged call at the end.
        mAdapter.setNotifyOnChange(false);
        mAdapter.clear();
        hideStatus();
        // The no-data view appears only when all four sources are empty.
        if (FP.empty(mTopTagList)  && FP.empty(mGameGuildTagInfos)
                && FP.empty(mChannelInfos) && !TabConfig.webNotEmpty(mWebViewConfig)) {
            showNoData(findLayout, 0, 0);
        } else {

            // Row order and item types: tags (1), guild title (0) and guild grid (2), hot title
            // (0) with one HotChannelItem (3) per channel, then web (4). For example, two channels
            // alone give [title, channel, channel].
            if (!FP.empty(mTopTagList)) {
                mAdapter.addItem(new TopTagItem(getContext(), 1, mTopTagList, this));
            }
            if (!FP.empty(mGameGuildTagInfos)) {
                mAdapter.addItem(new FindTitleItem(getContext(), 0, "游戏公会"));
                mAdapter.addItem(new GameGuildItem(getContext(), 2, mGameGuildTagInfos));

            }

            if (!FP.empty(mChannelInfos)) {
                mAdapter.addItem(new FindTitleItem(getContext(), 0, "热门公会"));
                for (int i = 0; i < mChannelInfos.size(); i++) {
                    // Each hot-channel row gets the string "-100" and uses this fragment as its
                    // click listener.
                    HotChannelItem hotChannelItem = new HotChannelItem(getContext(), 3, mChannelInfos.get(i), String.valueOf(-100), this);
                    mAdapter.addItem(hotChannelItem);
                }
            }
            if (TabConfig.webNotEmpty(mWebViewConfig)) {
                mAdapter.addItem(new FindWebItem(getContext(), 4, mWebViewConfig));
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onChannelItemClick(MobileChannelInfo item) {
        // Reports the entrance, opens the channel by its parsed top id, then reports where the
        // join came from.
        CoreManager.getCore(StatisticReporter.class).reportJoinEntrance("discovery", "热门", 0L, item.getTopSid());
        NavigationUtils.toSydeDexChannel(getContext(), StringUtils.safeParseLong(item.topSid));
        CoreManager.getCore(StatisticReporter.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_16, StringUtils.safeParseLong(item.topSid));
    }

    @Override
    public void onTagClick(TopTagInfo item) {
        // Navigates only for a non-null tag with a non-empty url, and only after onCreateView has
        // created mNavToManager.
        if (item != null && !StringUtils.isEmpty(item.url) && mNavToManager != null) {
            mNavToManager.navTo(item);
        }
    }

    @Override
    public void scrollToTop() {
        if (mListView != null && mAdapter != null) {
            int count = mAdapter.getCount();
            // Selects the first row of the inner ListView, and only when the adapter has rows.
            if (count > 0) {
                ((ListView) mListView.getRefreshableView()).setSelection(0);
            }
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void getHomeTabList(List<HomeTabInfo> homeTabInfos) {
        MLog.info(TAG, "getHomeTabList");
        if (!FP.empty(mGameGuildTagInfos)) {
            mGameGuildTagInfos.clear();
        }
        if (!FP.empty(homeTabInfos)) {
            int pageCount = homeTabInfos.size() / 6;
            if (homeTabInfos.size() % 6 > 0) {
                pageCount = pageCount + 1;
            }
            for (int i = 0; i < pageCount; i++) {
                List<HomeTabInfo> tags = new ArrayList<>();
                for (int j = 0; j < 6; j++) {
                    if (i * 6 + j < homeTabInfos.size()) {
                        tags.add(homeTabInfos.get(i * 6 + j));
                    }
                }
                mGameGuildTagInfos.add(tags);
            }
        }
        updateUI();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void getHomeTabListError() {
        MLog.info(TAG, "getHomeTabListError");

    }

    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void getBroadcastMomentLites(DynamicInfoLites dynamicInfoLites) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the manager created in onCreateView.
        if (mNavToManager != null) {
            mNavToManager.release();
        }
    }
}
