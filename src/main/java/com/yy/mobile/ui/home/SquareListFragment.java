/*
 * Builds the square tab of the home screen, which shows the following sections: a banner carousel,
 * a row of top tags, a channel list, a girl list, game friends, and a tab strip of category pages.
 * onCreateView wires the views, and onViewCreated starts the queries. Results come back as Rx
 * streams bound to the fragment's DESTROY event and as core-client callbacks, and all of them
 * update the views on the main thread. The tags and banners are fetched only until their first
 * success, but the piazza, beauty and friend data are refreshed on each load. Banner and top-tag
 * clicks share one rule: type 1 is a chat room, which is opened or joined, and any other type is a
 * plain navigation.
 */
package com.yy.mobile.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FixedPageFragmentAdapter;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import com.duowan.sydedex.R;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.yy.mobile.image.ImageLoader;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.ui.chatroom.ChatRoomValidActivity;
import com.yy.mobile.ui.home.square.OrganizeTeamListFragment;
import com.yy.mobile.ui.home.square.PiazzaChannelView;
import com.yy.mobile.ui.home.square.PiazzaGirlActivity;
import com.yy.mobile.ui.home.square.PiazzaGirlView;
import com.yy.mobile.ui.home.square.TopTagItem;
import com.yy.mobile.ui.home.square.channel.SquareChannelAdapter;
import com.yy.mobile.ui.home.square.channel.SquareChannelPresenter;
import com.yy.mobile.ui.qrcode.QrCodeScanActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.ChannelJumper;
import com.yy.mobile.ui.utils.rest.NavRestHandler;
import com.yy.mobile.ui.widget.PagerSlidingTabStrip;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.ui.widget.pager.SelectedViewPager;
import com.yy.mobile.ui.widget.swipelayout.CustomSwipeRefreshLayout;
import com.yy.mobile.ui.widget.viewpager.PageHolder;
import com.yy.mobile.ui.widget.viewpager.PageHolderCreator;
import com.yy.mobile.ui.widget.viewpager.ViewMultiPager;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.pref.PrefsHelper;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.common.core.IAppClient;
import com.garvato.core.broadcast.IBroadCastClient;
import com.garvato.core.chatroom.ChatRoomCore;
import com.garvato.core.chatroom.ChatRoomStore;
import com.garvato.business.chatroom.JoinGroupException;
import com.garvato.core.sydedex.api.MobileGameInfo;
import com.garvato.business.im.IImLoginClient;
import com.garvato.core.im.data.cache.ImCacheHolder;
import com.garvato.core.im.data.cache.friend.ImFriendCache;
import com.garvato.core.im.data.cache.friend.ImFriendEntry;
import com.garvato.core.piazza.PiazzaCore;
import com.garvato.core.piazza.PiazzaStateHolder;
import com.garvato.core.piazza.bean.GameFriendInfo;
import com.garvato.core.piazza.bean.PiazzaInfo;
import com.garvato.core.piazza.bean.ValidTagInfo;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.core.strategy.StrategyCore;
import com.garvato.core.strategy.model.FindTopTagInfo;
import com.garvato.core.strategy.model.HomeTabInfo;
import com.garvato.business.user.UserInfo;
import com.garvato.common.utils.IConnectivityCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class SquareListFragment extends MainTabFragment {
    /**
     * Log tag used by every Logger2 call in this class.
     */
    private static final String SQUARE_TABS_TAG = "SquareListFragmentTag";
    /**
     * Id of the synthetic first tab, parsed as the int -100. The same value marks the channel
     * entry that opens the full channel list.
     */
    private static final String ALL_CATEGORY_ID = "-100";

    private View rootView;
    private PagerSlidingTabStrip topTabs;
    private SelectedViewPager squarePager;
    private CustomSwipeRefreshLayout swipeRefreshLayout;
    private View statusLayout;
    private View searchButton;
    private View scanButton;

    private SquarePagerAdapter pagerAdapter;
    /**
     * List of tabs shared by reference with SquarePagerAdapter, so entries appended here are the
     * ones the pager shows. Index 0 is always the all-category tab added in onCreateView.
     */
    private List<HomeTabInfo> tabs = new ArrayList<>();

    private TopTagItem topTagItem;
    private View noNetworkView;
    /**
     * True only when more than one banner exists. It gates auto-scroll, looping and the page
     * indicator.
     */
    private boolean hasBanners;
    private ViewMultiPager bannerView;

    private AppBarLayout appBar;
    private SquareChannelPresenter channelPresenter;
    private PiazzaChannelView channelView;
    private PiazzaGirlView girlView;

    private TimeOutProgressDialog timeOutProgressDialog;

    /**
     * Set by the first successful answer, even an empty one, so that loadData stops re-querying
     * that data.
     */
    private boolean tagsLoaded = false;
    private boolean squareTabsLoaded = false;

    /**
     * Posted with a 1500 ms delay on the first load and after an IM login. onDestroy removes it so
     * that no friend query runs after the fragment is gone.
     */
    private Runnable refreshTask= new Runnable() {
        @Override
        public void run() {
            queryGameFriends();
        }
    };

    /**
     * Builds one banner page. Each holder keeps the ImageView it inflated, and bindView fills that
     * view with the tag's image, showing a placeholder until it loads.
     */
    public class BannerHolder implements PageHolder<ValidTagInfo> {

        private ImageView bannerImage;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_game_voice_banner, null);
            bannerImage = (ImageView) view.findViewById(R.id.banner_img);
            return view;
        }

        @Override
        public void bindView(Context context, int position, final ValidTagInfo tag) {
            ImageLoader.getInstance().loadImage(tag.tagUrl, bannerImage, ImageOptions.defaultOptions(), R.drawable.banner_placeholder);
            bannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are dropped while isFastClick reports true, which stops a double tap
                    // from opening two screens.
                    if (!isFastClick() && tag != null) {
                        CoreManager.getCore(StatisticReporter.class).reportBannerClick(tag.tagName,String.valueOf(tag.weight));
                        // Type 1 is a chat-room link whose room id is the last path segment, e.g.
                        // "a/b/42" gives 42. A link whose last segment is not numeric is logged
                        // and ignored. A room the user already belongs to opens
                        // directly; any other room first asks for confirmation.
                        if (tag.type == 1) {
                            try {
                                // An empty last segment, such as "a/b/", makes extractLastSegment
                                // return null, and Long.parseLong rejects null with
                                // NumberFormatException, so that link is also logged and ignored.
                                long chatRoomId = Long.parseLong(extractLastSegment(tag.url));
                                if (ChatRoomStore.INSTANCE.isMyChatRoom(chatRoomId)) {
                                    NavRestHandler.getInstance().handleNavString(getActivity(), tag.url);
                                } else {
                                    confirmJoinChatRoom(chatRoomId);
                                }
                            } catch (NumberFormatException e) {
                                Logger2.info(SQUARE_TABS_TAG, "invalid chat room url: %s", tag.url);
                            }
                        } else {
                            NavigationUtils.navTo(getActivity(), tag.url);
                        }
                    }
                }
            });
        }
    }

    public static SquareListFragment newInstance() {
        SquareListFragment fm = new SquareListFragment();
        return fm;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The status layout shows loading until queryTabs either hides it or switches it to
        // reload.
        rootView = inflater.inflate(R.layout.fragment_square, container, false);
        statusLayout = rootView.findViewById(R.id.status_layout);
        searchButton = rootView.findViewById(R.id.search_btn);
        scanButton = rootView.findViewById(R.id.btn_scan_qr);
        noNetworkView = rootView.findViewById(R.id.no_network);
        showLoading(statusLayout, 0, 0);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationUtils.toSearchActivity(getContext());
            }
        });

        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), QrCodeScanActivity.class));
                CoreManager.getCore(StatisticReporter.class).reportScanQrClick();
            }
        });
        // initGirlView must run before subscribePiazzaInfo, because that subscription writes into
        // girlView.
        initTabStrip();
        // The all-category tab is added before queryTabs appends the server tabs, so it stays at
        // index 0, which initPager(0) selects.
        addAllCategoryTab();
        initRefreshLayout();
        initChannelView();
        initGirlView();
        subscribePiazzaInfo();
        return rootView;
    }

    /**
     * Each PiazzaInfo emitted by PiazzaCore is appended to the girl list until the fragment is
     * destroyed. Errors are swallowed, so a failed stream leaves the list as it is.
     */
    private void subscribePiazzaInfo() {
        CoreManager.getCore(PiazzaCore.class).observePiazzaInfo()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PiazzaInfo>() {
                    @Override
                    public void accept(PiazzaInfo info) throws Exception {
                        girlView.addPiazzaInfo(info);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @CoreClient(coreClientClass = IAppClient.class)
    public void onPermissionDialogDismiss() {
        // Runs the check only while the fragment is resumed; otherwise onResume will run it later.
        if (isResumed()) {
            checkPermission();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkPermission();
    }

    private void checkPermission() {
        int value = PrefsHelper.getInstance().getInt("show_permission", 0);
        if (value != 10) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The no-network view reflects the state at creation time; after that,
        // onConnectivityChange keeps it current.
        showNoNetwork(NetworkUtils.isNetworkAvailable(getContext()));
        queryTabs();
        loadData(true);
    }

    /**
     * Valid tags and top tags are requested only until each has loaded once, while the piazza,
     * beauty list and game friends are fetched on every call. delayQuery true, used for the first
     * load, posts the friend query 1500 ms later; false, used for pull-to-refresh and for the
     * piazza state change, runs it at once.
     */
    private void loadData(boolean delayQuery) {
        if (!tagsLoaded) {
            CoreManager.getCore(PiazzaCore.class).queryValidTags();
        }
        if (!squareTabsLoaded) {
            queryTopTags();
        }
        CoreManager.getCore(PiazzaCore.class).refreshPiazza();
        queryBeautyPiazza();
        if (delayQuery) {
            getHandler().postDelayed(refreshTask, 1500);
        } else {
            queryGameFriends();
        }
    }

    private void queryTopTags() {
        // The flag is set before the emptiness check, so an empty answer also counts as loaded and
        // the tag row stays hidden. A failure leaves the flag false, so the next loadData asks
        // again.
        StrategyCore.getInstance().queryTopTags("android", "2")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FindTopTagInfo>>() {
                    @Override
                    public void accept(List<FindTopTagInfo> data) throws Exception {
                        Logger2.info(SQUARE_TABS_TAG, "queryPiazzaTag data: %s", data);
                        squareTabsLoaded = true;
                        if (!StringUtils.isEmpty(data)) {
                            showTopTags(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.info(SQUARE_TABS_TAG, "queryPiazzaTag failed: %s", throwable);
                    }
                });
    }

    /**
     * The tag row is looked up and made visible only when data arrives. Until then it keeps its
     * layout visibility.
     */
    private void showTopTags(List<FindTopTagInfo> data) {
        topTagItem = (TopTagItem) rootView.findViewById(R.id.top_item);
        topTagItem.setVisibility(View.VISIBLE);
        topTagItem.setTags(data, new TopTagItem.TagClickListener() {
            @Override
            public void onTagClick(FindTopTagInfo tagInfo) {
                if (tagInfo != null) {
                    // Same rule as the banner click: a numeric last segment of a type 1 link is a
                    // chat room id. Rooms the user already belongs to open directly, and any other
                    // room asks first. Every other type goes through NavigationUtils.navTo.
                    if (tagInfo.type == 1) {
                        try {
                            long chatRoomId = Long.parseLong(extractLastSegment(tagInfo.url));
                            if (ChatRoomStore.INSTANCE.isMyChatRoom(chatRoomId)) {
                                NavRestHandler.getInstance().handleNavString(getActivity(), tagInfo.url);
                            } else {
                                confirmJoinChatRoom(chatRoomId);
                            }
                        } catch (NumberFormatException e) {
                            Logger2.info(SQUARE_TABS_TAG, "invalid chat room url: %s", tagInfo.url);
                        }
                    } else {
                        NavigationUtils.navTo(getActivity(), tagInfo.url);
                    }
                    // The click is reported only for tags that have a name, and this runs after
                    // navigation has started.
                    if (!StringUtils.isEmpty(tagInfo.tagName)) {
                        CoreManager.getCore(StatisticReporter.class).reportTopTagClick(tagInfo.tagName);
                    }
                }
            }
        });
    }

    /**
     * Core-client callback carrying the banner tags. The empty case sets tagsLoaded but leaves the
     * banner unshown.
     */
    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void onQueryValidTags(List<ValidTagInfo> tags) {
        Logger2.info(SQUARE_TABS_TAG, "onQueryValidTags data: %s", tags);
        tagsLoaded = true;
        if (!StringUtils.isEmpty(tags)) {
            showBanner(tags);
        }
    }

    /**
     * setPages supplies a BannerHolder for each page, and updateData loads the list. With one tag,
     * hasBanners is false, so that page neither loops, nor shows an indicator, nor auto-scrolls.
     * With 3 tags it turns every 5000 ms.
     */
    private void showBanner(List<ValidTagInfo> tags) {
        bannerView = (ViewMultiPager) rootView.findViewById(R.id.banner);
        bannerView.setVisibility(View.VISIBLE);
        bannerView.setPages(new PageHolderCreator() {
            @Override
            public PageHolder createHolder() {
                return new BannerHolder();
            }
        }, tags);
        bannerView.updateData(tags);
        hasBanners = tags != null && tags.size() > 1;
        if (hasBanners) {
            startBannerScroll();
        } else {
            stopBannerScroll();
        }
        bannerView.setShowIndicator(hasBanners);
        bannerView.setCanLoop(hasBanners);
    }

    private void startBannerScroll() {
        // A no-op unless more than one banner exists and the banner view was found, so callers
        // such as onPiazzaFragmentState can call it before any banner has loaded.
        if (hasBanners && bannerView != null) {
            bannerView.setActivity(true);
            bannerView.startTurning(5000);
            Logger2.debug(SQUARE_TABS_TAG, "banner start scroll");
        }
    }

    private void stopBannerScroll() {
        // Guarded the same way as startBannerScroll.
        if (hasBanners && bannerView != null) {
            bannerView.setActivity(false);
            bannerView.stopTurning();
            Logger2.debug(SQUARE_TABS_TAG, "banner stop scroll");
        }
    }

    private void initTabStrip() {
        topTabs = (PagerSlidingTabStrip) rootView.findViewById(R.id.top_tabs);
        topTabs.setSelectBold(true);
        topTabs.setTypeface(null, 0);
        topTabs.setTabBackground(R.drawable.nav_white_bg);
        topTabs.setShouldExpand(false);
        topTabs.setTextColor(getResources().getColor(R.color.text_tab_normal));
        topTabs.setPressTextColor(getResources().getColor(R.color.text_tab_pressed));
        topTabs.setIndicatorColor(getResources().getColor(R.color.text_tab_line));
        // The indicator bitmap is decoded once here and handed to the tab strip.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.badge_team_select);
        topTabs.setIndicatorBitmap(bitmap);
        topTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes the shared tabs list, which backs the pager, so it lines up
                // with the page the strip shows.
                HomeTabInfo info = tabs.get(position);
                if (info != null) {
                    CoreManager.getCore(StatisticReporter.class).reportSquareTabSelected(info.tagName);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The presenter owns the view and the adapter, and it is released in onDestroy. The adapter
     * receives the dialog manager so that it can show its own dialogs.
     */
    private void initChannelView() {
        channelView = (PiazzaChannelView) rootView.findViewById(R.id.channel_view);
        SquareChannelAdapter adapter = new SquareChannelAdapter(getActivity(), getDialogManager());
        channelPresenter = new SquareChannelPresenter(channelView, adapter);
        channelView.setPiazzaChannelClickListener(new PiazzaChannelView.PiazzaChannelClickListener() {
            @Override
            public void onChannelClick(MobileGameInfo info) {
                if (info != null) {
                    // A channel whose top sid equals -100 is the placeholder entry that expands
                    // the full list, like onMoreClick. Any other channel is reported and opens its
                    // game hall.
                    if (info.getTopSid() == Integer.parseInt(ALL_CATEGORY_ID)) {
                        channelPresenter.showMore();
                    } else {
                        CoreManager.getCore(StatisticReporter.class).reportEnterChannel("hall_list", null, 0, info.getTopSid());
                        ChannelJumper.toGameHall(getActivity(), info.getTopSid());
                    }
                }
            }

            @Override
            public void onMoreClick() {
                channelPresenter.showMore();
            }
        });
    }

    private void initGirlView() {
        girlView = (PiazzaGirlView) rootView.findViewById(R.id.girl_view);
        girlView.setOnPiazzaGirlClickListener(new PiazzaGirlView.GirlClickListener() {
            @Override
            public void onAllClick() {
                CoreManager.getCore(StatisticReporter.class).reportGirlMoreClick("0");
                Intent intent = new Intent(getActivity(), PiazzaGirlActivity.class);
                getActivity().startActivity(intent);
            }

            @Override
            public void onGirlClick(PiazzaInfo info) {
                if (info != null) {
                    // The sids arrive as strings and go through ParseUtils.safeParseLong for both
                    // the jump and the statistic. The statistic records the sub sid.
                    ChannelJumper.toChannel(getActivity(),ParseUtils.safeParseLong(info.topSid),ParseUtils.safeParseLong(info.subSid));
                    CoreManager.getCore(StatisticReporter.class).reportEnterChannel("girls", null, 0, ParseUtils.safeParseLong(info.subSid));
                }
            }
        });
    }

    /**
     * The adapter receives the same tabs list, so its count and titles follow that list. The strip
     * is bound after the adapter is set so that it can read the titles. Keeping only one page
     * off-screen on each side limits the number of live child fragments.
     */
    private void initPager(int currentTab) {
        squarePager = (SelectedViewPager) rootView.findViewById(R.id.pager);
        pagerAdapter = new SquarePagerAdapter(getChildFragmentManager(), tabs, getActivity());
        squarePager.setAdapter(pagerAdapter);
        topTabs.setViewPager(squarePager);
        squarePager.setOffscreenPageLimit(1);
        squarePager.setCurrentItem(currentTab, false);
    }

    private void addAllCategoryTab() {
        HomeTabInfo info = new HomeTabInfo();
        info.tagName = getResources().getString(R.string.str_square_all_category);
        info.id = Integer.valueOf(ALL_CATEGORY_ID);
        tabs.add(info);
    }

    private void initRefreshLayout() {
        swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView.findViewById(R.id.swipe_layout);
        // When checkNetToast returns false, no data is requested, and the spinner is closed after
        // 500 ms. Otherwise loadData(false) runs, and queryBeautyPiazza stops the spinner when it
        // answers.
        swipeRefreshLayout.setOnPullRefreshListener(new CustomSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                if (!checkNetToast()) {
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }, 500);
                } else {
                    loadData(false);
                }
            }

            @Override
            public void onPullDistance(int load) {

            }

            @Override
            public void onPullEnable(boolean over) {

            }
        });

        appBar = (AppBarLayout) rootView.findViewById(R.id.app_bar);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // AppBarLayout reports offset 0 when it is fully expanded and a negative value
                // once it scrolls up, so pull-to-refresh works only while the header is fully
                // shown. This keeps a pull from competing with scrolling the list back down.
                if (i >= 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });
    }

    /**
     * Called after each load path, so it checks first and changes nothing when no refresh is in
     * progress.
     */
    private void stopRefreshing() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The view is inflated from its stub only when the network is unavailable and the field is
     * still null. After that, the same view is only shown or hidden.
     */
    private void showNoNetwork(boolean networkAvailable) {
        if (networkAvailable) {
            if (noNetworkView != null) {
                noNetworkView.setVisibility(View.GONE);
            }
        } else {
            if (noNetworkView == null) {
                ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.no_network);
                noNetworkView = viewStub.inflate();
            }
            noNetworkView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates one OrganizeTeamListFragment per tab, passing the tab id as a string (for example
     * "-100" for the first tab) and its name. setPrimaryItem records the page and position
     * currently in front.
     */
    private class SquarePagerAdapter extends FixedPageFragmentAdapter {
        private LayoutInflater inflater;
        private PagerFragment currentPage;
        private List<HomeTabInfo> tabs = new ArrayList<>();
        private Context context;
        private int currentPosition;

        public SquarePagerAdapter(FragmentManager supportFragmentManager, List<HomeTabInfo> tabs, Context context) {
            super(supportFragmentManager);
            this.tabs = tabs;
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            currentPage = (PagerFragment) object;
            currentPosition = position;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public PagerFragment getItem(int position) {
            return OrganizeTeamListFragment.newInstance(String.valueOf(tabs.get(position).id), tabs.get(position).tagName);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).tagName;
        }
    }

    /**
     * Server tabs that are null or have an empty name are skipped, and the rest are appended after
     * the all-category tab. The pager is then built at position 0 and the loading status is
     * hidden. A failure switches the status layout to reload, whose click listener, returned by
     * getLoadListener, runs this query again.
     */
    private void queryTabs() {
        CoreManager.getCore(PiazzaCore.class).querySquareTabs()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<HomeTabInfo>>() {
                    @Override
                    public void accept(List<HomeTabInfo> homeTabInfos) throws Exception {
                        Logger2.info(SQUARE_TABS_TAG, "querySquareTab data: %s", homeTabInfos);
                        for (int i = 0; i < homeTabInfos.size(); i++) {
                            if (homeTabInfos.get(i) != null && !StringUtils.isEmpty(homeTabInfos.get(i).tagName)) {
                                tabs.add(homeTabInfos.get(i));
                            }
                        }
                        initPager(0);
                        hideStatus();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.info(SQUARE_TABS_TAG, "querySquareTab throwable: %s", throwable);
                        showReload(statusLayout);
                    }
                });
    }

    /**
     * Calendar.DATE is the day of the month (1 to 31). The default of 0 never matches a real day,
     * so the first call reports.
     */
    private void reportSquareFriend() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        int lastInsertDay = PrefsHelper.getInstance().getInt("report_square_friend", 0);
        if (day != lastInsertDay) {// 今天还没有统计过
            CoreManager.getCore(StatisticReporter.class).reportSquareFriendShown();
            PrefsHelper.getInstance().putInt("report_square_friend", day);
        }
    }

    private void queryGameFriends() {
        // Walks the cached friend ids and keeps those whose state is neither Offline nor
        // Invisible. For example, 11 online, 12 invisible and 13 online gives "11,13".
        ImFriendCache cache = ImCacheHolder.Companion.getInstance().getFriendCache();
        Iterator<Long> iterator = cache.getFriendIds().iterator();
        List<Long> onlineFriends = new ArrayList<>();

        while (iterator.hasNext()) {
            long uid = iterator.next().longValue();
            ImFriendEntry friendEntry = cache.getFriend(uid);
            if (friendEntry != null) {
                boolean offline = friendEntry.getOnlineState() == UserInfo.OnlineState.Offline || friendEntry.getOnlineState() == UserInfo.OnlineState.Invisible;
                if (!offline) {
                    onlineFriends.add(uid);
                }
            }
        }
        // With no online friends, the empty string is still sent, so the list is requested on
        // every load.
        String uids = "";
        if (onlineFriends.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < onlineFriends.size(); i++) {
                sb.append(String.valueOf(onlineFriends.get(i)));
                if (i < onlineFriends.size() - 1) {
                    sb.append(",");
                }
            }
            uids = sb.toString();
            Logger2.debug(SQUARE_TABS_TAG, "queryGameFriendList uids: %s", uids);
        }

        CoreManager.getCore(PiazzaCore.class).queryGameFriendList(uids)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GameFriendInfo>>() {
                    @Override
                    public void accept(List<GameFriendInfo> data) throws Exception {
                        Logger2.debug(SQUARE_TABS_TAG, "queryGameFriendList: %s", data);
                        // The daily statistic fires only for a non-empty answer, but PiazzaCore is
                        // updated with every answer, empty ones included.
                        if (!StringUtils.isEmpty(data)) {
                            reportSquareFriend();
                        }
                        CoreManager.getCore(PiazzaCore.class).updateGameFriends(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.debug(SQUARE_TABS_TAG, "queryGameFriendList: throwable%s", throwable);
                    }
                });
    }

    private void queryBeautyPiazza() {
        // On success the list is cached, shown and the spinner stopped. On failure a toast appears
        // only when the spinner is showing, which is the case after a manual pull, so background
        // loads fail quietly.
        CoreManager.getCore(PiazzaCore.class).queryBeautyPiazza()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PiazzaInfo>>() {
                    @Override
                    public void accept(List<PiazzaInfo> data) throws Exception {
                        Logger2.debug(SQUARE_TABS_TAG, "queryBeautyPiazza|GetPushGirlInfo :%s", data);
                        // 缓存获取到的数据
                        CoreManager.getCore(PiazzaCore.class).cacheBeautyPiazza(data);
                        girlView.setData(data);
                        stopRefreshing();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.debug(SQUARE_TABS_TAG, "queryBeautyPiazza throwable :%s", throwable);
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            toast("刷新失败，请重试");
                            stopRefreshing();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides any dialog still showing before the reference is dropped, so
        // getTimeOutProgressDialog would create a new one.
        if (timeOutProgressDialog != null) {
            timeOutProgressDialog.hideProcessProgress();
            timeOutProgressDialog = null;
        }
        if (channelPresenter != null) {
            channelPresenter.release();
        }
        getHandler().removeCallbacks(refreshTask);
    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState oldState, IConnectivityCore.ConnectivityState newState) {
        super.onConnectivityChange(oldState, newState);
        showNoNetwork(newState != IConnectivityCore.ConnectivityState.NetworkUnavailable);
    }

    @Override
    public View.OnClickListener getLoadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Used by the reload view that queryTabs shows on failure. It restarts the tab
                // query and switches back to the loading state.
                queryTabs();
                showLoading(statusLayout, 0, 0);
            }
        };
    }

    @Override
    public void onDoubleSelected() {

    }

    /**
     * Creates the dialog on first use and reuses it until onDestroy clears the reference.
     */
    public TimeOutProgressDialog getTimeOutProgressDialog() {
        if (timeOutProgressDialog == null) {
            timeOutProgressDialog = new TimeOutProgressDialog(getActivity());
        }

        return timeOutProgressDialog;
    }

    /**
     * State 1 restarts banner scrolling and reloads only when PiazzaStateHolder asks for it. State
     * 0 stops scrolling. Other values change nothing.
     */
    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void onPiazzaFragmentState(int state) {
        Logger2.debug(SQUARE_TABS_TAG, "onPiazzaFragmentState state: %s", state);
        if (state == 1) {
            if (PiazzaStateHolder.getInstance().needsRefresh()) {
                loadData(false);
                // Stops a spinner left from an earlier pull, since loadData(false) starts no
                // spinner of its own.
                stopRefreshing();
            }
            startBannerScroll();
        }
        if (state == 0) {
            stopBannerScroll();
        }
    }

    @CoreClient(coreClientClass = IImLoginClient.class)
    public void onImLoginSucceed(long uid) {
        // Re-queries friends 1500 ms after IM login, reusing the same runnable that onDestroy
        // removes.
        getHandler().postDelayed(refreshTask, 1500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK is handled, and it toasts the "result" string from
        // the returned extras.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                toast(result);
            }
        }
    }

    /**
     * Returns the text after the last '/'. With no '/', lastIndexOf gives -1, so the whole string
     * is returned ("42" stays "42"). An empty segment returns null.
     */
    private String extractLastSegment(String url) {
        int firstIndex = url.lastIndexOf("/");
        String cid = url.substring(firstIndex + 1);
        return ParseUtils.isNullOrEmpty(cid) ? null : cid;
    }

    /**
     * Nothing is joined until the user confirms. Cancel closes the dialog and does nothing else.
     */
    private void confirmJoinChatRoom(final long chatRoomId) {
        getDialogManager().showOkCancelDialog("加入聊天室",
                "加入后，和大家一起交流更加方便哦~",
                "加入", "取消", new DialogManager.OkCancelDialogListener() {

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onOk() {
                        joinChatRoom(chatRoomId);
                    }
                });
    }

    private void joinChatRoom(final long chatRoomId) {
        // A successful join opens the room, passing the room id in both channel id slots.
        CoreManager.getCore(ChatRoomCore.class).joinChatRoom(chatRoomId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long result) {
                        NavigationUtils.toSydeDexChannel(getActivity(), chatRoomId, chatRoomId, null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Error code 10105 only shows a toast, and -1 opens ChatRoomValidActivity
                        // for the room. Every other error, including one that is not a
                        // JoinGroupException, toasts the throwable's text.
                        if (throwable instanceof JoinGroupException) {
                            JoinGroupException joinException = (JoinGroupException) throwable;
                            if (joinException.errorCode == 10105) {
                                toast("已发起加入聊天室");
                                return;
                            } else if (joinException.errorCode == -1) {
                                ChatRoomValidActivity.launch(getContext(), chatRoomId);
                                return;
                            }
                        }
                        toast(throwable.toString());
                    }
                });
    }

}
