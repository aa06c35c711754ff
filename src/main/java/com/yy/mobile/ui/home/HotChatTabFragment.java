/*
 * Shows the hot chat tab as a two-column grid of channel cards, with full-width header rows above
 * them. Channel pages are fetched with a server cursor (lastScore, lastAreaNum). Each accepted
 * reply is appended to mPiazzaFunnyList, then either rebuilt into mDataList by updateUI or
 * appended to it by updateLoadMoreUI. The adapter renders that same mDataList instance, so every
 * change to it must be followed by a notify call. Pull-to-refresh, the status-layout retry, the
 * delayed first request and tab-visibility events all restart paging through requestData. When
 * scrolling stops, a 500 ms timer reports exposure for the cards that are fully visible.
 */
package com.yy.mobile.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.duowan.sydedex.R;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.ui.channel.join.JoinChannelManager;
import com.yy.mobile.ui.home.hot.HotChannelItem;
import com.yy.mobile.ui.home.square.HotChatTopBannerItem;
import com.yy.mobile.ui.home.square.HotChatTopBarItem;
import com.yy.mobile.ui.home.square.RVBannerItem;
import com.yy.mobile.ui.home.square.item.NoDataItem;
import com.yy.mobile.ui.live.StartLiveDialog;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.Utils;
import com.yy.mobile.ui.widget.RecyclerViewScrollListener;
import com.yy.mobile.ui.widget.StatusLayout2;
import com.yy.mobile.ui.widget.home.RecentDialogView;
import com.yy.mobile.ui.widget.recycler.RVBaseAdapter;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.mobile.ui.widget.swipelayout.CustomSwipeRefreshLayout;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.retry.RetryHandler;
import com.yy.lorranex.common.proto.rank.YypRank;
import com.garvato.business.amuse.AmuseCore;
import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo;
import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannel;
import com.garvato.business.amuse.bean.TopTagInfo;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.channel.live.LiveChannelClient;
import com.garvato.business.channel.live.bean.IsInLivingInfo;
import com.garvato.business.config.KingSeatConfigClient;
import com.garvato.business.ent.pb.EntPbClient;
import com.garvato.business.ent.pb.bean.EntPbResponse;
import com.garvato.business.ent.pb.bean.PbRequest;
import com.garvato.business.sydedex.home.hotchannel.HotChannelContract;
import com.garvato.business.sydedex.home.hotchannel.HotChannelPresenter;
import com.garvato.business.lottery.DiamondLotteryService;
import com.garvato.business.piazza.bean.ChannelConfigChanged;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.StatisticReporter;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.common.utils.MainThreadPoster;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.Single;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the presenter's view: updateBannerList and hideBinner are the callbacks for the
 * top-banner request made in onCreateView.
 */
public class HotChatTabFragment extends MainTabFragment implements HotChannelContract.HotChannelView {

    private static final String TAG = "HotChatTabFragment";

    private RecyclerView mRecyclerView;
    /**
     * Built over mDataList itself, so the grid changes only when mDataList is mutated and the
     * adapter is then notified.
     */
    private RVBaseAdapter mAdapter;

    private CustomSwipeRefreshLayout swipeRefreshLayout;

    private StatusLayout2 mStatusLayout;
    public ImageView ivStartLive;

    private View mRoot;

    /**
     * Set from getActivity in onCreate. Card construction, dialog sizing and the Glide
     * pause/resume calls all depend on it.
     */
    private Activity mContext;

    /**
     * Replaced on every updateUI while mBannerList is non-empty. It is kept so that scroll-state
     * and visibility events can start and stop its auto-scroll.
     */
    private RVBannerItem mRVBannerItem;
    private HotChatTopBannerItem mHotChatTopBannerItem;

    /**
     * 普通通告
     */
    public final static int BANNER_ITEM_TYPE = 1;

    /**
     * 无数据
     */
    public static final int EMPTY_ITEM_TYPE = 2;

    /**
     * 布局2列
     */
    public static final int MORE_ITEM_TYPE = 3;

    /**
     * Both header types below span both columns and get their own spacing rules in
     * MyItemDecoration.
     */
    public final static int TOP_BANNER_ITEM_TYPE = 5;

    public final static int TOP_BAR_ITEM_TYPE = 6;

    private NavToManager mNavToManager;

    private static final int TIME_OUT = 5;

    /**
     * Channel infos from every page accepted so far. It is cleared only when a reply for the first
     * page (cursor 0, 0) is rendered.
     */
    private List<PiazzaFunnyChannelInfo> mPiazzaFunnyList = new ArrayList<>();

    HotChannelPresenter mHotChannelPresenter;

    /**
     * Top-banner data pushed by the presenter. A new list replaces this one only when it is
     * non-empty and not equal to it.
     */
    List<TopTagInfo> bannerVoList;

