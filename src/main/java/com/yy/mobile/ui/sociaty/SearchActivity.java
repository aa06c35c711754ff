/*
 * Provides a paged keyword search screen that subclasses complete by overriding search(String) to
 * start a query and createListItem to render each result. A search starts at page 1 from the
 * search button or the keyboard's search action, and scrolling asks for the next page only while
 * the loaded results fill every page so far. Results arrive through onGetSearchResult, which
 * replaces or appends to mResultList depending on pageIndex and then rebuilds the adapter.
 * onCreate, onResume and onClick hand their bodies to ActivityLifeHook or ClickEventHook as
 * closures, and those hooks decide when the static aroundBody methods run.
 */
package com.yy.mobile.ui.sociaty;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.widget.EasyClearEditText;
import com.yy.mobile.ui.widget.EndlessListScrollListener;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.search.ISearchClient;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import com.garvato.common.utils.IConnectivityCore;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 工会搜索
 */

public abstract class SearchActivity<Result> extends BaseActivity implements View.OnClickListener {
    /**
     * Number of results per page; a full page is what lets the scroll listener ask for another
     * one.
     */
    protected static final int PAGE_SIZE = 40;
    /**
     * Join point descriptions for onCreate, onResume and onClick, built once in the static
     * initializer and passed to Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private View mBackBtn;
    private View mSearchBtn;
    private EasyClearEditText mInput;
    private ListView mListView;
    private View mEmptyView;
    private View mNoNetView;

    /**
     * Holds one ListItem per entry of mResultList and is rebuilt from scratch in reloadList.
     */
    private ArrayListAdapter mAdapter;
    private EndlessListScrollListener mScrollListener;
    /**
     * Text of the most recent search, captured when the request is sent and returned to subclasses
     * by getKeyword.
     */
    private String lastKeyword;
    /**
     * All results loaded so far across pages; page 1 replaces it and later pages append to it.
     */
    private List<Result> mResultList;
    /**
     * One-based page being requested; it is raised before a load-more request and lowered again if
     * the request cannot be sent or comes back with an error.
     */
    private int pageIndex = 1;

