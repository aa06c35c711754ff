/*
 * Lets the user pick games from the game library and save them as followed games. On create it
 * sets up a sticky-header list of every game, a separate search result list and a title bar whose
 * confirm text is enabled only while the active list has checked games. It then requests the
 * library. The result comes through updateAllGame, is posted to the handler, loaded into the main
 * adapter and copied into a local search index. Searches run against that index and report to
 * onSearchFinish, which fills the second adapter; isSearchMode decides which adapter refreshMode
 * and confirm read. onCreate, onDestroy, the click listeners and three Toast.show calls run
 * through AspectJ join points and closures, so each real body sits in a static method the closure
 * calls.
 */
package com.yy.mobile.ui.sydedex.channel;

import com.yy.mobile.ui.common.NoDataFragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.aop.ToastExceptionHook;
import com.yy.mobile.ui.widget.EditTextWithClear;
import com.yy.mobile.ui.widget.IndexScroller;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.ui.widget.stickyListHeaders.StickyListHeadersListView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.GameNewInfo;
import com.garvato.business.search.local.LocalSearchClient;
import com.garvato.business.search.local.LocalSearchable;
import com.garvato.business.search.local.LocalSearchCore;
import com.garvato.business.search.local.SearchIndexProvider;
import com.garvato.business.strategy.IProtocol;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;
import com.garvato.common.utils.SafeHandler;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.sydedex.api.MobileChannelApi;
import com.garvato.business.user.UserInfo;
import java.util.Iterator;
import org.aspectj.runtime.internal.AroundClosure;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;

public class AddFavorGameActivity extends BaseActivity {

    /**
     * Main list over addFavorGameAdapter; visible whenever isSearchMode is false.
     */
    StickyListHeadersListView listview;

    /**
     * Search result list over addSearchFavorGameAdapter; visible only in search mode.
     */
    private ListView mListviewSearch;

    /**
     * Letter index bound to the main adapter; its picks scroll listview through
     * IndexSelectedListener.
     */
    private IndexScroller indexScroller;

    /**
     * Its right text is the confirm button, enabled or disabled by refreshMode and onSearchFinish.
     */
    SimpleRightTextTitleBar mTitleBar;

    /**
     * Holds the full library; initSearchData copies from it, and confirm reads its checked games
     * outside search mode.
     */
    AddFavorGameAdapter addFavorGameAdapter;

    private TextView mTvSearch;

    EditTextWithClear mEditSearch;

    /**
     * Filled only by onSearchFinish with copies from the search index, so its check and disable
     * flags are separate from the main adapter's.
     */
    AddFavorGameAdapter addSearchFavorGameAdapter;

    /**
     * Chooses the visible list and whose checked games confirm sends; goSearch sets it to true and
     * SearchTextWatcher rewrites it on every edit.
     */
    boolean isSearchMode = false;

    /**
     * Container of the main list, shown when the library has games.
     */
    private RelativeLayout mRlGameList;

    /**
     * Shown in place of mRlGameList when the library comes back empty or null.
     */
    private TextView mTvNoDataPrompt;

    /**
     * Null until the first non-empty library reaches the handler; goSearch passes it to the search
     * as it stands.
     */
    private List<LocalSearchable> listForSearch;

    private static final String TAG = "AddFavorGameActivity";

