/*
 * Shows a paged list of the users a given uid follows, with a follow-count header and per-row
 * actions to open a channel, open a profile or unfollow. onCreateView binds the views, wires the
 * list listeners and, when the network is up, calls queryData for page 1. queryData asks the
 * follow core for 20 items per page. On success, populateAttentionList either replaces or appends
 * the adapter data, then requests avatar ornaments, and a non-empty reply redraws the list.
 * Pull-to-refresh, endless scroll and the retry listener all share curPage, isLastPage and
 * mDisposable, and curPage advances only after a successful response.
 */
package com.yy.mobile.ui.home.square;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.core.CoreClient;
import app.core.CoreManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.PauseOnScrollListener;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.EndlessListScrollListener;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.ui.widget.StatusLayout2;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.follow.IFansAndAttentionClient;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.follow.MyAttentionInfo;
import com.garvato.business.follow.UserInChannelInfo;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.service.resp.QueryAttentionsReqByPageResp;
import com.garvato.business.user.ornament.AvatarOrnament;
import com.garvato.business.user.ornament.IAvatarOrnamentCore;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyFollowListFragment extends PagerFragment {

    public static final String TAG = "MyFollowListFragment";

    public TextView mNumberTv;
    public PullToRefreshListView mFollowList;
    public MyFollowListAdapter myFollowListAdapter;

    /**
     * Displayed follow count: taken from the server's totalCount on each successful page and
     * decremented locally on each deletion callback.
     */
    public long mFollowNum;
    /**
     * Pages are 1-based, and a request for this page with isLoadMore false replaces the whole
     * adapter contents.
     */
    public static final int START_PAGE_NO = 1;

    /**
     * Next page to request: reset to 1 on refresh and incremented after each successful response,
     * so after pages 1 and 2 have loaded it is 3.
     */
    public int curPage;
    /**
     * Holds only the latest list request; queryData disposes the previous one before starting
     * another, so an older response cannot land after a newer request.
     */
    public Disposable mDisposable;
    public StatusLayout2 mStatusLayout;
    /**
     * Set when a page returns fewer than 20 items; shouldLoadData then refuses further
     * endless-scroll loads until a refresh brings a full page.
     */
    public boolean isLastPage = false;

    public EndlessListScrollListener mEndlessListScrollListener;

    /**
     * The uid is stored as a string under "userId", and queryData parses it back into a long.
     */
    public static MyFollowListFragment getInstance(String uid) {
        MyFollowListFragment fragment = new MyFollowListFragment();
        Bundle args = new Bundle();
        args.putString("userId", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_follow_list, container, false);
        MLog.debug(this,"MyFollowListFragment onCreateView");
        mNumberTv = (TextView) v.findViewById(R.id.tv_follow_number);
        mStatusLayout = (StatusLayout2) v.findViewById(R.id.status_layout);
        mFollowList = (PullToRefreshListView) v.findViewById(R.id.my_follow_list);
        myFollowListAdapter = new MyFollowListAdapter(getContext());
        initListView(v);
        // Without network no request is made and the error state shows; its refresh listener below
        // restarts from page 1.
        if(checkNetToast()) {
            curPage = START_PAGE_NO;
            queryData(curPage, false);
        } else {
            mStatusLayout.showError();
        }
        mStatusLayout.setOnRefreshListener(new StatusLayout2.OnRefreshListener() {
            @Override
            public void onRefresh() {
                curPage = START_PAGE_NO;
                queryData(START_PAGE_NO, false);
            }
        });
        return v;
    }

    private void initListView(View v) {
        // Only pulling from the start is enabled, so later pages come from the endless scroll
        // listener rather than a pull-up.
        mFollowList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mFollowList.setScrollingWhileRefreshingEnabled(true);

        myFollowListAdapter.setMyAttentionClickListener(new MyFollowListAdapter.MyAttentionClickListener() {
            @Override
            public void onClickToChannel(long topSid, long subSid) {
                MLog.info(TAG, "onClickToChannel topSid:%s  subSid:%s", topSid, subSid);
                // Opens the channel, then reports the follow-list entry and the join source for
                // that top channel id.
                NavigationUtils.toSydeDexChannel(getActivity(), topSid, subSid);
                CoreManager.getCore(IWellatoStatisticCore.class).reportFollowTicket("follow_list");
                CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_17, topSid);
            }

            @Override
            public void onCancelAttention(final MyAttentionInfo info) {
                // Network is checked before the dialog opens and again on confirm, because it may
                // drop while the dialog is shown.
                if (!NetworkUtils.checkNetworkWithNormalToast(getContext())) return;
                getDialogManager().showOkCancleCancelBigTips("是否取消关注？", "取消关注后将不再收到他的频道邀请", "取消关注", Color.parseColor("#666666"), "暂不取消", Color.parseColor("#ffc600"), true,
                        new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                if (!NetworkUtils.checkNetworkWithNormalToast(getContext())) return;
                                // The row is not removed here; it is removed only in
                                // deleteAttentionUserSuccess, which also lowers the count.
                                CoreManager.getCore(IFansAndAttentionCore.class).cancelAttention(info.attentionUid);
                                // Reports "3" when the two users follow each other (eachFans) and
                                // "2" otherwise.
                                CoreManager.getCore(IWellatoStatisticCore.class).reportCancelAttention(info.eachFans ? "3" : "2", String.valueOf(info.attentionUid));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onClickItem(MyAttentionInfo info) {
                // A null row logs and returns without navigating or reporting.
                if (info == null) {
                    MLog.info(TAG, "onClickUser info is null");
                    return;
                }
                CoreManager.getCore(IWellatoStatisticCore.class).reportImTabListClick("2");
                NavigationUtils.toUserInfo(getActivity(), info.attentionUid);
                CoreManager.getCore(IWellatoStatisticCore.class).reportViewUserFromFollowList();
            }
        });

        mFollowList.setAdapter(myFollowListAdapter);
        mFollowList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (!checkNetToast()) {
                    // With no network, the pull indicator is still closed, 500 ms later, so it
                    // does not stay spinning.
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mFollowList.onRefreshComplete();
                        }
                    }, 500L);
                    return;
                }
                curPage = START_PAGE_NO;
                queryData(curPage, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                Log.d("", "");
            }
        });

        mEndlessListScrollListener = new EndlessListScrollListener((StatusLayout) v.findViewById(R.id.endless_status_layout));
        mEndlessListScrollListener.setListener(new EndlessListScrollListener.EndlessListener() {
            @Override
            public void onLoadData() {
                MLog.info(TAG, "onLoadData");
                // Requests curPage, which after successful loads already points past the last
                // loaded page; isLoadMore true makes the results append.
                queryData(curPage, true);
            }

            @Override
            public boolean shouldLoadData() {
                if (!isLastPage && isNetworkAvailable()) {
                    return true;
                }
                // When no load is started, the footer is still marked complete after 500 ms so it
                // does not stay in the loading state.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mEndlessListScrollListener.onLoadComplete();
                    }
                }, 500L);
                return false;
            }
        });
        // The endless listener is wrapped in PauseOnScrollListener so image-load pausing and
        // end-of-list detection share the list's single scroll listener.
        mFollowList.setOnScrollListener(new PauseOnScrollListener(ImageManager.instance(), true, true, mEndlessListScrollListener));
    }

    @Override
    public void onSelected(int position) {
        super.onSelected(position);
        // The adapter's resume flag follows page selection in the pager: true when shown, false
        // when switched away.
        if (myFollowListAdapter != null)
            myFollowListAdapter.setResume(true);
    }

    @Override
    public void onUnSelected(int position) {
        super.onUnSelected(position);
        if (myFollowListAdapter != null)
            myFollowListAdapter.setResume(false);
    }

    final void queryData(final int pageNo, final boolean isLoadMore) {
        long useId = 0;
        try {
            // Missing arguments and an unparsable uid both leave the uid at 0; a parse failure is
            // only logged.
            useId = Long.parseLong(getArguments() != null ? getArguments().getString("userId", "0") : "0");
        } catch (Exception e) {
            MLog.error(TAG, "user id error", e);
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // The page size of 20 must match the comparison in the success handler. The request is
        // unsubscribed on fragment DESTROY, and results are delivered on the main thread because
        // the handlers touch views.
        mDisposable = CoreManager.getCore(IFansAndAttentionCore.class).requestFollowList(useId, pageNo, 20)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QueryAttentionsReqByPageResp>() {
                    @Override
                    public void accept(QueryAttentionsReqByPageResp resp) throws Exception {
                        // For example, a page of 20 items keeps loading enabled, while a page of 7
                        // marks the end.
                        isLastPage = FP.size(resp.getData().attentionList) < 20; // 返回不足一页，即无更多数据
                        populateAttentionList(resp.getData().attentionList, isLoadMore);
                        setFollowNum(resp.getData().totalCount);
                        // Incremented only on success, so a failed request leaves curPage pointing
                        // at the same page for the next attempt.
                        curPage++;
                        MLog.info(TAG, "requestFollowList:" + resp);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures go through getMyAttentionListFailed, which shows the full error
                        // state only while curPage is still 1.
                        getMyAttentionListFailed();
                        MLog.error(TAG, "err", throwable);
                    }
                });
    }

    private void populateAttentionList(List<MyAttentionInfo> attentionList, boolean isLoadMore) {
        // Both refresh indicators are closed and the success state shown first; an empty first
        // page then overrides that with the empty state.
        resetState();
        if (!isLoadMore) {
            if (FP.empty(attentionList)) {
                mStatusLayout.showEmpty(getString(R.string.no_mygame_number_click_change));
                CoreManager.getCore(IWellatoStatisticCore.class).reportAttentionList("0");
            } else {
                myFollowListAdapter.setData(attentionList);
                CoreManager.getCore(IWellatoStatisticCore.class).reportAttentionList("1");
            }
        } else {
            // Load-more pages are appended even when empty, and no empty state is shown for them.
            myFollowListAdapter.appendFanData(attentionList);
        }
        // Uids are gathered from every adapter row, not only the new page, so each ornament
        // request covers the whole list loaded so far.
        List<Long> uids = new ArrayList<>();
        if (myFollowListAdapter.getCount() > 0) {
            for (int i = 0; i < myFollowListAdapter.getCount(); i++) {
                MyAttentionInfo info = myFollowListAdapter.getItem(i);
                if (info != null) {
                    uids.add(info.attentionUid);
                }
            }
            if (!FP.empty(uids)) {
                queryAvatarOrnament(uids);
            }
        }
        // Reports "0" when the first row has both a channel id and a channel name, and "1"
        // otherwise, including when there is no row.
        UserInChannelInfo info = myFollowListAdapter.getItem(0);
        if (info != null && !FP.empty(info.channelId) && !FP.empty(info.channelName)) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportAttentionListChannel("0");
        } else {
            CoreManager.getCore(IWellatoStatisticCore.class).reportAttentionListChannel("1");
        }
    }

    @SuppressLint("CheckResult")
    private void queryAvatarOrnament(List<Long> uids) {
        MLog.debug(TAG, "queryAvatarOrnament size: %s", FP.size(uids));
        // The reply is not handed to the adapter here. A non-empty reply within 5 seconds only
        // triggers a redraw, and a timeout or error is just logged.
        CoreManager.getCore(IAvatarOrnamentCore.class).getActiveOrnament(uids)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AvatarOrnament>>() {
                    @Override
                    public void accept(List<AvatarOrnament> avatarOrnaments) throws Exception {
                        MLog.debug(TAG, "queryAvatarOrnament success size: %s", FP.size(avatarOrnaments));
                        if (!FP.empty(avatarOrnaments)) {
                            myFollowListAdapter.notifyDataSetChanged();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error(TAG, "queryAvatarOrnament error: %s", throwable);
                    }
                });
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void getMyAttentionListFailed() {
        MLog.info(TAG, "getFansInfoListFailed curPage:%s", curPage);
        resetState();
        if (curPage == START_PAGE_NO) {
            mStatusLayout.showError();
        }
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void deleteAttentionUserSuccess(long uid, boolean firstOpen) {
        // Updates the list and count locally from the deleted uid instead of fetching again.
        myFollowListAdapter.removeItem(uid);
        // The count is decremented once per callback, starting from the last value set by
        // setFollowNum.
        --mFollowNum;
        setFollowNum(mFollowNum);
    }

    public void setFollowNum(long num) {
        this.mFollowNum = num;
        // Stores the count and rewrites the header label; the view must already be inflated.
        mNumberTv.setText(String.format("关注：%s", num));
    }


    private void resetState() {
        // The list views may be null if this runs before initListView, so they are checked;
        // mStatusLayout is not.
        if (mFollowList != null) {
            mFollowList.onRefreshComplete();
        }
        if (mEndlessListScrollListener != null) {
            mEndlessListScrollListener.onLoadComplete();
        }
        mStatusLayout.showSuccess();
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // Supplies a retry listener that reloads through queryData.
        return new RetryClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the pending list request; the ornament request ends through its bindUntilEvent
        // DESTROY binding.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    // Retry listener for getLoadListener(); clicks are routed through ClickEventHook.
    public static class RetryClickListener implements View.OnClickListener {
        /**
         * Fragment whose queryData runs when the retry view is clicked.
         */
        public final MyFollowListFragment owner;
        /**
         * Static join-point description built once in the static initializer and used for every
         * click.
         */
        public static JoinPoint.StaticPart clickJoinPoint;

        public RetryClickListener(MyFollowListFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            // The click does not reload directly; it passes ClickEventHook.clickFilterHook a
            // closure, and the reload runs in onClickBody only when the hook runs that closure.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);

            final ClickEventHook aspect = ClickEventHook.aspectOf();
            // Order matters: AjcClosure1.run reads index 0 as the listener, 1 as the view and 2 as
            // the join point.
            final Object[] state = {this, v, joinPoint};
            aspect.clickFilterHook(v, new RetryClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));

        }

        public static final void onClickBody(RetryClickListener listener, View view, JoinPoint joinPoint) {
            MLog.debug(MyFollowListFragment.TAG, "getLoadListener");
            // Reloads curPage with isLoadMore true, so the returned rows are appended to whatever
            // the adapter already holds.
            listener.owner.queryData(listener.owner.curPage, true);
        }

        public static void initJoinPoints() {
            // Describes the public void onClick(View) method of this listener for the join point
            // passed to the hook.
            Factory factory = new Factory("MyFollowListFragment.java", RetryClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.square.MyFollowListFragment$RetryClickListener", "android.view.View", "v", "", "void"), 328);
        }

        static {
            // Runs on class load, so clickJoinPoint is set before any onClick call can use it.
            initJoinPoints();
        }

        public static class AjcClosure1 extends AroundClosure {
            /**
             * Keeps the listener, view and join point captured in onClick for run to use later.
             */
            public AjcClosure1(Object[] state) {
                super(state);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                // Ignores the args passed to run and uses the state captured in onClick; null is
                // returned because onClick returns nothing.
                RetryClickListener.onClickBody((RetryClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
                return null;
            }
        }
    }
}
