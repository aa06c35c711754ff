/*
 * Lets the user pick one server area for a game from a paged, pull-to-refresh list and returns the
 * choice to the caller as a result Intent, either from the confirm button or relayed from a search
 * screen. onCreate and onDestroy route through ActivityLifeHook with closures that call
 * onCreateAround and onDestroyAround, where the real work happens. Loading goes through
 * MobileChannelApi.queryGameServerZone, and the @CoreClient methods below fill or extend the
 * adapter, or show a failure toast, then end the refresh and endless-scroll indicators. curPage
 * and isLastPage are paging state shared among the pull-down, scroll, retry and response handlers.
 * Each click listener passes its click through ClickEventHook before its onClickAround body runs.
 */
package com.yy.mobile.ui.sydedex.channel;

import com.yy.mobile.ui.common.NoDataFragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.aop.ToastExceptionHook;
import com.yy.mobile.ui.widget.EndlessListScrollListener;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.GameServerArea;
import com.garvato.business.sydedex.api.MobileChannelApi;
import app.core.CoreClient;
import app.core.CoreManager;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Activity that owns the list, the title bar and the paging state; its nested listeners keep a
 * reference to it and read its gameId, curPage and adapter directly.
 */
public class SelectFavorMobileChannelServerAreaActivity extends BaseActivity {
    private static final String TAG = "SelectFavorMobileChannelServerAreaActivity";
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;

    static {
        // Runs when the class is initialized, so the four StaticPart fields are set before
        // onCreate or a toast path builds a JoinPoint from them.
        ajc$preClinit();
    }

    /**
     * Builds one StaticPart per intercepted point: the execution of onCreate and onDestroy, and
     * two Toast.show calls, with ajc$tjp_2 used by the fail callback and ajc$tjp_3 by the error
     * callback.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectFavorMobileChannelServerAreaActivity.java", SelectFavorMobileChannelServerAreaActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.sydedex.channel.SelectFavorMobileChannelServerAreaActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 54);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.sydedex.channel.SelectFavorMobileChannelServerAreaActivity", "", "", "", "void"), 97);
        ajc$tjp_2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 277);
        ajc$tjp_3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 286);
    }

    /**
     * Does no setup itself; it wraps the call in a JoinPoint and a closure and lets
     * ActivityLifeHook.onCreateAspect run it, so setup added here instead of in onCreateAround
     * would run outside the hook.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // The element order must match what
            // SelectFavorMobileChannelServerAreaActivity.AjcClosure1 reads back: activity, bundle,
            // join point.
            Object[] state = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new SelectFavorMobileChannelServerAreaActivity.AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // rethrow$ lets any Throwable from the hook pass through unchanged even though
            // onCreate declares no checked exceptions.
            throw rethrow$(throwable);
        }
    }

    /**
     * Real body of onCreate, reached only through AjcClosure1.run. super.onCreate must come first,
     * and setContentView must come before every findViewById call.
     */
    void onCreateAround(Bundle savedInstanceState, JoinPoint joinPoint) {
        super.onCreate(savedInstanceState);
        // gameId is null if the launching Intent has no "gameId" extra; it is passed as is to
        // every query and to the search screen.
        gameId = getIntent().getStringExtra("gameId");
        setContentView(R.layout.activity_favor_mobile_channel_select_server_area);

        mRlSearchBar = (RelativeLayout) findViewById(R.id.rl_searchBar);
        // initTitleBar has to run before initListView, because initListView and its listeners use
        // mTitleBar.
        initTitleBar();

        mRlSearchBar.setOnClickListener(new SearchBarClickListener(this));

        initListView();
    }