    /**
     * Each static part is built once by initJoinPoints and paired with the current object and
     * arguments by Factory.makeJP.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint;
    private static JoinPoint.StaticPart onDestroyJoinPoint;
    private static JoinPoint.StaticPart saveToastJoinPoint;
    private static JoinPoint.StaticPart errorToastJoinPoint;

    static {
        // Runs at class load, so these parts are set before any onCreate, onDestroy or toast call
        // builds a join point from them.
        initJoinPoints();
    }

    /**
     * Receives messages only from updateAllGame: what 1 carries the non-empty library list, what 2
     * means nothing came back.
     */
    private Handler handler = new SafeHandler(this, new SafeHandler.MessageListener() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The same ArrayList updateAllGame got, with disable already set on games
                    // listed in the selectedGames extra.
                    List<GameNewInfo> list = (List<GameNewInfo>) msg.obj;
                    addFavorGameAdapter.setList(list);
                    mRlGameList.setVisibility(View.VISIBLE);
                    mTvNoDataPrompt.setVisibility(View.GONE);
                    // Must follow setList, because initSearchData builds the index from the
                    // adapter's list.
                    initSearchData();
                    break;
                case 2:
                    // The index is not rebuilt here, so listForSearch keeps its previous value.
                    mRlGameList.setVisibility(View.GONE);
                    mTvNoDataPrompt.setVisibility(View.VISIBLE);
                    break;
            }
        }
    });

    // Static join points for the woven onCreate/onDestroy executions and Toast.show calls.
    private static void initJoinPoints() {
        // One factory per class; each static part below records kind, signature and the int that
        // makeSJP takes.
        Factory factory = new Factory("AddFavorGameActivity.java", AddFavorGameActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.sydedex.channel.AddFavorGameActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 91);
        onDestroyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.sydedex.channel.AddFavorGameActivity",
                        "", "", "", "void"), 311);
        saveToastJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 464);
        errorToastJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 477);
    }

    /**
     * Around advice for the save toast. On API level 25 (Android 7.1) the toast is first passed to
     * ToastExceptionHook.hookToast. Then showSaveToastBody runs inside a try, so a throwable from
     * show is printed and not passed to updateSaveMyGame.
     */
    private static final void showSaveToastAdvice(AddFavorGameActivity activity, Toast toast, JoinPoint joinPoint,
            ToastExceptionHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        // The target is the toast given to makeJP, which is the same object passed in as toast.
        Toast targetToast = (Toast) proceedingJoinPoint.getTarget();
        if (Build.VERSION.SDK_INT == 25) {
            MLog.info("ToastExceptionHook",
                    "showToast() on android 7.1, hooktoast.TN.mHandler\uff0c add try catch to prevent badTokenException");
            hook.hookToast(targetToast);
        }
        MLog.info("ToastExceptionHook", "onToastShow");
        try {
            showSaveToastBody(activity, toast, proceedingJoinPoint);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Same steps as showSaveToastAdvice, but runs showErrorToastBody, so a failed error toast is
     * only printed.
     */
    private static final void showErrorToastAdvice(AddFavorGameActivity activity, Toast toast, JoinPoint joinPoint,
            ToastExceptionHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        Toast targetToast = (Toast) proceedingJoinPoint.getTarget();
        if (Build.VERSION.SDK_INT == 25) {
            MLog.info("ToastExceptionHook",
                    "showToast() on android 7.1, hooktoast.TN.mHandler\uff0c add try catch to prevent badTokenException");
            hook.hookToast(targetToast);
        }
        MLog.info("ToastExceptionHook", "onToastShow");
        try {
            showErrorToastBody(activity, toast, proceedingJoinPoint);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Real onCreate body, run when ActivityLifeHook proceeds through AjcClosure1. The adapters are
     * created before setOnSelectedPosListener and setAdapter receive them. The title bar is set up
     * before the library request, whose callbacks use mTitleBar.
     */
    static final void onCreate_aroundBody0(AddFavorGameActivity activity, Bundle savedInstanceState,
            JoinPoint joinPoint) {
        // A static method can't call super, so the superclass onCreate is reached through
        // super$onCreate and runs before setContentView.
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_add_favor_game);

        activity.mTvSearch = (TextView) activity.findViewById(R.id.tv_search);
        activity.mEditSearch = (EditTextWithClear) activity.findViewById(R.id.edit_search);
        // Each listener keeps the activity and calls back into goSearch or refreshMode.
        activity.mTvSearch.setOnClickListener(new SearchClickListener(activity));
        activity.mEditSearch.addTextChangedListener(new SearchTextWatcher(activity));
        activity.mEditSearch.setOnEditorActionListener(new SearchActionListener(activity));

        activity.listview = (StickyListHeadersListView) activity.findViewById(R.id.listview);
        activity.mListviewSearch = (ListView) activity.findViewById(R.id.listview_search);
        activity.mRlGameList = (RelativeLayout) activity.findViewById(R.id.rl_game_list);
        activity.mTvNoDataPrompt = (TextView) activity.findViewById(R.id.tv_no_data_prompt);

        activity.addFavorGameAdapter = new AddFavorGameAdapter(activity);
        activity.listview.setAdapter(activity.addFavorGameAdapter);
        activity.listview.setOnItemClickListener(new GameListItemClickListener(activity));

        activity.indexScroller = (IndexScroller) activity.findViewById(R.id.index_scroller);
        // The scroller gets the main adapter and reports picked positions to
        // IndexSelectedListener, which moves listview.
        activity.indexScroller.setOnSelectedPosListener(new IndexSelectedListener(activity),
                activity.addFavorGameAdapter);

        activity.addSearchFavorGameAdapter = new AddFavorGameAdapter(activity);
        activity.mListviewSearch.setAdapter(activity.addSearchFavorGameAdapter);

        activity.mListviewSearch.setOnItemClickListener(new SearchResultItemClickListener(activity));
        activity.initTitleBar();

        // Shows loading and queries the library; the answer comes back through updateAllGame or
        // one of its failure callbacks.
        activity.requestAllGames();
        // Paired with unInit in onDestroy_aroundBody2.
        CoreLocator.get(LocalSearchCore.class).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The join point carries this as both this and target, plus the bundle; AjcClosure1
            // unpacks the same three values in the order of args.
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new AddFavorGameActivity.AjcClosure1(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // rethrow$ lets a checked throwable from the advice leave onCreate without being
            // declared.
            throw rethrow$(throwable);
        }
    }

    /**
     * Non-empty results replace the search adapter's contents and clear check marks. Games in the
     * "selectedGames" extra are disabled so they can't be picked again. A null or empty result
     * empties the search list, disables confirm and puts a no-match fragment in the status area.
     */
    @CoreClient(coreClientClass = LocalSearchClient.class)
    public void onSearchFinish(List<LocalSearchable> list) {
        if (!FP.empty(list)) {
            MLog.debug(this, String.valueOf(list.size()));
            addSearchFavorGameAdapter.clear();
            hideStatus();
            for (LocalSearchable searchItem : list) {
                // The cast holds because the index is built only from GameNewInfo copies in
                // initSearchData.
                GameNewInfo gameNewInfo = (GameNewInfo) searchItem;
                // Each result starts unchecked. These are index copies, so clearing check leaves
                // the main list's selection as it was.
                gameNewInfo.check = false;
                addSearchFavorGameAdapter.addItem(gameNewInfo);
            }
            // Ids in the extra are compared with gamesLibraryId; the inner break stops at the
            // first match, and matched games can't be picked again.
            List<String> selectedGames = getIntent().getStringArrayListExtra("selectedGames");
            if (selectedGames != null && selectedGames.size() > 0) {
                for (GameNewInfo gameNewInfo : addSearchFavorGameAdapter.getList()) {
                    for (String selectedGame : selectedGames) {
                        if (gameNewInfo.gamesLibraryId.equals(selectedGame)) {
                            gameNewInfo.disable = true;
                            break;
                        }
                    }
                }
                addSearchFavorGameAdapter.notifyDataSetChanged();
            }
        } else {
            addSearchFavorGameAdapter.clear();
            addSearchFavorGameAdapter.notifyDataSetChanged();
            // With no results there is nothing to confirm.
            mTitleBar.getRightText().setEnabled(false);
            View statusLayout = findViewById(R.id.status_layout);
            if (statusLayout.getId() != 0) {
                //空数据
                NoDataFragment statusFragment = NoDataFragment.newInstance(R.drawable.icon_mobile_channel_bear, "没有匹配的游戏");
                // Puts the no-match fragment into status_layout under STATUS_TAG.
                // commitAllowingStateLoss lets the commit go through even after the activity state
                // has been saved.
                getSupportFragmentManager().beginTransaction().replace(statusLayout.getId(),
                        statusFragment, "STATUS_TAG")
                        .commitAllowingStateLoss();
            }
        }
    }

    /**
     * Keeps the screen in line with isSearchMode: exactly one list is visible, and confirm is
     * enabled only if that list's adapter has checked games. Example: two games are checked in the
     * main list and none in the results; entering search mode disables confirm, and leaving it
     * enables confirm again.
     */
    final void refreshMode() {
        // Clears any loading or no-match status first, so the chosen list is not covered.
        hideStatus();
        if (isSearchMode) {
            //搜索模式下
            listview.setVisibility(View.GONE);
            mListviewSearch.setVisibility(View.VISIBLE);
            int count = addSearchFavorGameAdapter.getSelectedFavorGameList().size();
            if (count > 0) {
                mTitleBar.getRightText().setEnabled(true);
            } else {
                mTitleBar.getRightText().setEnabled(false);
            }
        } else {
            listview.setVisibility(View.VISIBLE);
            mListviewSearch.setVisibility(View.GONE);
            int count = addFavorGameAdapter.getSelectedFavorGameList().size();
            if (count > 0) {
                mTitleBar.getRightText().setEnabled(true);
            } else {
                mTitleBar.getRightText().setEnabled(false);
            }
        }

    }

    /**
     * Used at start and by the retry listener; each result callback calls hideStatus to end the
     * loading state.
     */
    final void requestAllGames() {
        showLoading();
        CoreManager.getCore(IProtocol.class).queryAllGamesLibrary();
    }

    /**
     * Copies each library game into a new GameNewInfo with id set to its position in the main
     * list. Example: the third game gets id 2. Only id, gamesLibraryId, gameName and pingyin are
     * copied, so search items don't share check or disable state with the main list.
     */
    private void initSearchData() {
        List<GameNewInfo> list = addFavorGameAdapter.getList();
        listForSearch = new ArrayList<LocalSearchable>();
        for (int i = 0; i < list.size(); i++) {
            GameNewInfo gameNewInfo = list.get(i);
            GameNewInfo item = new GameNewInfo();
            item.id = i;
            item.gamesLibraryId = gameNewInfo.gamesLibraryId;
            item.gameName = gameNewInfo.gameName;
            item.pingyin = gameNewInfo.pingyin;
            listForSearch.add(item);
        }

        // Both the game name and pingyin are indexed, so a query can match either one.
        CoreLocator.get(LocalSearchCore.class).buildSearchIndex(listForSearch, new SearchIndexProvider() {
            @Override
            public void onBuildSearchIndex(LocalSearchable item, LocalSearchCore indextool) {
                GameNewInfo newInfo = (GameNewInfo) item;
                indextool.addStringIndex(newInfo.gameName, newInfo);
                indextool.addStringIndex(newInfo.pingyin, newInfo);
            }
        });
    }

    /**
     * Empty text does nothing. Otherwise search mode is entered first, so the search list is
     * showing when the results reach onSearchFinish.
     */
    final void goSearch() {
        String toSearch = mEditSearch.getText().toString();
        if (!StringUtils.isEmpty(toSearch)) {
            isSearchMode = true;
            refreshMode();
            CoreLocator.get(LocalSearchCore.class).search(listForSearch, toSearch);
        }
    }

    /**
     * Real onDestroy body, run by AjcClosure3; it ends the search core that onCreate_aroundBody0
     * started.
     */
    static final void onDestroy_aroundBody2(AddFavorGameActivity activity, JoinPoint joinPoint) {
        activity.super$onDestroy();

        CoreLocator.get(LocalSearchCore.class).unInit();
    }

    @Override
    protected void onDestroy() {
        try {
            // Unlike onCreate there are no arguments, so the closure state holds only this and the
            // join point.
            JoinPoint joinPoint = Factory.makeJP(onDestroyJoinPoint, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, joinPoint};
            hook.onDestroyAspect(this, new AddFavorGameActivity.AjcClosure3(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Confirm starts disabled because nothing is checked yet.
     */
    private void initTitleBar() {
        mTitleBar = (SimpleRightTextTitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitlte("添加游戏");
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new TitleBackClickListener(this));
        mTitleBar.setRightText("确定", new ConfirmClickListener(this));
        mTitleBar.getRightText().setEnabled(false);
    }

    /**
     * Called with the library. Games whose gamesLibraryId is in the selectedGames extra are
     * disabled in place. The list is then posted to the handler instead of touching the views
     * here. Null or empty results post what 2, which shows the no-data prompt.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateAllGame(ArrayList<GameNewInfo> result) {
        hideStatus();
        if (null != result && result.size() > 0) {
            List<String> selectedGames = getIntent().getStringArrayListExtra("selectedGames");
            if (selectedGames != null && selectedGames.size() > 0) {
                for (GameNewInfo gameNewInfo : result) {
                    for (String selectedGame : selectedGames) {
                        // A null gamesLibraryId in the result would throw here, because equals is
                        // called on it.
                        if (gameNewInfo.gamesLibraryId.equals(selectedGame)) {
                            gameNewInfo.disable = true;
                            break;
                        }
                    }
                }
            }
            Message message = Message.obtain();
            message.what = 1;
            message.obj = result;
            handler.sendMessage(message);
        } else {
            Message message = Message.obtain();
            message.what = 2;
            handler.sendMessage(message);
        }

    }

    /**
     * Failure and error are handled the same way: the status area switches to the network error
     * view.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateAllGameFail() {
        hideStatus();
        showNetworkErr();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateAllGameError() {
        hideStatus();
        showNetworkErr();
    }

    /**
     * Retry listener for the load status view; a tap re-runs requestAllGames.
     */
    @Override
    public View.OnClickListener getLoadListener() {
        return new RetryClickListener(this);
    }

    /**
     * Save succeeded: the toast goes through showSaveToastAdvice, then the screen closes.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateSaveMyGame() {
        hideStatus();
        Toast toast = Toast.makeText(this, "关注游戏成功!", Toast.LENGTH_SHORT);
        JoinPoint joinPoint = Factory.makeJP(saveToastJoinPoint, this, toast);
        // The join point is passed twice, once as JoinPoint and once cast to ProceedingJoinPoint,
        // because the advice reads its target.
        showSaveToastAdvice(this, toast, joinPoint, ToastExceptionHook.aspectOf(), (ProceedingJoinPoint) joinPoint);

        finish();
    }

    private static final void showSaveToastBody(AddFavorGameActivity activity, Toast toast, JoinPoint joinPoint) {
        toast.show();
    }

    /**
     * The server message is shown with toast(msg), without the toast advice; the screen stays
     * open.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateSaveMyGameFail(String msg) {
        hideStatus();
        toast(msg);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateSaveMyGameError() {
        hideStatus();
        // Unlike success, the screen stays open so the user can confirm again.
        Toast toast = Toast.makeText(this, "关注游戏异常,请稍后再试!", Toast.LENGTH_SHORT);
        JoinPoint joinPoint = Factory.makeJP(errorToastJoinPoint, this, toast);
        showErrorToastAdvice(this, toast, joinPoint, ToastExceptionHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void showErrorToastBody(AddFavorGameActivity activity, Toast toast, JoinPoint joinPoint) {
        toast.show();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throwing through the unchecked type parameter lets any throwable escape unchanged; the
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * These wrappers let the static body methods reach the superclass onCreate and onDestroy.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }

    /**
     * Confirm button: after click filtering it checks the selection and login, then sends one save
     * request for every checked game.
     */
    static class ConfirmClickListener implements View.OnClickListener {
        final AddFavorGameActivity activity;

        ConfirmClickListener(AddFavorGameActivity addFavorGameActivity) {
            super();
            activity = addFavorGameActivity;
        }

        /**
         * Same toast advice as the activity's: hooks the toast on API level 25 and prints any
         * throwable from show.
         */
        private static final void showToastAdvice(ConfirmClickListener listener, Toast toast, JoinPoint joinpoint, ToastExceptionHook toastexceptionhook,
                                                  ProceedingJoinPoint proceedingjoinpoint) {
            Toast targetToast = (Toast) proceedingjoinpoint.getTarget();
            if (Build.VERSION.SDK_INT == 25) {
                MLog.info("ToastExceptionHook", "showToast() on android 7.1, hooktoast.TN.mHandler\uFF0C add try catch to prevent badTokenException");
                toastexceptionhook.hookToast(targetToast);
            }
            MLog.info("ToastExceptionHook", "onToastShow");
            try {
                showToastBody(listener, toast, proceedingjoinpoint);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        private static final void showToastBody(ConfirmClickListener listener, Toast toast, JoinPoint joinpoint) {
    		toast.show();
        }


        private static void initJoinPoints() {
    		Factory factory = new Factory("AddFavorGameActivity.java", ConfirmClickListener.class);
    		// Built before onClick can run, because the static block that calls this method sits
    		// below the two fields.
    		showToastJoinPoint = factory.makeSJP("method-call",factory.makeMethodSig("1","show","android.widget.Toast","","","","void"),337);
    		onClickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.yy.mobile.ui.sydedex.channel.AddFavorGameActivity$ConfirmClickListener","android.view.View","v","","void"),330);
    	}
        private static JoinPoint.StaticPart showToastJoinPoint;
        private static JoinPoint.StaticPart onClickJoinPoint;
    	static {
    		initJoinPoints();
    	}

        /**
         * The body runs only if ClickEventHook.clickFilterHook proceeds with the closure; the
         * array order is the one AjcClosure3.run unpacks.
         */
        public void onClick( View view) {
            JoinPoint joinpoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            ClickEventHook.aspectOf().clickFilterHook(view,
                                                      new ConfirmClickListener.AjcClosure3(
                                                      new Object[] {
                                                          this, view, joinpoint
                                                      }
                                                      ).linkClosureAndJoinPoint(69648));
        }

        static  final void onClick_aroundBody2(ConfirmClickListener listener, View view, JoinPoint joinpoint) {
            List list;
            // The list is read from the adapter that matches the current mode, as in refreshMode.
            if (listener.activity.isSearchMode) {
                list = listener.activity.addSearchFavorGameAdapter.getSelectedFavorGameList();
            } else {
                list = listener.activity.addFavorGameAdapter.getSelectedFavorGameList();
            }
            // No checked games: shows a prompt toast and sends nothing.
            if (list == null || list.size() <= 0) {
                Toast toast = Toast.makeText(listener.activity.getContext(), "\u8BF7\u9009\u62E9\u8981\u5173\u6CE8\u7684\u6E38\u620F", Toast.LENGTH_SHORT);
                JoinPoint toastJoinPoint = Factory.makeJP(showToastJoinPoint, listener, toast);
                showToastAdvice(listener, toast, toastJoinPoint, ToastExceptionHook.aspectOf(), (ProceedingJoinPoint) toastJoinPoint);
                return;
            }
            // A login check alone is not enough; a null cached user info also opens the login
            // dialog, because userId is read from it below.
            if (!listener.activity.isLogined()) {
                listener.activity.showLoginDialog();
                return;
            }
            UserInfo userinfo = CoreManager.getUserCore().getCacheLoginUserInfo();
            if (userinfo == null) {

                listener.activity.showLoginDialog();
                return;
            }
            if (list == null || list.size() <= 0) {
                return;
            }
            // Builds a JSON array with one entry per selected game
            StringBuilder stringbuilder = new StringBuilder();
            stringbuilder.append("[");
            // flag marks the first element, so only later elements get a leading comma. Example:
            // games a and b with uid 7 give [{"gamesLibraryId": "a","opType": "0","uid":
            // "7"},{"gamesLibraryId": "b","opType": "0","uid": "7"}].
            boolean flag = true;
            Iterator iterator = list.iterator();


            GameNewInfo gamenewinfo;
            // The loop only ends through the break when the iterator has no more games.
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                gamenewinfo = (GameNewInfo) iterator.next();
                if (flag) {
                    flag = false;
                    stringbuilder.append("{");
                } else {
                    stringbuilder.append(",{");
                }
                stringbuilder.append((new StringBuilder()).append("\"gamesLibraryId\": \"")
                                     .append(gamenewinfo.gamesLibraryId).append("\",").toString());
                stringbuilder.append("\"opType\": \"0\",");
                stringbuilder.append((new StringBuilder()).append("\"uid\": \"")
                                     .append(userinfo.userId)
                                     .append("\"").toString());
                stringbuilder.append("}");

            } while (true);
            stringbuilder.append("]");
            // Loading stays until one of the updateSaveMyGame callbacks calls hideStatus.
            listener.activity.showLoading();
            CoreManager.getClient(MobileChannelApi.class).saveMyGame(stringbuilder.toString(), 0);
            return;
        }

        /**
         * Closure that ClickEventHook runs to carry out the confirm click body.
         */
        public static class AjcClosure3 extends AroundClosure {
        	public AjcClosure3(Object[] args) {
        		super(args);
        	}

        	/**
        	 * Runs the confirm click body. The cast order must match the array built in
        	 * ConfirmClickListener.onClick.
        	 */
        	public Object run(Object[] args) {
        		Object[] state = this.state;
        		ConfirmClickListener.onClick_aroundBody2((ConfirmClickListener)state[0],(View)state[1],(org.aspectj.lang.JoinPoint)state[2]);
        		return null;
        	}
        }
    }

    /**
     * Retry target of the network error view; after click filtering it requests the library again.
     */
    static class RetryClickListener implements View.OnClickListener {
    	final AddFavorGameActivity activity;
    	RetryClickListener(AddFavorGameActivity addFavorGameActivity) {
    		super();
    		activity = addFavorGameActivity;
    	}

    	public void onClick( View view) {
    		JoinPoint joinpoint = Factory.makeJP(onClickJoinPoint, this, this, view);
    		ClickEventHook.aspectOf().clickFilterHook(view,
    			new RetryClickListener.AjcClosure1(
    			new Object[] {
    				this, view, joinpoint
    			}
    		).linkClosureAndJoinPoint(69648));
    	}

    	private static JoinPoint.StaticPart onClickJoinPoint;
    	static {
    		Factory factory = new Factory("AddFavorGameActivity.java", RetryClickListener.class);
    		onClickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.yy.mobile.ui.sydedex.channel.AddFavorGameActivity$RetryClickListener","android.view.View","view","","void"),456);
    	}


    	/**
    	 * Calls requestAllGames, which shows loading again before the query.
    	 */
    	static  final void onClick_aroundBody0(RetryClickListener listener, View view, JoinPoint joinpoint) {
    		listener.activity.requestAllGames();
    	}

        /**
         * Closure that ClickEventHook runs to carry out the retry body, taking the listener, view
         * and join point in that order.
         */
        public static class AjcClosure1 extends AroundClosure {
        	public AjcClosure1(Object[] args) {
        		super(args);
        	}

        	/**
        	 * Runs the retry click body. State holds the listener, view and join point in the order built
        	 * in RetryClickListener.onClick.
        	 */
        	public Object run(Object[] args) {
        		Object[] state = this.state;
        		RetryClickListener.onClick_aroundBody0((RetryClickListener)state[0],(View)state[1],(org.aspectj.lang.JoinPoint)state[2]);
        		return null;
        	}
        }
    }

    /**
     * Listener of the search button (tv_search). Once click filtering passes, it searches the loaded
     * games for the text in the search box.
     */
    static class SearchClickListener implements View.OnClickListener {
    	final AddFavorGameActivity activity;
    	SearchClickListener(AddFavorGameActivity addFavorGameActivity) {
    		super();
    		activity = addFavorGameActivity;
    	}

    	/**
    	 * Same filtering path as the other click listeners; the search runs only if
    	 * clickFilterHook proceeds.
    	 */
    	public void onClick( View view) {
    		JoinPoint joinpoint = Factory.makeJP(onClickJoinPoint, this, this, view);
    		ClickEventHook.aspectOf().clickFilterHook(view,
    			new SearchClickListener.AjcClosure1(
    			new Object[] {
    				this, view, joinpoint
    			}
    		).linkClosureAndJoinPoint(69648));
    	}

    	private static JoinPoint.StaticPart onClickJoinPoint;
    	static {
    		Factory factory = new Factory("AddFavorGameActivity.java", SearchClickListener.class);
    		onClickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.yy.mobile.ui.sydedex.channel.AddFavorGameActivity$SearchClickListener","android.view.View","view","","void"),187);
    	}


    	/**
    	 * Search-button clicks and the keyboard search action both end up in goSearch.
    	 */
    	static  final void onClick_aroundBody0(SearchClickListener listener, View view, JoinPoint joinpoint) {
    		listener.activity.goSearch();
    	}

        public static class AjcClosure1 extends AroundClosure {
        	public AjcClosure1(Object[] args) {
        		super(args);
        	}

        	/**
        	 * Runs the search-button click body of SearchClickListener. State holds the listener, view
        	 * and join point, in that order.
        	 */
        	public Object run(Object[] args) {
        		Object[] state = this.state;
        		SearchClickListener.onClick_aroundBody0((SearchClickListener)state[0],(View)state[1],(org.aspectj.lang.JoinPoint)state[2]);
        		return null;
        	}
        }
    }

    /**
     * Watcher of the search box: typing into an empty box enters search mode, editing a query shows
     * the full list again until the next search.
     */
    static class SearchTextWatcher implements TextWatcher {
        final AddFavorGameActivity activity;

        SearchTextWatcher(AddFavorGameActivity addFavorGameActivity) {
            activity = addFavorGameActivity;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The check sees the text before the edit. Example: with "ab" in the box, typing c
            // gives false, so the full list shows until the next search. Typing into an empty box
            // gives true, which shows the search list before any results have arrived.
            activity.isSearchMode = TextUtils.isEmpty(s);
            activity.refreshMode();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * The keyboard's search key searches, as the search button does.
     */
    static class SearchActionListener implements TextView.OnEditorActionListener {
        final AddFavorGameActivity activity;

        SearchActionListener(AddFavorGameActivity addFavorGameActivity) {
            activity = addFavorGameActivity;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Other editor actions return false and get their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                activity.goSearch();
                return true;
            }
            return false;
        }
    }

    /**
     * A tap on a game of the full list checks or unchecks it; confirm follows the selection.
     */
    static class GameListItemClickListener implements AdapterView.OnItemClickListener {
        final AddFavorGameActivity activity;

        GameListItemClickListener(AddFavorGameActivity addFavorGameActivity) {
            activity = addFavorGameActivity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The adapter toggles the game at the tapped position; refreshMode then enables or
            // disables confirm to match the selection.
            activity.addFavorGameAdapter.checkMultiFavorGame(position);
            activity.refreshMode();
        }
    }

    /**
     * Jumps the full list to the first game of the letter picked on the index scroller.
     */
    static class IndexSelectedListener implements IndexScroller.OnSelectedPosListener {
        final AddFavorGameActivity activity;

        IndexSelectedListener(AddFavorGameActivity addFavorGameActivity) {
            activity = addFavorGameActivity;
        }

        @Override
        public void onReached(int index) {
            // The scroller's index is used directly as the list position.
            activity.listview.setSelection(index);
        }
    }

    /**
     * A tap on a search result checks or unchecks it; confirm follows the selection.
     */
    static class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
        final AddFavorGameActivity activity;

        SearchResultItemClickListener(AddFavorGameActivity addFavorGameActivity) {
            activity = addFavorGameActivity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position refers to the search adapter, whose items are index copies, so the main
            // list's checks don't change.
            activity.addSearchFavorGameAdapter.checkMultiFavorGame(position);
            activity.refreshMode();
        }
    }

    /**
     * The title bar's back button closes the screen.
     */
    static class TitleBackClickListener implements View.OnClickListener {
        final AddFavorGameActivity activity;

        TitleBackClickListener(AddFavorGameActivity addFavorGameActivity) {
            activity = addFavorGameActivity;
        }

        @Override
        public void onClick(View view) {
            activity.finish();
        }
    }

    /**
     * Closure that ActivityLifeHook runs to carry out onCreate_aroundBody0.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        public Object run(Object[] args) {
            Object[] state = this.state;
            // The casts follow the args array built in onCreate: activity, bundle, join point.
            AddFavorGameActivity.onCreate_aroundBody0((AddFavorGameActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Closure that ActivityLifeHook runs to carry out onDestroy_aroundBody2.
     */
    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] args) {
            super(args);
        }

        /**
         * Unpacks activity and join point in the order onDestroy stored them.
         */
        public Object run(Object[] args) {
            Object[] state = this.state;
            AddFavorGameActivity.onDestroy_aroundBody2((AddFavorGameActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}