    /**
     * Stays null until queryBannerList first succeeds. While it is null, every requestData asks
     * for it again.
     */
    private List<YypRank.PbHotRankItem> mBannerList;

    /**
     * The last channel reply that passed the duplicate filter in queryAmuseList. Refresh paths set
     * it to null so that an unchanged first page is rendered again instead of being dropped.
     */
    private PiazzaMoreFunnyChannel mLastResp;
    /**
     * Handle of the pending exposure-report timer, so a new scroll or a new timer can cancel it.
     */
    private Disposable mReportShowTimerDisposable;
    private NestedScrollView mMainScrollview;

    public static HotChatTabFragment newInstance() {
        HotChatTabFragment fragment = new HotChatTabFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.fragment_amuse_tab, container, false);
        mStatusLayout = mRoot.findViewById(R.id.find_status_layout);
        mDialogBackground = mRoot.findViewById(R.id.dialog_background);
        mMainScrollview = mRoot.findViewById(R.id.main_scrollview);
        // Must run before initRefreshLayout, because that method attaches its scroll listener to
        // the RecyclerView created here.
        initRecyclerView();
        initRefreshLayout();
        mStatusLayout.setOnRefreshListener(getRefreshListener());
        // The loading state stays until a channel reply calls showSuccess, or an error with no
        // cards shown calls showError.
        mStatusLayout.showLoading();
        mNavToManager = new NavToManager(mContext);
        mHotChannelPresenter = new HotChannelPresenter(this);
        // The result arrives later through updateBannerList or hideBinner.
        mHotChannelPresenter.requestBannerList();

