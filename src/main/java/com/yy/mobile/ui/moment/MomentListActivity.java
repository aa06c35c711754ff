/*
 * Displays a pull-to-refresh, endlessly scrolling list of moments, fetched one page at a time from
 * IDynamicCore. lastScore serves as the paging cursor and isLastPage stops further loads. Every
 * fresh load (on create, on pull down and on retry) resets the cursor to 0 and clears isLastPage
 * before calling requestData. Each result then moves the cursor forward and marks the last page
 * when fewer than pageSize items arrive. onCreate and the back and retry clicks hand an
 * AroundClosure to ActivityLifeHook or ClickEventHook, and their bodies run only when that
 * closure's run is called.
 */
package com.yy.mobile.ui.moment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.duowan.sydedex.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.PauseOnScrollListener;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.widget.EndlessListScrollListener;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.dynamic.IDynamicCore;
import com.garvato.business.dynamic.bean.MomentInfo;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;

public class MomentListActivity extends BaseActivity {
    private static final String TAG = "MomentListActivity";
    /**
     * Static join point descriptor for onCreate, set by ajc$preClinit from the static initializer
     * and passed to Factory.makeJP on every onCreate call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private PullToRefreshListView mListView;
    private ImageView ivBack;
    private CircleImageView ivUser;

    /**
     * Shared by the scroll listener chain and resetState; it is told through onLoadComplete when a
     * page load has ended.
     */
    private EndlessListScrollListener mEndlessListScrollListener;
    //request condition
    private int pageSize = 20;
    /**
     * Paging cursor passed to queryMoments; 0 means nothing has been loaded yet, which
     * handlerMomentList and handlerMomentListError use to pick the no-data and network error
     * screens.
     */
    double lastScore = 0;
    /**
     * Set once a page shorter than pageSize arrives; shouldLoadData then refuses endless-scroll
     * loads until a fresh load clears it.
     */
    boolean isLastPage = false;

    static {
        ajc$preClinit();
    }