    static {
        // Runs when the class loads, so the join point fields are already set when onCreate first
        // builds its join point.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SearchActivity.java", SearchActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.yy.mobile.ui.sociaty.SearchActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 55);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.yy.mobile.ui.sociaty.SearchActivity", "", "", "", "void"), 127);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sociaty.SearchActivity", "android.view.View", "v", "", "void"),
                136);
    }

    // onCreate 的原始逻辑，由 ActivityLifeHook 通过 AjcClosure1 调用
    static final void onCreate_aroundBody0(SearchActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // Calls the superclass onCreate through super$onCreate, because a static method cannot use
        // super.
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_search_sociaty);

        // Order matters: initViews uses the adapter made in initParams and the views found in
        // findViews.
        activity.initParams();
        activity.findViews();
        activity.initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The state array order (activity, bundle, join point) must match the casts in
            // AjcClosure1.run.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void initParams() {
        mAdapter = new ArrayListAdapter();
        mResultList = new ArrayList<Result>();
    }

    private void findViews() {
        mBackBtn = findViewById(R.id.icon_back);
        mSearchBtn = findViewById(R.id.search_btn);
        mInput = (EasyClearEditText) findViewById(R.id.search_input);
        // The list view id comes from a different R class than the other views.
        mListView = (ListView) findViewById(com.duowan.qa.ybug.R.id.listView);
        mEmptyView = findViewById(R.id.empty_search);
        mNoNetView = findViewById(R.id.no_network);
    }

    private void initViews() {
        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(mEmptyView);
        // hideStatus calls onLoadComplete on this listener after every response, which lets it
        // request the next page again.
        mScrollListener = new EndlessListScrollListener((StatusLayout) findViewById(R.id.status_container));
        mScrollListener.setListener(new EndlessListScrollListener.EndlessListener() {
            @Override
            public boolean shouldLoadData() {
                // On page 1, 40 results gives 40 >= 40 and loads more, while 25 results stops
                // paging; on page 2 it needs at least 80.
                return FP.size(mResultList) >= pageIndex * PAGE_SIZE;
            }

            @Override
            public void onLoadData() {
                performSearchMore();
            }
        });
        mListView.setOnScrollListener(mScrollListener);
        mInput.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearchStart();
                }
                // Returning false leaves the keyboard's default handling of the action in place.
                return false;
            }
        });
        mInput.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Enables the button only for non-blank text, so input made only of spaces keeps
                // it disabled.
                mSearchBtn.setEnabled(s.toString().trim().length() > 0);
            }
        });
        if (getHint() != null) {
            mInput.setHint(getHint());
        }
        // Starts disabled because the input is empty until the watcher above sees text.
        mSearchBtn.setEnabled(false);
        mBackBtn.setOnClickListener(this);
        mSearchBtn.setOnClickListener(this);
    }

    // onResume 的原始逻辑，由 ActivityLifeHook 通过 AjcClosure3 调用
    static final void onResume_aroundBody2(SearchActivity activity, JoinPoint joinPoint) {
        activity.super$onResume();
        // The keyboard is raised only while nothing has been loaded, so returning to a screen that
        // has results keeps it hidden.
        if (FP.empty(activity.mResultList)) {
            // 自动弹出输入法。
            ImeUtil.showIMEDelay(activity, activity.mInput, 500L);
        }
        // Refreshes the no-network banner on every resume, not only when a connectivity change is
        // reported.
        activity.showNetworkTip(NetworkUtils.isNetworkAvailable(activity.getContext()));
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onResumeAspect(this, new AjcClosure3(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // onClick 的原始逻辑，由 ClickEventHook 通过 AjcClosure5 调用
    static final void onClick_aroundBody4(SearchActivity activity, View v, JoinPoint joinPoint) {
        // Views are matched by identity against the stored fields; any other view does nothing.
        if (v == activity.mBackBtn) {
            ImeUtil.hideIME(activity);
            activity.finish();
        } else if (v == activity.mSearchBtn) {
            activity.performSearchStart();
        }
    }

    @Override
    public void onClick(View v) {
        // Unlike the lifecycle methods, the hook call here has no try/catch; ClickEventHook
        // decides whether the click body runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, v, joinPoint};
        hook.clickFilterHook(v, new AjcClosure5(state).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState oldState, IConnectivityCore.ConnectivityState newState) {
        super.onConnectivityChange(oldState, newState);
        // The banner is hidden for every state except NetworkUnavailable.
        showNetworkTip(newState != IConnectivityCore.ConnectivityState.NetworkUnavailable);
    }

    @Override
    public void hideStatus() {
        super.hideStatus();
        // Marks the current page load as finished so the scroll listener can trigger the next one.
        mScrollListener.onLoadComplete();
    }

    @Override
    public void showLoading() {
        // 首页，显示整页
        if (pageIndex == 1) {
            super.showLoading();
        } else { // 非首页，底部
            showPageLoading();
        }
    }

    /**
     * A true argument means the network is available and hides the no-network view; false shows
     * it.
     */
    private void showNetworkTip(boolean display) {
        if (display) {
            mNoNetView.setVisibility(View.GONE);
        } else {
            mNoNetView.setVisibility(View.VISIBLE);
        }
    }

    private void performSearchStart() {
        // A new search always restarts at the first page, so onGetResult replaces rather than
        // appends.
        pageIndex = 1;
        performSearch();
    }

    private void performSearchMore() {
        // The page is raised first because performSearch sends pageIndex; if the request is not
        // sent it is lowered back, so 2 becomes 3 and returns to 2.
        pageIndex++;
        if (!performSearch()) {
            pageIndex--;
        }
    }

    private boolean performSearch() {
        // When checkNetToast returns false nothing is sent, and the false result tells
        // performSearchMore to undo its page increment.
        if (checkNetToast()) {
            // The keyword is read fresh from the input even for load-more, so text edited without
            // searching changes what later pages query.
            lastKeyword = mInput.getText().toString();
            // showLoading chooses full-page or bottom loading from pageIndex, so it must run after
            // the caller has set the page.
            showLoading();
            search(lastKeyword, pageIndex);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the row for one result; called for every result each time the list is rebuilt.
     */
    protected abstract ListItem createListItem(Result result);

    protected void reloadList() {
        // Change notifications are paused while the adapter is cleared and refilled, then sent
        // once at the end.
        mAdapter.setNotifyOnChange(false);
        mAdapter.clear();
        // A null list, which onGetResult can store, leaves the adapter empty.
        if (mResultList != null) {
            for (Result result : mResultList) {
                mAdapter.addItem(createListItem(result));
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @CoreClient(coreClientClass = ISearchClient.class)
    public void onGetSearchResult(CoreError error, List<Result> resultList) {
        // Receives results from the search core and forwards them unchanged to onGetResult.
        onGetResult(error, resultList);
    }

    protected final void onGetResult(CoreError error, List<Result> resultList) {
        // Status is cleared first on success and error alike, which also tells the scroll listener
        // the load is complete.
        hideStatus();
        if (error == null) {
            if (pageIndex == 1) {
                mResultList = resultList;
            } else if (mResultList == null) {
                mResultList = resultList;
            } else {
                mResultList.addAll(resultList);
            }
            reloadList();
            ImeUtil.hideIME(this);
        } else {
            if (pageIndex > 1) {
                // Undoes the load-more increment so the next scroll retries the same page; page 1
                // is never lowered.
                pageIndex--;
            }
            toast(R.string.str_network_not_capable);
        }
    }

    protected void search(String keyword) {
        // The default only logs; subclasses override it to start the real request.
        MLog.warn("Search", "you should implements search(String keyword)");
    }

    protected void search(String keyword, int pageIndex) {
        // Stores the page before delegating to search(String), which receives only the keyword.
        this.pageIndex = pageIndex;
        search(keyword);
    }

    protected String getKeyword() {
        return lastKeyword;
    }

    protected String getHint() {
        // Default hint text; an override returning null keeps whatever hint the input already has.
        return "请输入搜索关键字";
    }

    // 不声明受检异常地重新抛出原异常
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Empty before and during callbacks, so the anonymous watcher in initViews only implements
     * afterTextChanged.
     */
    private abstract class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * Gives the static onCreate body access to the superclass method, since super cannot be used
     * from a static context.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onResume() {
        super.onResume();
    }

    /**
     * Carries the activity, bundle and join point captured in onCreate; run ignores its arguments
     * and replays the stored onCreate body.
     */
    public static class AjcClosure1 extends AroundClosure
    {
        public AjcClosure1( Object[] freevars )
        {
            super(freevars);
        }

        @Override
        public Object run( Object[] args )
        {
            Object[] state = this.state;
            SearchActivity.onCreate_aroundBody0((SearchActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
            return null;
        }
    }

    /**
     * Same as AjcClosure1 for onResume, with state holding only the activity and the join point.
     */
    public static class AjcClosure3 extends AroundClosure
    {
        public AjcClosure3( Object[] freevars )
        {
            super(freevars);
        }

        @Override
        public Object run( Object[] args )
        {
            Object[] state = this.state;
            SearchActivity.onResume_aroundBody2((SearchActivity)state[0], (JoinPoint)state[1]);
            return null;
        }
    }

    /**
     * Same pattern for onClick, replaying the click body with the stored view.
     */
    public static class AjcClosure5 extends AroundClosure
    {
        public AjcClosure5( Object[] freevars )
        {
            super(freevars);
        }

        @Override
        public Object run( Object[] args )
        {
            Object[] state = this.state;
            SearchActivity.onClick_aroundBody4((SearchActivity)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
        }
    }
}