        // Bus events open and close the recent dialog. bindToLifecycle ends both subscriptions
        // with the fragment's lifecycle.
        RxUtils.instance().addObserver("K_CLOSE_DIALOG")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    if (mRecentDialog != null && mRecentDialog.isShowing()) {
                        mRecentDialog.dismiss();
                    }
                });
        RxUtils.instance().addObserver("K_SHOW_DIALOG")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    showRecent();
                });
        initTopRefreshLayout();
        ivStartLive = mRoot.findViewById(R.id.iv_start_live);
        ivStartLive.setOnClickListener(v -> {
            onStartLive();
        });
        return mRoot;
    }

    private AppCompatDialog mRecentDialog;
    private View mDialogBackground;

    /**
     * When checkNetToast returns false, the spinner is only stopped after 500 ms. Otherwise
     * mLastResp is cleared, so the same first page is not filtered out, and both the top banner
     * and the first channel page are requested again.
     */
    private void initTopRefreshLayout() {
        swipeRefreshLayout = mRoot.findViewById(R.id.swipe_layout);
        swipeRefreshLayout.setOnPullRefreshListener(new CustomSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                if (!checkNetToast()) {
                    long temp = 500;
                    getHandler().postDelayed(() -> {
                        swipeRefreshLayout.setRefreshing(false);
                    }, temp);
                } else {
                    mLastResp = null;
                    mHotChannelPresenter.requestBannerList();
                    requestData();
                }
            }

            @Override
            public void onPullEnable(boolean enable) {

            }

            @Override
            public void onPullDistance(int distance) {

            }
        });

    }

    /**
     * Called after every kind of reply, success or failure, so the pull spinner never stays
     * visible.
     */
    private void resetSwipeRefresh() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The dialog is built once and then reused. If there is no context yet, nothing is shown.
     * While the dialog is up, the dimming view mDialogBackground is visible, and the dismiss
     * listener hides it again.
     */
    private void showRecent() {
        if (mRecentDialog == null) {
            if (getContext() == null) {
                return;
            }
            mRecentDialog = new AppCompatDialog(getContext(), R.style.BottomDialog);
            RecentDialogView view = new RecentDialogView(getContext());
            mRecentDialog.setContentView(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Makes the bottom sheet as wide as the screen in pixels.
            params.width = mContext.getResources().getDisplayMetrics().widthPixels;
            view.setLayoutParams(params);

            if (mRecentDialog.getWindow() != null) {
                mRecentDialog.getWindow().setGravity(Gravity.BOTTOM);
                mRecentDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
            }

            mRecentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDialogBackground.setVisibility(View.GONE);
                }
            });
        }
        mRecentDialog.show();
        mDialogBackground.setVisibility(View.VISIBLE);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first channel request runs 1000 ms after the view exists, through a runnable that
        // holds only a weak reference.
        getHandler().postDelayed(new QueryDataRunnable(this), 1000);
    }

    /**
     * The weak reference means the posted runnable does not keep a destroyed fragment alive. If
     * the fragment has been collected by the time it runs, no request is made.
     */
    private static class QueryDataRunnable implements Runnable {

        private WeakReference<HotChatTabFragment> mFragment;

        public QueryDataRunnable(HotChatTabFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            if (mFragment.get() != null) {
                mFragment.get().requestData();
            }
        }
    }

    private void initRecyclerView() {
        mRecyclerView = mRoot.findViewById(R.id.rv_find);
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new RVBaseAdapter(mDataList, mContext);
        mRecyclerView.setAdapter(mAdapter);
        // Two spans. Channel cards take one span each, and header rows take both through the
        // lookup below.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                int spanSize = 1;

                // Positions at or past the item count fall back to a single span instead of asking
                // the adapter for a type.
                if (mRecyclerView.getAdapter() == null || mRecyclerView.getAdapter().getItemCount() <= position) {
                    return spanSize;
                }
                int viewType = mRecyclerView.getAdapter().getItemViewType(position);
                switch (viewType) {
                    case BANNER_ITEM_TYPE:
                        spanSize = 2;
                        break;
                    case TOP_BANNER_ITEM_TYPE:
                        spanSize = 2;
                        break;
                    case TOP_BAR_ITEM_TYPE:
                        spanSize = 2;
                        break;
                    // View type 4 also spans both columns. It is the type that updateUI gives to
                    // NoDataItem.
                    case 4:
                        spanSize = 2;
                        break;
                    case EMPTY_ITEM_TYPE:
                        spanSize = 2;
                        break;
                }
                return spanSize;
            }
        });

        // headItemCount 1 and spanCount 2 feed the column and trueIndex math in MyItemDecoration.
        // The 12 dp gap is converted to pixels once, here.
        mRecyclerView.addItemDecoration(new MyItemDecoration(1, 2, ResolutionUtils.dip2px(GarvaToApp.getContext(), 12f), true));

        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The spinner is always stopped. Null or empty lists keep the current banner, and an equal
     * list skips the full rebuild and its notifyDataSetChanged.
     */
    @Override
    public void updateBannerList(List<TopTagInfo> bannerVoList) {
        resetSwipeRefresh();
        if (bannerVoList != null && bannerVoList.size() > 0) {
            if (this.bannerVoList == null || !this.bannerVoList.equals(bannerVoList)) {
                this.bannerVoList = bannerVoList;
                updateUI();
            }
        }
    }

    /**
     * Only stops the spinner; the banner already shown stays.
     */
    @Override
    public void hideBinner() {
        resetSwipeRefresh();
    }

    private void initRefreshLayout() {
        mRecyclerView.addOnScrollListener(new RecyclerViewScrollListener() {
            @Override
            public void onScrollToBottom() {
                MLog.info(TAG, "onLoadMore isLastPage: %s", isLastPage);
                // isLoadMoreing is set before the query starts, so repeated bottom callbacks
                // during one request start no second page. It is cleared on every reply path that
                // does not return early.
                if (!isLastPage && isNetworkAvailable() && !isLoadMoreing) {
                    isLoadMoreing = true;
                    queryAmuseList();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling comes to rest, banner auto-scroll and image loading resume and an
                // exposure report is scheduled. Any other state pauses them and cancels the
                // pending report, so reports fire only after 500 ms without scrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mRVBannerItem != null) {
                        mRVBannerItem.startScroll();
                    }
                    if (mHotChatTopBannerItem != null) {
                        mHotChatTopBannerItem.startScroll();
                    }
                    if (Utils.isValidContextForGlide(mContext)) {
                        Glide.with((Activity) mContext).resumeRequests();
                    }
                    startReportShowTimer();
                } else {
                    if (mRVBannerItem != null) {
                        mRVBannerItem.stopScroll();
                    }
                    if (mHotChatTopBannerItem != null) {
                        mHotChatTopBannerItem.stopScroll();
                    }
                    if (Utils.isValidContextForGlide(mContext)) {
                        Glide.with((Activity) mContext).pauseRequests();
                    }
                    stopReportShowTimer();
                }
            }
        });
    }

    /**
     * 延迟上报屏幕内完整可见的频道卡片曝光
     */
    private void startReportShowTimer() {
        // Cancelling first keeps at most one pending timer.
        stopReportShowTimer();
        mReportShowTimerDisposable = Single.timer(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mRecyclerView != null) {
                        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                        if (layoutManager instanceof GridLayoutManager) {
                            GridLayoutManager linearLayoutManager = (GridLayoutManager) layoutManager;
                            int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                            int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                            // Card edges are in RecyclerView coordinates; subtracting the outer
                            // scroll offset compares them against the scroll view's visible
                            // height. Example: with scrollY 300 and height 1000, a card with top
                            // 400 and bottom 700 gives 100..400 and is reported; a card with top
                            // 1200 gives 900..1200, overruns 1000 and is skipped.
                            int scrolledY = mMainScrollview.getScrollY();
                            int height = mMainScrollview.getHeight();

                            for (int i = findFirstVisibleItemPosition; i <= findLastVisibleItemPosition; i++) {
                                View viewByPosition = linearLayoutManager.findViewByPosition(i);
                                if (viewByPosition == null) {
                                    continue;
                                }
                                int top = viewByPosition.getTop();
                                int viewTop = top - scrolledY;

                                int bottom = viewByPosition.getBottom();
                                int viewBottom = bottom - scrolledY;

                                int viewHeight = viewByPosition.getHeight();

                                // Adapter position i indexes mDataList directly, because the
                                // adapter wraps that list. Views with zero height are skipped.
                                if (mDataList != null && mDataList.size() > i && viewHeight != 0) {
                                    if (viewTop >= 0 && viewBottom <= height) {
                                        RVBaseItem rvBaseItem = mDataList.get(i);
                                        // Only channel cards are reported; header and banner rows
                                        // are passed over. Each time the timer fires, every fully
                                        // visible card is reported again.
                                        if (rvBaseItem instanceof HotChannelItem) {
                                            HotChannelItem findItem = (HotChannelItem) rvBaseItem;
                                            PiazzaFunnyChannelInfo info = findItem.getInfo();
                                            if (info != null) {
                                                MLog.info(TAG, "report show info->" + info);
                                                CoreManager.getReportCore().reportChannelShow(
                                                        info.topSid + "",
                                                        info.tag,
                                                        info.channelLogo);
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                });
    }

    private void stopReportShowTimer() {
        if (mReportShowTimerDisposable != null && !mReportShowTimerDisposable.isDisposed()) {
            mReportShowTimerDisposable.dispose();
        }
    }

    /**
     * Restarts paging but keeps mLastResp. A first page equal to it is then dropped by the filter,
     * which restores the cursor stored in mLastResp and leaves the grid unchanged.
     */
    @Override
    public void refresh() {
        requestData();
    }


    /**
     * Matches the clicked channel against the first two entries by both topSid and subSid. The
     * first entry reports "0", the second "1", and every other channel "2". For example, a click
     * on the fifth card reports "2".
     */
    private void reportPosition(PiazzaFunnyChannelInfo info) {
        PiazzaFunnyChannelInfo one = safeGetChannelInfo(0);
        if (one != null && info.topSid == one.topSid && info.subSid == one.subSid) {
            CoreManager.getCore(StatisticReporter.class).reportClickPosition("0", String.valueOf(info.topSid));
        } else {
            PiazzaFunnyChannelInfo two = safeGetChannelInfo(1);
            if (two != null && info.topSid == two.topSid && info.subSid == two.subSid) {
                CoreManager.getCore(StatisticReporter.class).reportClickPosition("1", String.valueOf(info.topSid));
            } else {
                CoreManager.getCore(StatisticReporter.class).reportClickPosition("2", String.valueOf(info.topSid));
            }
        }
    }

    private PiazzaFunnyChannelInfo safeGetChannelInfo(int idx) {
        return !FP.empty(mPiazzaFunnyList)
                && idx >= 0 && idx < FP.size(mPiazzaFunnyList) ? mPiazzaFunnyList.get(idx) : null;
    }

    private void resetRefreshStatus() {
        resetSwipeRefresh();
    }

    /**
     * Server paging cursor. The value 0, 0 means the first page; it is updated from each accepted
     * reply.
     */
    private int lastScore = 0;
    private int lastAreaNum = 0;
    /**
     * Set when a reply brings an empty list, which stops load-more at the bottom of the list.
     */
    private boolean isLastPage = false;
    private boolean isLoadMoreing = false;
    /**
     * Index in mPiazzaFunnyList of the next channel that has no card yet. updateUI sets it to 0
     * before rebuilding.
     */
    private int mMoreFunnyListIndex = 0;
    private List<RVBaseItem> mDataList = new ArrayList<>();
    /**
     * True while a channel query is outstanding. onHotChatFragmentState checks it to avoid
     * starting a second refresh.
     */
    private boolean stateRequest = false;
    private boolean isNeedHead = false;

    /**
     * Resets the cursor and paging flags so that the next query asks for the first page. The rank
     * banner is fetched only if it has never loaded.
     */
    private void requestData() {
        lastAreaNum = 0;
        lastScore = 0;
        isLastPage = false;
        isLoadMoreing = false;
        if (mBannerList == null) {
            queryBannerList();
        }
        queryAmuseList();
    }

    /**
     * Sends the hot-rank config request and maps the reply to its rank list, retrying through
     * RetryHandler(3, TAG). The lambda parameter shadows the field, so the equality check compares
     * the stored list with the new one and rebuilds only on change.
     */
    @SuppressLint("checkResult")
    private void queryBannerList() {
        YypRank.PbHotRankConfReq req = YypRank.PbHotRankConfReq.newBuilder().build();
        CoreManager.getCore(EntPbClient.class).sendRequest(new PbRequest(req))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map((EntPbResponse response) -> {
                    YypRank.PbHotRankConfResp resp = (YypRank.PbHotRankConfResp) response.getMessage();
                    return resp.getRanksList();
                })
                .retryWhen(new RetryHandler(3, TAG))
                .subscribe(mBannerList -> {
                    resetSwipeRefresh();
                    MLog.info(TAG, "queryBannerList data: %s", mBannerList);
                    if (this.mBannerList == null || !this.mBannerList.equals(mBannerList)) {
                        this.mBannerList = mBannerList;
                        updateUI();
                    }
                }, throwable -> {
                    resetSwipeRefresh();
                    MLog.info(TAG, "queryBannerList failed: %s", throwable);
                });
    }

    @SuppressLint("CheckResult")
    private void queryAmuseList() {
        this.stateRequest = true;
        // The cursor is captured at send time, so the subscriber can tell whether the cursor has
        // moved since this request was made.
        final int reqScore = lastScore;
        final int reqAreaNum = lastAreaNum;
        CoreManager.getCore(AmuseCore.class)
                .queryMoreFunnyChannel(0, lastScore, lastAreaNum, SIZE)
                .filter(new Predicate<PiazzaMoreFunnyChannel>() {
                    @Override
                    public boolean test(PiazzaMoreFunnyChannel piazzaMoreFunnyChannel) throws Exception {
                        if (mLastResp != null && mLastResp.equals(piazzaMoreFunnyChannel)) {
                            MLog.info(TAG, "QueryAmuseList resp is same, ignore it");
                            // The paging state of the last rendered response stays in effect.
                            lastScore = mLastResp.lastScore;
                            lastAreaNum = mLastResp.lastAreaNum;
                            isLastPage = FP.size(mLastResp.list) == 0;
                            isLoadMoreing = false;
                            stateRequest = false;
                            return false;
                        }
                        // Stored before the subscriber checks the cursor, so a reply discarded
                        // there as outdated still becomes the new comparison point.
                        mLastResp = piazzaMoreFunnyChannel;
                        return true;
                    }
                })
                .compose(bindToLifecycle())
                .b(5, TimeUnit.SECONDS)
                .retryWhen(new RetryHandler(3, TAG))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(piazzaMoreFunnyChannel -> {
                    MLog.info(TAG, "lastScore: %s  lastAreaNum: %s  size: %s",
                            piazzaMoreFunnyChannel.lastScore,
                            piazzaMoreFunnyChannel.lastAreaNum,
                            FP.size(piazzaMoreFunnyChannel.list));
                    // A reply to a page whose cursor has since been reset or moved is outdated.
                    if (reqScore != lastScore || reqAreaNum != lastAreaNum) {
                        return;
                    }
                    mStatusLayout.showSuccess();

                    // A cursor still at 0, 0 means this is a first-page reply, so earlier pages
                    // are dropped before the new list is appended.
                    if (lastAreaNum == 0 && lastScore == 0) {
                        mPiazzaFunnyList.clear();
                    }

                    lastScore = piazzaMoreFunnyChannel.lastScore;
                    lastAreaNum = piazzaMoreFunnyChannel.lastAreaNum;
                    isLastPage = FP.size(piazzaMoreFunnyChannel.list) == 0;
                    isLoadMoreing = false;

                    // An empty accumulated list means a first page or a cleared list, which
                    // rebuilds every row and schedules an exposure report. Otherwise only the new
                    // cards are appended. An empty later page adds nothing and just marks the last
                    // page.
                    if (FP.empty(mPiazzaFunnyList)) {
                        isNeedHead = true;
                        mPiazzaFunnyList.addAll(piazzaMoreFunnyChannel.list);
                        updateUI();
                        startReportShowTimer();
                    } else if (!FP.empty(piazzaMoreFunnyChannel.list)) {
                        mPiazzaFunnyList.addAll(piazzaMoreFunnyChannel.list);
                        updateLoadMoreUI();
                    }
                    resetRefreshStatus();
                    stateRequest = false;
                    resetSwipeRefresh();
                    // Runs after every channel page that is rendered.
                    CoreManager.getCore(DiamondLotteryService.class).checkLotteryState();
                }, throwable -> {
                    MLog.info(TAG, "queryFunnyChannel error: %s", throwable);
                    // The error state is shown only when there are no cards; any cards already
                    // loaded stay on screen.
                    if (FP.size(mPiazzaFunnyList) == 0) {
                        CoreManager.getCore(MainThreadPoster.class).post(() -> {
                            mStatusLayout.showError();
                        });
                    }
                    isLoadMoreing = false;
                    stateRequest = false;
                    resetRefreshStatus();
                    resetSwipeRefresh();
                });
    }

    private PiazzaFunnyChannelInfo safeGetIndex(int index) {
        // Returns null for any index outside the list instead of throwing.
        return FP.size(mPiazzaFunnyList) <= index || index < 0 ? null : mPiazzaFunnyList.get(index);
    }

    /**
     * Adds one card for each channel from mMoreFunnyListIndex to the end of mPiazzaFunnyList.
     * Repeated calls therefore create cards only for channels appended since the last call. It
     * always returns false.
     */
    private boolean createMoreItem() {
        int size = FP.size(mPiazzaFunnyList);

        if (FP.size(mDataList) >= 0) {
            while (mMoreFunnyListIndex <= size - 1) {
                HotChannelItem hotChannelItem = new HotChannelItem(mContext, 3, mAmuseTabClickListener);
                hotChannelItem.setData(safeGetIndex(mMoreFunnyListIndex));
                // 卡片背景按顺序循环使用
                int index = mMoreFunnyListIndex % backgroundResIds.length;
                if (index <= 0) {
                    index = 0;
                }
                hotChannelItem.setBackgroundRes(backgroundResIds[index]);
                hotChannelItem.setBgColor(backgroundColors[index]);
                mMoreFunnyListIndex++;
                mDataList.add(hotChannelItem);
            }
        }
        return false;
    }

    /**
     * Example: with 23 rows and 20 new channels, createMoreItem appends 20 cards, and
     * notifyItemRangeInserted(23, 20) inserts only those rows.
     */
    private void updateLoadMoreUI() {
        int after = FP.size(mDataList);
        if (createMoreItem()) {
            after--;
        }
        int change = FP.size(mDataList) - after;
        mAdapter.notifyItemRangeInserted(after, change);
    }

    /**
     * Rows are rebuilt in this order: channel cards, then the rank banner inserted at
     * getPosition(), then the top banner and the top bar each inserted at 0. With 10 channels and
     * both banners present, the order is: top bar at 0, top banner at 1, cards at 2–7, rank banner
     * at 8, cards at 9–12.
     */
    private void updateUI() {
        mDataList.clear();
        mMoreFunnyListIndex = 0;

        //创建部分频道卡片数据
        if (FP.size(mPiazzaFunnyList) > 0) {
            createMoreItem();
        }

        //通告数据
        if (!FP.empty(mBannerList)) {
            mRVBannerItem = new RVBannerItem(mContext, BANNER_ITEM_TYPE, mBannerList);
            // getPosition counts cards only, which is correct here because the two header rows are
            // inserted at the front afterwards.
            mDataList.add(getPosition(), mRVBannerItem);
        }

        if (!FP.empty(bannerVoList)) {
            mHotChatTopBannerItem = new HotChatTopBannerItem(mContext, TOP_BANNER_ITEM_TYPE, bannerVoList);
            mDataList.add(0, mHotChatTopBannerItem);
        }

        mDataList.add(0, new HotChatTopBarItem(mContext, TOP_BAR_ITEM_TYPE));

        // 无数据
        if (FP.empty(mDataList)) {
            NoDataItem rvBaseItem = new NoDataItem(getContext(), 4);
            mDataList.add(rvBaseItem);
        }

        mStatusLayout.showSuccess();
        // A full rebind, because rows may have shifted anywhere in the list.
        mAdapter.notifyDataSetChanged();
        if (isNeedHead) {
            isNeedHead = false;
        }
    }

    /**
     * Returns how many cards come before the rank banner. With seven or more channels it is 6.
     * Below that it is the channel count rounded down to an even number, for example 5 gives 4 and
     * 4 gives 4. With no channels or no rank list it is 0.
     */
    private int getPosition() {
        int position = 0;
        if (mPiazzaFunnyList != null && mPiazzaFunnyList.size() > 0 && !FP.empty(mBannerList)) {
            int targetHeight = 0;
            int size = mPiazzaFunnyList.size();
            if (size >= 7) {
                targetHeight = 6;
            } else {
                if (size % 2 != 0) {
                    targetHeight = size - 1;
                } else {
                    targetHeight = size;
                }
            }
            position = targetHeight;
        } else {
            position = 0;
        }
        return position;
    }

    @Override
    public void onDoubleSelected() {
        if (mRecyclerView != null && mAdapter != null) {
            // Scrolls only the RecyclerView; the outer NestedScrollView's offset is left as it is.
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Sets per-row spacing by view type. The top bar gets no spacing and the top banner gets only
     * a bottom gap. The rank banner and other full-width rows are inset on both sides. Channel
     * cards get a full gap on one side and half on the other, chosen by position parity.
     */
    class MyItemDecoration extends RecyclerView.ItemDecoration {

        private int headItemCount;
        private int spanCount;
        private int space;
        private boolean includeEdge;

        public MyItemDecoration(int headItemCount, int spanCount, int space, boolean includeEdge) {
            this.headItemCount = headItemCount;
            this.spanCount = spanCount;
            this.space = space;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Both column and trueIndex treat headItemCount as extra leading rows ahead of the
            // position.
            int column = (position + headItemCount) % spanCount;
            int trueIndex = position + headItemCount;
            int viewType = mRecyclerView.getAdapter().getItemViewType(position);
            // Types 4 and EMPTY_ITEM_TYPE start with no vertical spacing. The full-width branch
            // below then adds the side insets.
            if (viewType == 4 || viewType == EMPTY_ITEM_TYPE) {
                outRect.top = 0;
                outRect.bottom = 0;
            }

            if (viewType == TOP_BAR_ITEM_TYPE) {
                outRect.left = 0;
                outRect.right = 0;
                outRect.bottom = 0;
                outRect.top = 0;
            } else if (viewType == TOP_BANNER_ITEM_TYPE) {
                outRect.top = 0;
                outRect.left = 0;
                outRect.right = 0;
                outRect.bottom = space;
            } else {
                if (viewType == BANNER_ITEM_TYPE) {
                    outRect.bottom = space;
                }
                if (viewType == BANNER_ITEM_TYPE || viewType == TOP_BANNER_ITEM_TYPE || viewType == 4
                        || viewType == EMPTY_ITEM_TYPE) {
                    outRect.left = space;
                    outRect.right = space;

                } else {
                    if (viewType == MORE_ITEM_TYPE) {
                        // bannerPosition counts the top bar plus an optional top banner.
                        // changePosition adds one more if the rank banner exists. Example: top
                        // banner, rank banner and 10 channels give 2, 3 and 6 + 3 = 9, so
                        // positions up to 9 take their parity from 3 and later positions from 10.
                        int bannerPosition = headItemCount + (FP.empty(bannerVoList) ? 0 : 1);
                        int changePosition = (FP.empty(mBannerList) ? 0 : 1) + bannerPosition;
                        int notifyChangePosition = getPosition() + changePosition;

                        int p = changePosition;
                        if (position > notifyChangePosition) {
                            p = notifyChangePosition + 1;
                        }
                        if ((p % 2 == 0) == (position % 2 == 0)) {
                            outRect.left = space;
                            outRect.right = space / 2;
                        } else {
                            outRect.left = space / 2;
                            outRect.right = space;
                        }
                        // With headItemCount 1 and two spans, only position 0 gets this top gap.
                        if (trueIndex < spanCount) {
                            outRect.top = space;
                        }
                        outRect.bottom = space;
                    } else {
                        // Example with a space of 12: column 0 gets left 12 and right 6, and
                        // column 1 gets left 6 and right 12.
                        if (includeEdge) {
                            outRect.left = space - column * space / spanCount;
                            outRect.right = (column + 1) * space / spanCount;

                            if (trueIndex < spanCount) {
                                outRect.top = space;
                            }
                            outRect.bottom = space;
                        } else {
                            outRect.left = column * space / spanCount;
                            outRect.right = space - (column + 1) * space / spanCount;
                            if (trueIndex >= spanCount) {
                                outRect.top = space;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Page size passed to every channel query.
     */
    private static final int SIZE = 20;

    /**
     * Click callback handed to each HotChannelItem that createMoreItem builds.
     */
    public interface AmuseTabClickListener {
        void onAmuseClick(PiazzaFunnyChannelInfo channelInfo);
    }

    private HotChatTabFragment.AmuseTabClickListener mAmuseTabClickListener = info -> {
        if (info != null) {
            // When subSid is not positive, topSid is used as the sub channel. Joining comes first,
            // then the click, join-source and position reports.
            long subSid = info.subSid > 0 ? info.subSid : info.topSid;
            JoinChannelManager.getInstance().joinChannel(mContext, info.topSid, subSid);
            CoreManager.getCore(StatisticReporter.class).reportChannelClick(info.topSid, StringUtils.safeParseInt(info.type));
            CoreManager.getCore(StatisticReporter.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_12, info.topSid);
            reportPosition(info);
        }
    };

    /**
     * The retry action from the error screen. It clears mLastResp so an unchanged first page still
     * renders, and shows loading until a reply arrives.
     */
    public StatusLayout2.OnRefreshListener getRefreshListener() {
        return () -> {
            mLastResp = null;
            requestData();
            mStatusLayout.showLoading();
        };
    }

    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void onHotChatFragmentState(int status) {
        MLog.info(TAG, "onHotChatFragmentState state: %s", status);
        if (status == 1) {
            if (mRVBannerItem != null) {
                mRVBannerItem.startScroll();
                YypRank.PbHotRankItem currentItem = mRVBannerItem.getCurrentItem();
                if (currentItem != null) {
                    CoreManager.getReportCore().reportHotRankShow(currentItem.getName());
                }
            }

            if (mHotChatTopBannerItem != null) {
                mHotChatTopBannerItem.startScroll();
            }

            if (!stateRequest) {
                requestData();
            }
        }
        if (status == 0) {
            if (mRVBannerItem != null) {
                mRVBannerItem.stopScroll();
            }
            if (mHotChatTopBannerItem != null) {
                mHotChatTopBannerItem.stopScroll();
            }
        }
    }

    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void getChannelConfigChanged(ChannelConfigChanged changed) {
    }

    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void updateChannelLabel() {
        if (!FP.empty(mDataList) && mAdapter != null) {
            // Rebinds every row with the "updateChannelLabel" payload instead of a full data-set
            // change.
            mAdapter.notifyItemRangeChanged(0, mDataList.size(), "updateChannelLabel");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager is created in onCreateView, so it may still be null here.
        if (mNavToManager != null) {
            mNavToManager.release();
        }
    }

    private StartLiveDialog mStartLiveDialog;

    @SuppressLint("checkResult")
    private void onStartLive() {
        MLog.debug(TAG, "onAmuseStartLive...");
        if (checkNetToast()) {
            CoreManager.getCore(StatisticReporter.class).reportStartLiveClick(0);
            showLoading();
            CoreManager.getCore(LiveChannelClient.class).queryLivePermission()
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(isAuth -> {
                                hideStatus();
                                if (isAuth) {
                                    if (CoreManager.getCore(LiveChannelClient.class).isInLiving()) {
                                        judgeLivingInfo(CoreManager.getCore(LiveChannelClient.class).getLivingInfo());
                                    } else {
                                        showLiveDialog();
                                    }
                                } else {
                                    String url = CoreManager.getCore(KingSeatConfigClient.class).getConfigValue("check_channel_authority_url");
                                    NavigationUtils.toJSSupportedWebView(getActivity(),
                                            StringUtils.isEmpty(url).booleanValue() ? "https://app.example/zbkb" : url
                                    );
                                }

                            }
                            , throwable -> {
                                toast("开播失败，请稍后重试~");
                                hideStatus();
                                MLog.info(TAG, "queryLivePermission error...", throwable);
                            });

        }
    }

    private void showLiveDialog() {
        // A single dialog instance is created lazily and reused for each show.
        if (mStartLiveDialog == null) {
            mStartLiveDialog = StartLiveDialog.newInstance(false);
        }
        mStartLiveDialog.show(getActivity().getSupportFragmentManager(), "StartLiveDialog");
    }

    @SuppressLint("checkResult")
    private void judgeLivingInfo(IsInLivingInfo info) {
        if (info != null && info.getTopSid() != 0) {
            JoinChannelManager.getInstance().joinChannel(getContext(), info.getTopSid(), info.getSubSid());
            CoreManager.getCore(LiveChannelClient.class).setCurDetailId(info.getCurDetailId());
        } else {
            CoreManager.getCore(LiveChannelClient.class).requestIsInLivingInfo()
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(livingInfo -> {
                        CoreManager.getCore(LiveChannelClient.class).setLivingInfo(livingInfo);
                        if (livingInfo != null) {
                            CoreManager.getCore(LiveChannelClient.class).setInLiving(livingInfo.isInLiving());
                            CoreManager.getCore(LiveChannelClient.class).setLivingInfo(livingInfo);
                            JoinChannelManager.getInstance().joinChannel(getContext(), livingInfo.getTopSid(), livingInfo.getSubSid());
                            CoreManager.getCore(LiveChannelClient.class).setCurDetailId(livingInfo.getCurDetailId());
                        } else {
                            CoreManager.getCore(LiveChannelClient.class).setInLiving(false);
                            CoreManager.getCore(LiveChannelClient.class).setLivingInfo(IsInLivingInfo.EMPTY);
                            MLog.info(TAG, "livingInfo is null...");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MLog.warn(TAG, "requestIsInLivingInfo", throwable);
                        }
                    });
        }
    }

    /**
     * Paired by index with backgroundColors. createMoreItem takes the modulo from this array's
     * length, so both arrays must stay the same length.
     */
    private int[] backgroundResIds = {
            R.mipmap.hot_channel_item_bg_yellow,
            R.mipmap.hot_channel_item_bg_purple,
            R.mipmap.hot_channel_item_bg_green,
            R.mipmap.hot_channel_item_bg_pink,
            R.mipmap.hot_channel_item_bg_blue,
    };
    private int[] backgroundColors = {
            Color.parseColor("#FFF5ED"),
            Color.parseColor("#F3EDFF"),
            Color.parseColor("#EEFAF7"),
            Color.parseColor("#FFF5F7"),
            Color.parseColor("#EDF2FF"),
    };

}