    /**
     * Runs from the static initializer, so ajc$tjp_0 is set before any instance can reach
     * onCreate.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MomentListActivity.java", MomentListActivity.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.moment.MomentListActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 46);
    }

    /**
     * Real onCreate body, reached only through AjcClosure1.run. The layout must be set before
     * initListView and the findViewById calls, or those lookups return null. Without network only
     * the error status is shown and requestData is not called.
     */
    static final void onCreate_aroundBody0(MomentListActivity activity, Bundle savedInstanceState, JoinPoint thisJoinPoint) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_moment_list);
        activity.initListView();

        if (activity.checkNetToast()) {
            activity.lastScore = 0;
            activity.isLastPage = false;
            activity.requestData();
        } else {
            activity.showNetworkErr();
        }

        //init headerView & back
        activity.ivBack = (ImageView) activity.findViewById(R.id.img_back);
        // A back click finishes the activity, after passing through ClickEventHook.
        activity.ivBack.setOnClickListener(new BackClickListener(activity));
        activity.ivUser = (CircleImageView) activity.findViewById(R.id.img_user);
    }

    // The body runs through the ActivityLifeHook aspect.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            // The closure carries this, the bundle and the join point in that order;
            // MomentListActivity.AjcClosure1 reads them by index.
            ActivityLifeHook.aspectOf().onCreateAspect(this, new MomentListActivity.AjcClosure1(new Object[]{this, savedInstanceState, makeJP}).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable from the aspect, checked or not, leave onCreate
            // unwrapped even though onCreate declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Wires pull-down refresh and endless scrolling to requestData. The mode is PULL_FROM_START
     * only, so the pull-up callback is left empty.
     */
    private void initListView() {
        mListView = (PullToRefreshListView) findViewById(R.id.lv_moment);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setScrollingWhileRefreshingEnabled(true);

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Without network the refresh is completed after 500 ms so the refresh indicator
                // is dismissed; the cursor and last-page flag are left as they were.
                if (!checkNetToast()) {
                    getHandler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            mListView.onRefreshComplete();
                        }
                    }, 500L);
                } else {
                    // A pull down reloads from the first page, so the cursor and last-page flag
                    // are cleared before the request.
                    lastScore = 0;
                    isLastPage = false;
                    requestData();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        // The endless listener reports its loading state through the StatusLayout with id
        // status_container.
        mEndlessListScrollListener = new EndlessListScrollListener((StatusLayout) findViewById(R.id.status_container));
        mEndlessListScrollListener.setListener(new EndlessListScrollListener.EndlessListener() {
            @Override
            public void onLoadData() {
                MLog.info(TAG, "onLoadData");
                requestData();
            }

            @Override
            public boolean shouldLoadData() {
                // When loading is refused, onLoadComplete is still posted after 500 ms so the
                // listener leaves its loading state; for example, after a page of 7 items
                // isLastPage is true and every further scroll to the end lands here.
                if (!isLastPage && isNetworkAvailable()) {
                    return true;
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mEndlessListScrollListener.onLoadComplete();
                        }
                    }, 500L);
                    return false;
                }
            }
        });


        // Scroll events reach the endless listener by way of PauseOnScrollListener, which also
        // receives the ImageManager instance.
        mListView.setOnScrollListener(new PauseOnScrollListener(ImageManager.instance(), true, true, mEndlessListScrollListener));


    }

    /**
     * Handles a successful page. resetState runs first so the refresh and load indicators end
     * whatever the content. An empty first page (cursor still 0) shows the no-data state and keeps
     * the cursor at 0. Otherwise the cursor moves to the returned lastScore; with pageSize 20, a
     * page of 20 keeps loading enabled, while a page of 7 or an empty later page sets isLastPage.
     */
    private void handlerMomentList(MomentInfo momentListInfo) {
        // A null result returns before resetState, so the indicators are not ended.
        if (momentListInfo == null) return;

        resetState();

        boolean isEmpty = FP.empty(momentListInfo.list);
        if (isEmpty && lastScore == 0) {
            showNoData();
            return;
        }

        lastScore = momentListInfo.lastScore;

        int size = FP.size(momentListInfo.list);
        if (size < pageSize) {
            isLastPage = true;
        }
    }

    /**
     * On failure the indicators are ended. The network error screen appears only when nothing has
     * loaded yet (cursor 0). For a failed later page the cursor is kept, so the next endless load
     * asks for the same page again.
     */
    private void handlerMomentListError() {
        resetState();
        if (lastScore == 0) {
            showNetworkErr();
        }
    }

    /**
     * Ends pull-to-refresh and endless loading and hides the status view; the null checks let it
     * run even before initListView has set the fields.
     */
    private void resetState() {
        if (mListView != null) {
            mListView.onRefreshComplete();
        }

        if (mEndlessListScrollListener != null) {
            mEndlessListScrollListener.onLoadComplete();
        }

        hideStatus();
    }

    /**
     * Requests one page of pageSize moments, passing the cursor lastScore. The subscription is
     * bound until ActivityEvent.DESTROY, so results arriving after destruction are not delivered,
     * and observeOn moves both callbacks to the main thread because they touch views.
     */
    final void requestData() {
        CoreManager.getCore(IDynamicCore.class).queryMoments(0L, pageSize, lastScore)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MomentInfo>() {

                    @Override
                    public void accept(MomentInfo momentListInfo) throws Exception {
                        handlerMomentList(momentListInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "queryMoments error: %s", throwable);
                        handlerMomentListError();
                    }
                });
    }

    /**
     * Returns a new RetryClickListener on each call; its click reloads from the first page.
     */
    @Override
    public View.OnClickListener getLoadListener() {
        return new RetryClickListener(this);
    }

    /**
     * Throws the given Throwable through a generic cast that is erased at run time, so checked
     * exceptions pass unwrapped; the RuntimeException return type only lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static onCreate_aroundBody0 reach BaseActivity.onCreate, which a static method
     * cannot call through super.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Finishes the activity on click; the click first goes to ClickEventHook.clickFilterHook with
     * a closure that runs onClick_aroundBody0.
     */
    static class BackClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final MomentListActivity activity;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("MomentListActivity.java", BackClickListener.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.moment.MomentListActivity$BackClickListener", "android.view.View", "v", "", "void"), 63);
        }

        static final void onClick_aroundBody0(BackClickListener listener, View v, JoinPoint thisJoinPoint) {
            listener.activity.finish();
        }

        BackClickListener(MomentListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // The state order must match BackClickListener.AjcClosure1.run.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook.aspectOf().clickFilterHook(view, new BackClickListener.AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Reads listener, view and join point from state by index and runs the back body; the args
         * parameter is not used.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                BackClickListener.onClick_aroundBody0((BackClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
                return null;
            }
        }
    }

    /**
     * Retry action: when checkNetToast passes, it clears the cursor and last-page flag and
     * requests the first page again; otherwise the click does nothing more here.
     */
    static class RetryClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final MomentListActivity activity;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("MomentListActivity.java", RetryClickListener.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.moment.MomentListActivity$RetryClickListener", "android.view.View", "view", "", "void"), 185);
        }

        static final void onClick_aroundBody0(RetryClickListener listener, View view, JoinPoint thisJoinPoint) {
            if (listener.activity.checkNetToast()) {
                listener.activity.lastScore = 0.0d;
                listener.activity.isLastPage = false;
                listener.activity.requestData();
            }
        }

        RetryClickListener(MomentListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The state order must match RetryClickListener.AjcClosure1.run.
            ClickEventHook.aspectOf().clickFilterHook(view, new RetryClickListener.AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Reads listener, view and join point from state by index and runs the retry body.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                RetryClickListener.onClick_aroundBody0((RetryClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
                return null;
            }
        }
    }

    /**
     * Closure given to ActivityLifeHook by onCreate. run unpacks activity, bundle and join point
     * by index and executes onCreate_aroundBody0, so onCreate's work happens only when the aspect
     * calls run.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            MomentListActivity.onCreate_aroundBody0((MomentListActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
            return null;
        }
    }
}