    /**
     * Relays a pick made on the search screen: when the activity launched with
     * REQUEST_CODE_SEARCH_SERVER_AERA returns result code 301, its name and id extras are copied
     * into a new Intent, returned with RESULT_CODE_RETURN_SELECTED_SERVER_AREA, and this screen
     * closes. Any other request or result code leaves the screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MLog.info(TAG, ">>>>>>>>>>>>>>>>> requestCode=" + requestCode);
        MLog.info(TAG, ">>>>>>>>>>>>>>>>> resultCode=" + resultCode);
        if (requestCode == REQUEST_CODE_SEARCH_SERVER_AERA && 301 == resultCode) {
            Intent i = new Intent();
            i.putExtra("serverArea", data.getStringExtra("serverArea"));
            i.putExtra("serverAreaId", data.getStringExtra("serverAreaId"));
            setResult(RESULT_CODE_RETURN_SELECTED_SERVER_AREA, i);
            finish();
        }
    }

    /**
     * Like onCreate, hands the call to ActivityLifeHook.onDestroyAspect with a closure;
     * super.onDestroy itself is called in onDestroyAround.
     */
    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // The order must match SelectFavorMobileChannelServerAreaActivity.AjcClosure3:
            // activity, then join point.
            Object[] state = {this, joinPoint};
            hook.onDestroyAspect(this, new SelectFavorMobileChannelServerAreaActivity.AjcClosure3(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Reached only through AjcClosure3.run.
     */
    void onDestroyAround(JoinPoint joinPoint) {
        super.onDestroy();
    }

    /**
     * Sets the title "筛选区服", a back button that finishes the screen, and a "确定" confirm text that
     * starts disabled and is enabled only by a selection in the list.
     */
    private void initTitleBar() {
        mTitleBar = (SimpleRightTextTitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitlte("筛选区服");
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new TitleBackClickListener(this));
        mTitleBar.setRightText("确定", new ConfirmClickListener(this));
        mTitleBar.getRightText().setEnabled(false);
    }

    /**
     * Wires the list with its adapter, single-choice item clicks, pull-down refresh and endless
     * scroll for further pages, then starts the first load of page 1.
     */
    private void initListView() {
        mListView = (PullToRefreshListView) findViewById(R.id.server_area_list);
        // Only pulling from the top is enabled, so onPullUpToRefresh stays empty; further pages
        // come from the endless scroll listener instead.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setScrollingWhileRefreshingEnabled(true);

        mMyChannelAdapter = new FavorServerAreaAdapter(this, R.layout.favor_mobile_channel_server_area_list_item);
        mListView.setAdapter(mMyChannelAdapter);
        mTitleBar.getRightText().setEnabled(false);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position - 1 turns the list position into an adapter index one lower, so a tap
                // at position 3 checks adapter item 2. The result drives the confirm text: 1
                // enables it, 2 disables it, and any other value leaves it as it was.
                int result = mMyChannelAdapter.checkOnlyOneItem(position - 1);
                if (result == 1) {
                    mTitleBar.getRightText().setEnabled(true);
                } else if (result == 2) {
                    mTitleBar.getRightText().setEnabled(false);
                }
            }
        });

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A refresh disables confirm and resets curPage to 1, so the next scroll load asks
                // for page 2; the true flag and size 100 match the first load at the end of this
                // method.
                mTitleBar.getRightText().setEnabled(false);
                curPage = 1;
                CoreManager.getCore(MobileChannelApi.class).queryGameServerZone(gameId, "", curPage, true, 100);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        // The endless listener is tied to the status_container layout; its onLoadComplete is
        // called after every answer or failure, and by shouldLoadData when nothing is loaded.
        mEndlessListScrollListener = new EndlessListScrollListener((StatusLayout) findViewById(R.id.status_container));

        mEndlessListScrollListener.setListener(new EndlessListScrollListener.EndlessListener() {
            @Override
            public boolean shouldLoadData() {
                // Loads more only while the last response said more pages exist and the network is
                // up. isLastPage starts true, so no scroll load happens before the first response
                // arrives.
                boolean shouldLoad = !isLastPage && isNetworkAvailable();
                if (!shouldLoad) {
                    // When nothing will be loaded, onLoadComplete is still posted after 500 ms so
                    // the listener leaves its loading state without any response coming.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mEndlessListScrollListener.onLoadComplete();
                        }
                    }, 500);
                }
                return shouldLoad;
            }

            @Override
            public void onLoadData() {
                // curPage is advanced before the query, so after the first page the scroll
                // requests pages 2, 3 and so on; unlike the refresh paths, the flag here is false.
                ++curPage;
                CoreManager.getCore(MobileChannelApi.class).queryGameServerZone(gameId, "", curPage, false, 100);
            }
        });
        mListView.setOnScrollListener(mEndlessListScrollListener);

        // The loading state stays until a callback hides it; the query uses the literal page 1
        // rather than curPage, which is also 1 at this point.
        showLoading();
        CoreManager.getCore(MobileChannelApi.class).queryGameServerZone(gameId, "", 1, true, 100);
    }

    /**
     * Response handler for a page of server areas. It first stores isLastPage and ends both the
     * pull-to-refresh and the endless-scroll loading states, whatever the outcome; a refresh
     * replaces the adapter list, otherwise the page is appended.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyGameAreaByGameList(String gameId, boolean isLastPage, boolean isRefresh, ArrayList<GameServerArea> favorAreaList) {
        this.isLastPage = isLastPage;
        mListView.onRefreshComplete();
        mEndlessListScrollListener.onLoadComplete();
        if (isRefresh) {
            // On a refresh, a non-empty list gets an extra selectable "全部区服" entry inserted at
            // index 0, so an answer with two areas shows three rows; the passed list itself is
            // changed.
            if (favorAreaList != null && favorAreaList.size() != 0) {
                GameServerArea allArea = new GameServerArea();
                allArea.isDefault = false;
                allArea.name = "全部区服";
                allArea.isSelectable = true;
                favorAreaList.add(0, allArea);

                mMyChannelAdapter.setList(favorAreaList);
                hideStatus();
            } else {
                // A refresh with a null or empty list replaces the status container's content with
                // a NoDataFragment under tag "STATUS_TAG", whose listener comes from
                // getLoadListener. commitAllowingStateLoss lets this commit even if the answer
                // arrives after the activity state was saved.
                View statusContainer = findViewById(2131299077);
                NoDataFragment fragment = NoDataFragment.newInstance(R.drawable.icon_mobile_channel_bear, "亲,该游戏手频暂未设置区服哦");
                fragment.setListener(getLoadListener());
                getSupportFragmentManager().beginTransaction().replace(statusContainer.getId(), fragment, "STATUS_TAG").commitAllowingStateLoss();
            }
        } else {
            // Appended pages get no "全部区服" entry; only the first row of a refresh has it.
            mMyChannelAdapter.appendList(favorAreaList);
            hideStatus();
        }
    }

    /**
     * The plain Toast.show call that the advice below wraps.
     */
    private static final void show_aroundBody4(SelectFavorMobileChannelServerAreaActivity activity, Toast toast, JoinPoint joinPoint) {
        toast.show();
    }

    /**
     * Advice around the toast in notifyGameAreaByGameListFail: on API level 25 (Android 7.1) it
     * first calls hookToast on the target toast, then shows it, catching and printing any
     * Throwable so a failing show doesn't stop the rest of the callback.
     */
    private static final void show_aroundBody5$advice(SelectFavorMobileChannelServerAreaActivity activity, Toast toast,
            JoinPoint joinPoint, ToastExceptionHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        Toast target = (Toast) proceedingJoinPoint.getTarget();
        if (Build.VERSION.SDK_INT == 25) {
            MLog.info("ToastExceptionHook", "showToast() on android 7.1, hooktoast.TN.mHandler， add try catch to prevent badTokenException");
            hook.hookToast(target);
        }
        MLog.info("ToastExceptionHook", "onToastShow");
        try {
            show_aroundBody4(activity, toast, proceedingJoinPoint);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Failure callback: shows a short toast, ends both loading states, hides the status and
     * switches the screen to its network error state.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyGameAreaByGameListFail() {
        Toast toast = Toast.makeText(this, "获取游戏区服失败,请稍后再试!", Toast.LENGTH_SHORT);
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, toast);
        // The toast is the JoinPoint's target, so getTarget in the advice returns this same toast.
        show_aroundBody5$advice(this, toast, joinPoint, ToastExceptionHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        mListView.onRefreshComplete();
        mEndlessListScrollListener.onLoadComplete();
        hideStatus();
        showNetworkErr();
    }

    /**
     * The same plain show call, used for the error callback's toast.
     */
    private static final void show_aroundBody6(SelectFavorMobileChannelServerAreaActivity activity, Toast toast, JoinPoint joinPoint) {
        toast.show();
    }

    /**
     * Same advice as show_aroundBody5$advice, applied to the toast in
     * notifyGameAreaByGameListError.
     */
    private static final void show_aroundBody7$advice(SelectFavorMobileChannelServerAreaActivity activity, Toast toast,
            JoinPoint joinPoint, ToastExceptionHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        Toast target = (Toast) proceedingJoinPoint.getTarget();
        if (Build.VERSION.SDK_INT == 25) {
            MLog.info("ToastExceptionHook", "showToast() on android 7.1, hooktoast.TN.mHandler， add try catch to prevent badTokenException");
            hook.hookToast(target);
        }
        MLog.info("ToastExceptionHook", "onToastShow");
        try {
            show_aroundBody6(activity, toast, proceedingJoinPoint);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Error callback with the same steps as notifyGameAreaByGameListFail; only the toast text
     * differs.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyGameAreaByGameListError() {
        Toast toast = Toast.makeText(this, "获取游戏区服异常,请稍后再试!", Toast.LENGTH_SHORT);
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, toast);
        show_aroundBody7$advice(this, toast, joinPoint, ToastExceptionHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
        mListView.onRefreshComplete();
        mEndlessListScrollListener.onLoadComplete();
        hideStatus();
        showNetworkErr();
    }

    /**
     * Used as the listener of the NoDataFragment shown for an empty refresh; a tap re-queries with
     * the current curPage.
     */
    @Override
    public View.OnClickListener getLoadListener() {
        return new RetryClickListener(this);
    }

    /**
     * Throws the given Throwable unchecked: the cast to T is erased at run time, so a checked
     * exception passes through undeclared. The RuntimeException return type only lets callers
     * write throw rethrow$(...); it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private PullToRefreshListView mListView;
    private SimpleRightTextTitleBar mTitleBar;
    private EndlessListScrollListener mEndlessListScrollListener;
    private RelativeLayout mRlSearchBar;
    /**
     * Package-visible so the nested ConfirmClickListener can read the selected item.
     */
    FavorServerAreaAdapter mMyChannelAdapter;
    /**
     * Read by SearchBarClickListener and RetryClickListener as well as by the queries in this
     * class.
     */
    String gameId;
    private String selectedServerArea;
    /**
     * Page of the last request: reset to 1 on refresh, increased before each scroll load, and
     * reused as is by the retry click.
     */
    int  curPage = 1;
    private int pageSize = 10;
    /**
     * Starts true so scroll loading stays off until notifyGameAreaByGameList reports otherwise.
     */
    private boolean isLastPage = true;

    /**
     * Request code for the search screen; onActivityResult relays results only under this code.
     */
    public static final int REQUEST_CODE_SEARCH_SERVER_AERA = 210;
    /**
     * Result code sent back to whoever started this screen, both by the confirm button and by the
     * relayed search result.
     */
    public static final int RESULT_CODE_RETURN_SELECTED_SERVER_AREA = 201;

    /**
     * Opens the search screen; like the other listeners here it is static and holds the activity
     * in an explicit field.
     */
    static class SearchBarClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final SelectFavorMobileChannelServerAreaActivity activity;

        SearchBarClickListener(SelectFavorMobileChannelServerAreaActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The click goes to ClickEventHook.clickFilterHook with a closure; onClickAround runs
            // only when that closure is run.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] state = {this, v, joinPoint};
            hook.clickFilterHook(v, new SearchBarClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * Starts the search screen for a result with the same gameId, so a pick there comes back
         * to onActivityResult under REQUEST_CODE_SEARCH_SERVER_AERA.
         */
        static final void onClickAround(SearchBarClickListener ajc$this, View v, JoinPoint joinPoint) {
            Intent intent = new Intent(ajc$this.activity, SearchFavorMobileChannelServerAreaActivity.class);
            intent.putExtra("gameId", ajc$this.activity.gameId);
            NavigationUtils.slideStartActivityForResult(ajc$this.activity.getContext(), intent, REQUEST_CODE_SEARCH_SERVER_AERA);
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("SelectFavorMobileChannelServerAreaActivity.java", SearchBarClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.SelectFavorMobileChannelServerAreaActivity$SearchBarClickListener", "android.view.View", "v", "", "void"), 67);
        }

        static {
            ajc$preClinit();
        }

        /**
         * Unpacks the state array in the order onClick built it: listener, view, join point.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            public Object run(Object[] args) {
                Object[] state = this.state;
                SearchBarClickListener.onClickAround((SearchBarClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Back button of the title bar.
     */
    static class TitleBackClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final SelectFavorMobileChannelServerAreaActivity activity;

        TitleBackClickListener(SelectFavorMobileChannelServerAreaActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] state = {this, v, joinPoint};
            hook.clickFilterHook(v, new TitleBackClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * Closes the screen without calling setResult, so the caller gets RESULT_CANCELED and no
         * area.
         */
        static final void onClickAround(TitleBackClickListener ajc$this, View v, JoinPoint joinPoint) {
            ajc$this.activity.finish();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("SelectFavorMobileChannelServerAreaActivity.java", TitleBackClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.SelectFavorMobileChannelServerAreaActivity$TitleBackClickListener", "android.view.View", "v", "", "void"), 107);
        }

        static {
            ajc$preClinit();
        }

        /**
         * Same unpacking as the search bar closure, calling the back listener's onClickAround.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            public Object run(Object[] args) {
                Object[] state = this.state;
                TitleBackClickListener.onClickAround((TitleBackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Confirm text of the title bar; returns the adapter's selected item to the caller.
     */
    static class ConfirmClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        private static JoinPoint.StaticPart ajc$tjp_1 = null;
        final SelectFavorMobileChannelServerAreaActivity activity;

        ConfirmClickListener(SelectFavorMobileChannelServerAreaActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Uses ajc$tjp_1, the onClick StaticPart; ajc$tjp_0 belongs to the toast shown inside
            // onClickAround.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] state = {this, v, joinPoint};
            hook.clickFilterHook(v, new ConfirmClickListener.AjcClosure3(state).linkClosureAndJoinPoint(69648));
        }

        static final void onClickAround(ConfirmClickListener ajc$this, View v, JoinPoint joinPoint) {
            GameServerArea serverAreaItem = ajc$this.activity.mMyChannelAdapter.getSelectedItem();
            // With nothing selected, a "请选择区服" toast is shown and
            // the screen stays open.
            if (serverAreaItem == null) {
                Toast toast = Toast.makeText(ajc$this.activity.getContext(), "请选择区服", Toast.LENGTH_SHORT);
                JoinPoint showJoinPoint = Factory.makeJP(ajc$tjp_0, ajc$this, toast);
                // Shows the toast through the same advice path as the activity's failure toasts,
                // then returns without calling setResult.
                show_aroundBody1$advice(ajc$this, toast, showJoinPoint, ToastExceptionHook.aspectOf(), (ProceedingJoinPoint) showJoinPoint);
                return;
            }
            // Name and id are taken from the adapter item as is; for the inserted "全部区服" entry
            // only the name was set, so its id is whatever a new GameServerArea holds.
            Intent i = new Intent();
            i.putExtra("serverArea", serverAreaItem.name);
            i.putExtra("serverAreaId", serverAreaItem.id);
            // The extras use the same keys as the search path in onActivityResult, so callers read
            // both alike.
            ajc$this.activity.setResult(RESULT_CODE_RETURN_SELECTED_SERVER_AREA, i);
            ajc$this.activity.finish();
        }

        private static final void show_aroundBody0(ConfirmClickListener ajc$this, Toast toast, JoinPoint joinPoint) {
            toast.show();
        }

        /**
         * Same toast advice as in the activity: hookToast on API level 25, then the show inside a
         * try that prints any Throwable.
         */
        private static final void show_aroundBody1$advice(ConfirmClickListener ajc$this, Toast toast,
                JoinPoint joinPoint, ToastExceptionHook hook, ProceedingJoinPoint proceedingJoinPoint) {
            Toast target = (Toast) proceedingJoinPoint.getTarget();
            if (Build.VERSION.SDK_INT == 25) {
                MLog.info("ToastExceptionHook", "showToast() on android 7.1, hooktoast.TN.mHandler， add try catch to prevent badTokenException");
                hook.hookToast(target);
            }
            MLog.info("ToastExceptionHook", "onToastShow");
            try {
                show_aroundBody0(ajc$this, toast, proceedingJoinPoint);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }

        /**
         * Two StaticParts: ajc$tjp_0 for the toast's show call, ajc$tjp_1 for onClick itself.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("SelectFavorMobileChannelServerAreaActivity.java", ConfirmClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 117);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.SelectFavorMobileChannelServerAreaActivity$ConfirmClickListener", "android.view.View", "v", "", "void"), 115);
        }

        static {
            ajc$preClinit();
        }

        /**
         * Calls ConfirmClickListener.onClickAround with the listener, view and join point from
         * onClick's state array.
         */
        public static class AjcClosure3 extends AroundClosure {
            public AjcClosure3(Object[] args) {
                super(args);
            }

            public Object run(Object[] args) {
                Object[] state = this.state;
                ConfirmClickListener.onClickAround((ConfirmClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Retry action for the empty-state fragment.
     */
    static class RetryClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final SelectFavorMobileChannelServerAreaActivity activity;

        RetryClickListener(SelectFavorMobileChannelServerAreaActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] state = {this, view, joinPoint};
            hook.clickFilterHook(view, new RetryClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        static final void onClickAround(RetryClickListener ajc$this, View view, JoinPoint joinPoint) {
            // Repeats the query for the stored curPage with the flag false, the same flag the
            // scroll path uses.
            CoreManager.getCore(MobileChannelApi.class).queryGameServerZone(ajc$this.activity.gameId, "", ajc$this.activity.curPage, false, 100);
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("SelectFavorMobileChannelServerAreaActivity.java", RetryClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.SelectFavorMobileChannelServerAreaActivity$RetryClickListener", "android.view.View", "view", "", "void"), 298);
        }

        static {
            ajc$preClinit();
        }

        /**
         * Unpacks listener, view and join point in the order onClick stored them.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            public Object run(Object[] args) {
                Object[] state = this.state;
                RetryClickListener.onClickAround((RetryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Closure for onCreate: reads activity, bundle and join point from the state array built there
     * and calls onCreateAround; it returns null because onCreate is void.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        public Object run(Object[] args) {
            Object[] state = this.state;
            ((SelectFavorMobileChannelServerAreaActivity) state[0]).onCreateAround((Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Closure for onDestroy: reads activity and join point and calls onDestroyAround.
     */
    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] args) {
            super(args);
        }

        public Object run(Object[] args) {
            Object[] state = this.state;
            ((SelectFavorMobileChannelServerAreaActivity) state[0]).onDestroyAround((JoinPoint) state[1]);
            return null;
        }
    }
}
