/*
 * Lets the user pick one or more server areas for a game from a paged pull-to-refresh list. It
 * then passes the choice on in one of three ways, chosen by the extras read in onCreate: when
 * requestPage is 1002 the ids are saved through IProtocol.saveBindGame; in edit mode names and ids
 * go back as result 201; otherwise CreateMobileChannelActivity is started with them. The same
 * choice runs from the done button and from onActivityResult after a search adds one more area.
 * Pages arrive through the ISydeDexClient callbacks, which update curPage and isLastPage.
 * onCreate, onDestroy and each Toast.show pass through AspectJ around advice, whose bodies live in
 * the static _aroundBody methods.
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
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.EndlessListScrollListener;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.ServerAreaInfo;
import com.garvato.business.sydedex.api.MobileChannelApi;
import com.garvato.business.strategy.IProtocol;
import app.core.CoreClient;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectServerAreaActivity extends BaseActivity {

	/**
	 * Intent extra holding a string list of area ids; matching rows are marked selected when the
	 * first page arrives.
	 */
	public final static String PARAM_SELECT_SERVER_AREA_ID = "selectedServerAreaId";
	/**
	 * Same value as the literal 201 passed to setResult in edit mode, both here and in the
	 * done-button listener.
	 */
	public final static int RESULT_CODE_RETURN_SELECTED_SERVER_AREA = 201;
	/**
	 * Request code for the search screen opened from the search bar. onActivityResult acts only on
	 * this code paired with result 301.
	 */
	public final static int REQUEST_CODE_SEARCH_SERVER_AERA = 210;
	public static final String PARAM_GAME_ID = "gameId";
	public static final String PARAM_GAME_NAME = "gameName";
	public static final String PARAM_EDIT_MODE = "editMode";

	/**
	 * Static initializers run in textual order. These null assignments therefore run before the
	 * static block near the end of the class, and ajc$preClinit then fills them in.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	private static JoinPoint.StaticPart ajc$tjp_1 = null;
	private static JoinPoint.StaticPart ajc$tjp_2 = null;
	private static JoinPoint.StaticPart ajc$tjp_3 = null;
	private static JoinPoint.StaticPart ajc$tjp_4 = null;
	private static JoinPoint.StaticPart ajc$tjp_5 = null;

	private PullToRefreshListView mListView;
	private RelativeLayout mRlSearchBar;
	private SimpleRightTextTitleBar mTitleBar;

	/**
	 * Read from PARAM_EDIT_MODE in onCreate. It has package access because the done-button
	 * listener class also reads it.
	 */
	boolean isEditMode = false;

	/**
	 * Holds the rows and their selection state. The done-button listener and onActivityResult both
	 * read getSelectedItems from it.
	 */
	SelectBindServerAreaAdapter mMyChannelAdapter;

	/**
	 * Loads later pages as the list scrolls toward its end; every page or failure callback calls
	 * onLoadComplete on it.
	 */
	private EndlessListScrollListener mEndlessListScrollListener;

	String gameId;

	String gameName;

	/**
	 * Taken from the REQUEST_PAGE extra, 0 when absent. A value of 1002 sends both completion
	 * paths through saveBindGame.
	 */
	int requestPage = 0;

	/**
	 * The last page already shown. It is reset to 1 on pull-down and advances only when a later
	 * page arrives.
	 */
	private int curPage = 1;

	private int pageSize = 10;

	/**
	 * Set by each page callback. It starts true, so shouldLoadData refuses endless-scroll loads
	 * until the first page has answered.
	 */
	private boolean isLastPage = true;

	private static final String TAG = "SelectServerAreaActivity";

	/**
	 * Handles the return from the search screen. The picked area is added after the adapter's
	 * selected items, and the combined lists go through the same three-way choice as the done
	 * button. Any other request or result code is only logged.
	 */
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		MLog.info(TAG, ">>>>>>>>>>>>>>>>> requestCode=" + requestCode);
		MLog.info(TAG, ">>>>>>>>>>>>>>>>> resultCode=" + resultCode);
		if (REQUEST_CODE_SEARCH_SERVER_AERA == requestCode && 301 == resultCode) {
			List<ServerAreaInfo> serverAreas = mMyChannelAdapter.getSelectedItems();
			ArrayList<String> serverAreaNames = new ArrayList<String>();
			ArrayList<String> serverAreaIds = new ArrayList<String>();
			for (ServerAreaInfo ga : serverAreas) {
				serverAreaNames.add(ga.name);
				serverAreaIds.add(ga.areaId);
			}
			// This branch expects data to be non-null whenever the result code is 301.
			String serverArea = data.getStringExtra("serverArea");
			String serverAreaId = data.getStringExtra("serverAreaId");
			// Added last: with areas a1 and a2 ticked, the lists become [a1, a2, searched]. The
			// code does not check whether the searched area is already among them.
			serverAreaNames.add(serverArea);
			serverAreaIds.add(serverAreaId);

			if (requestPage == 1002) {
				// opened to bind a game: save the selection directly
				saveBindGame(serverAreaIds);
			} else if (isEditMode) {
				// In edit mode, the caller receives both lists and this screen closes.
				Intent intent = new Intent();
				intent.putStringArrayListExtra("serverAreaList", serverAreaNames);
				intent.putStringArrayListExtra("serverAreaIdList", serverAreaIds);
				setResult(201, intent);
				finish();
			} else {
				Intent intent = new Intent(getContext(), CreateMobileChannelActivity.class);
				// SINGLE_TOP with CLEAR_TOP reuses an existing CreateMobileChannelActivity in the
				// task and clears the activities above it.
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("op", "add");
				intent.putExtra(PARAM_GAME_ID, gameId);
				intent.putExtra(PARAM_GAME_NAME, gameName);
				intent.putStringArrayListExtra("serverAreaList", serverAreaNames);
				intent.putStringArrayListExtra("serverAreaIdList", serverAreaIds);
				NavigationUtils.slideStartActivity(getContext(), intent);
				finish();
			}
		}
	}

	/**
	 * Wires the back button to finish the screen and the done text to the listener that collects
	 * the selection. onCreate calls this after setContentView, so findViewById can locate the bar.
	 */
	private void initTitleBar() {
		mTitleBar = (SimpleRightTextTitleBar) findViewById(R.id.title_bar);
		mTitleBar.setTitlte("绑定区服");
		mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new SelectServerAreaActivity$2(this));
		mTitleBar.setRightText("完成", new SelectServerAreaActivity$3(this));
	}

	/**
	 * Builds a one-element JSON array by string concatenation and sends it with the current
	 * channel's topSid. With gameId g1 and ids a and b, the array holds two gameAreaId objects. A
	 * null or empty list leaves out the gameAreaIds key, giving [{"gamesLibraryId":"g1"}]. The
	 * outcome arrives later through updateSaveBindGame, updateSaveBindGameFail or
	 * updateSaveBindGameError.
	 */
	final void saveBindGame(final List<String> serverAreaIds) {
		final ChannelInfo channelInfoSelf = CoreManager.getChannelCore().getCurrentChannelInfo();
		StringBuilder sb = new StringBuilder();

		// [{"gamesLibraryId":"<id>","gameAreaIds":[{"gameAreaId":"<id>"},...]}]
		sb.append("[");
		sb.append("{");
		sb.append("\"gamesLibraryId\":");
		sb.append("\"");
		sb.append(gameId);
		sb.append("\"");

		if (serverAreaIds != null && serverAreaIds.size() > 0) {
			sb.append(",\"gameAreaIds\":");

			sb.append("[");
			// isFirst puts a comma before every object except the first, so the array never ends
			// with a trailing comma.
			boolean isFirst = true;
			for (String s : serverAreaIds) {
				if (isFirst) {
					isFirst = false;
					sb.append("{");
				} else {
					sb.append(",{");
				}

				sb.append("\"gameAreaId\":");
				sb.append("\"");
				sb.append(s);
				sb.append("\"");
				sb.append("}");
			}
			sb.append("]");
		}
		sb.append("}");
		sb.append("]");

		IProtocol strategyMgr = CoreManager.getCore(IProtocol.class);
		// Concatenating with an empty string turns topSid into the string form that saveBindGame
		// takes.
		strategyMgr.saveBindGame(channelInfoSelf.topSid + "", sb.toString());

	}

	/**
	 * Sets up pull-down refresh, row toggling and endless scrolling, then asks for page 1. The
	 * reply arrives in notifyGameAreaByGameList.
	 */
	private void initListView() {
		mListView = (PullToRefreshListView) findViewById(R.id.server_area_list);
		mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mListView.setScrollingWhileRefreshingEnabled(true);

		mMyChannelAdapter = new SelectBindServerAreaAdapter(this, R.layout.select_bind_server_area_list_item);

		mListView.setAdapter(mMyChannelAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

				// The pull-to-refresh list places a header row before the adapter's items, so the
				// click position is shifted down by one to get the adapter index.
				mMyChannelAdapter.checkMultiItems(position - 1);

			}
		});
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
				// Pull-down starts again from page 1 with the same arguments as the initial
				// request at the end of this method.
				curPage = 1;
				CoreManager.getCore(MobileChannelApi.class).queryGameAreaByGameList(gameId, "", curPage, true, 100);
			}

			// Left empty: the mode set above allows pulling only from the start.
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {

			}
		});

		mEndlessListScrollListener = new EndlessListScrollListener((StatusLayout) findViewById(R.id.status_container));
		mEndlessListScrollListener.setListener(new EndlessListScrollListener.EndlessListener() {
			@Override
			public void onLoadData() {
				// The next page is requested; curPage is advanced only when that page arrives.
				CoreManager.getCore(MobileChannelApi.class).queryGameAreaByGameList(gameId, "", curPage + 1, false, 100);

			}

			@Override
			public boolean shouldLoadData() {
				// Loads only when more pages exist and the network is up. When it refuses,
				// onLoadComplete is still posted 500 ms later, so the listener is told the load
				// ended even though none ran.
				boolean isEnable = !isLastPage && isNetworkAvailable();
				if (!isEnable) {
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							mEndlessListScrollListener.onLoadComplete();
						}
					}, 500);
				}
				return isEnable;
			}
		});

		mListView.setOnScrollListener(mEndlessListScrollListener);
		// Relies on gameId, which onCreate sets before calling initListView.
		CoreManager.getCore(MobileChannelApi.class).queryGameAreaByGameList(gameId, "", 1, true, 100);

	}

	/**
	 * Receives each page. Both loading indicators stop first, whichever request produced the page.
	 * A first page replaces the list, or shows NoDataFragment in the status container when empty.
	 * A later page is appended and advances curPage: after pages 1 and 2, curPage is 2 and the
	 * next scroll asks for 3.
	 */
	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void notifyGameAreaByGameList(String gameId, boolean isLastPage, boolean isFirstPage, ArrayList<ServerAreaInfo> areas) {

		this.isLastPage = isLastPage;
		mListView.onRefreshComplete();
		mEndlessListScrollListener.onLoadComplete();
		if (isFirstPage) {

			if (areas == null || areas.size() == 0) {
				final View layout = findViewById(R.id.status_container);
				// commitAllowingStateLoss lets the fragment swap go through even if the activity
				// state was already saved when the reply came.
				NoDataFragment noDataFragment = NoDataFragment.newInstance(R.drawable.icon_mobile_channel_bear, "亲,该游戏手频暂未设置区服哦");
				noDataFragment.setListener(getLoadListener());
				getSupportFragmentManager()
						.beginTransaction()
						.replace(layout.getId(), noDataFragment, "STATUS_TAG")
						.commitAllowingStateLoss();

			} else {
				// 显示已选过
				for (ServerAreaInfo gameServerArea : areas) {
					// Ids passed in through PARAM_SELECT_SERVER_AREA_ID mark matching rows before
					// setList, so earlier choices show as ticked. When the extra is missing, rows
					// stay as delivered.
					ArrayList<String> selectSids = getIntent().getStringArrayListExtra(PARAM_SELECT_SERVER_AREA_ID);

					if (selectSids != null) {
						for (String serverAreaId : selectSids) {
							if (gameServerArea.areaId.equals(serverAreaId)) {
								gameServerArea.selected = true;
							}
						}
					}
				}
				mMyChannelAdapter.setList(areas);
			}
		} else {
			curPage++;
			mMyChannelAdapter.appendList(areas);
		}

	}

	/**
	 * Shows a failure toast through the toast advice and stops both loading indicators. The
	 * current list and curPage stay as they were.
	 */
	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void notifyGameAreaByGameListFail() {

		Toast toast = Toast.makeText(getContext(), "获取游戏区服失败,请稍后再试!", Toast.LENGTH_SHORT);
		// The join point records the activity as this and the toast as target; the advice reads
		// the toast back with getTarget.
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, toast);
		show_aroundBody5$advice(this, toast, joinPoint, ToastExceptionHook.aspectOf(), (ProceedingJoinPoint) joinPoint);

		mListView.onRefreshComplete();
		mEndlessListScrollListener.onLoadComplete();

	}

	/**
	 * Behaves like the fail callback, apart from the message and the join point used.
	 */
	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void notifyGameAreaByGameListError() {

		Toast toast = Toast.makeText(getContext(), "获取游戏区服异常,请稍后再试!", Toast.LENGTH_SHORT);
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, toast);
		show_aroundBody7$advice(this, toast, joinPoint, ToastExceptionHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
		mListView.onRefreshComplete();
		mEndlessListScrollListener.onLoadComplete();

	}

	/**
	 * Save succeeded. After the toast, the user goes to the mobile channel centre and this screen
	 * closes, so the done button is never re-enabled.
	 */
	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void updateSaveBindGame() {
		Toast toast = Toast.makeText(getContext(), "新增绑定游戏成功!", Toast.LENGTH_SHORT);
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, toast);
		show_aroundBody9$advice(this, toast, joinPoint, ToastExceptionHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
		NavigationUtils.toMobileChannelCenter(getContext());
		finish();
	}

	/**
	 * Save refused. Shows the message from the server side and re-enables the done button, so the
	 * user can try again.
	 */
	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void updateSaveBindGameFail(String errorMsg) {
		toast(errorMsg);
		enableCompleteBtn();
	}

	/**
	 * Save raised an error. Shows a toast and re-enables the done button for another try.
	 */
	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void updateSaveBindGameError() {
		Toast toast = Toast.makeText(getContext(), "新增绑定游戏异常,请稍后再试!", Toast.LENGTH_SHORT);
		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, toast);
		show_aroundBody11$advice(this, toast, joinPoint, ToastExceptionHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
		enableCompleteBtn();
	}

	/**
	 * Re-enables the done text, which the done-button listener disables on every tap.
	 */
	private void enableCompleteBtn() {
		mTitleBar.getRightText().setEnabled(true);
	}

	/**
	 * The real onCreate body, run through SelectServerAreaActivity$AjcClosure1. Extras must be
	 * read before initListView, because the first page request uses gameId. The title bar and
	 * search bar lookups need setContentView first.
	 */
	static final void onCreate_aroundBody0(SelectServerAreaActivity activity, Bundle bundle, JoinPoint joinPoint) {
		// A static method cannot call super.onCreate directly, so it goes through the private
		// bridge.
		activity.super$onCreate(bundle);

		Intent intent = activity.getIntent();
		activity.requestPage = intent.getIntExtra("REQUEST_PAGE", 0);
		activity.gameId = intent.getStringExtra(PARAM_GAME_ID);
		activity.gameName = intent.getStringExtra(PARAM_GAME_NAME);

		activity.isEditMode = activity.getIntent().getBooleanExtra(PARAM_EDIT_MODE, false);

		activity.setContentView(R.layout.activity_select_bind_server_area);
		activity.mRlSearchBar = (RelativeLayout) activity.findViewById(R.id.rl_searchBar);

		activity.initTitleBar();

		activity.mRlSearchBar.setOnClickListener(new SelectServerAreaActivity$1(activity));

		activity.initListView();
	}

	/**
	 * Packs this, the bundle and a join point into an around closure and hands it to
	 * ActivityLifeHook.onCreateAspect. The body runs only when the hook calls the closure's run.
	 * Any Throwable is rethrown unchanged through rethrow$.
	 */
	@Override
	protected void onCreate(Bundle bundle) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, bundle);
			ActivityLifeHook hook = ActivityLifeHook.aspectOf();
			hook.onCreateAspect(this, new SelectServerAreaActivity$AjcClosure1(new Object[]{this, bundle, joinPoint}).linkClosureAndJoinPoint(69904));
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * Same pattern as onCreate, but SelectServerAreaActivity$AjcClosure3 carries only this and the
	 * join point.
	 */
	@Override
	protected void onDestroy() {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
			ActivityLifeHook hook = ActivityLifeHook.aspectOf();
			hook.onDestroyAspect(this, new SelectServerAreaActivity$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69904));
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * The real onDestroy body; it only forwards to the superclass.
	 */
	static final void onDestroy_aroundBody2(SelectServerAreaActivity activity, JoinPoint joinPoint) {
		activity.super$onDestroy();

	}

	/**
	 * A plain show call, reached only through show_aroundBody11$advice.
	 */
	private static final void show_aroundBody10(SelectServerAreaActivity selectServerAreaActivity, Toast toast, JoinPoint joinPoint) {
		toast.show();
	}

	static {
		ajc$preClinit();
	}

	/**
	 * Builds the six static join-point descriptions: two for running onCreate and onDestroy, and
	 * four for the separate Toast.show call sites, one per callback. Each makeJP call uses one of
	 * them.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("SelectServerAreaActivity.java", SelectServerAreaActivity.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.sydedex.channel.SelectServerAreaActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 65);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.sydedex.channel.SelectServerAreaActivity", "", "", "", "void"), 148);
		ajc$tjp_2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 414);
		ajc$tjp_3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 421);
		ajc$tjp_4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 428);
		ajc$tjp_5 = factory.makeSJP("method-call", factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 441);
	}

	/**
	 * Around advice for the toast in updateSaveBindGameError. On Android 7.1 (N_MR1) only, the
	 * toast first goes to ToastExceptionHook.hookToast. It is then shown, and any Throwable from
	 * showing it is printed rather than thrown, so the callback carries on to enableCompleteBtn.
	 */
	private static final void show_aroundBody11$advice(SelectServerAreaActivity selectServerAreaActivity, Toast toast, JoinPoint joinPoint, ToastExceptionHook toastExceptionHook, ProceedingJoinPoint proceedingJoinPoint) {
		Toast toast2 = (Toast) proceedingJoinPoint.getTarget();

		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
			MLog.info("ToastExceptionHook", "showToast() on android 7.1, hooktoast.TN.mHandler， add try catch to prevent badTokenException");

			toastExceptionHook.hookToast(toast2);
		}
		MLog.info("ToastExceptionHook", "onToastShow");
		try {
			SelectServerAreaActivity.show_aroundBody10(selectServerAreaActivity, toast, proceedingJoinPoint);
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}

	private static final void show_aroundBody4(SelectServerAreaActivity selectServerAreaActivity, Toast toast, JoinPoint joinPoint) {
		toast.show();
	}

	/**
	 * The same advice for the toast in notifyGameAreaByGameListFail, ending in show_aroundBody4.
	 */
	private static final void show_aroundBody5$advice(SelectServerAreaActivity selectServerAreaActivity, Toast toast, JoinPoint joinPoint, ToastExceptionHook toastExceptionHook, ProceedingJoinPoint proceedingJoinPoint) {
		Toast toast2 = (Toast) proceedingJoinPoint.getTarget();

		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
			MLog.info("ToastExceptionHook", "showToast() on android 7.1, hooktoast.TN.mHandler， add try catch to prevent badTokenException");

			toastExceptionHook.hookToast(toast2);
		}
		MLog.info("ToastExceptionHook", "onToastShow");
		try {
			SelectServerAreaActivity.show_aroundBody4(selectServerAreaActivity, toast, proceedingJoinPoint);
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}

	private static final void show_aroundBody6(SelectServerAreaActivity selectServerAreaActivity, Toast toast, JoinPoint joinPoint) {
		toast.show();
	}

	/**
	 * The same advice for the toast in notifyGameAreaByGameListError, ending in show_aroundBody6.
	 */
	private static final void show_aroundBody7$advice(SelectServerAreaActivity selectServerAreaActivity, Toast toast, JoinPoint joinPoint, ToastExceptionHook toastExceptionHook, ProceedingJoinPoint proceedingJoinPoint) {

		Toast toast2 = (Toast) proceedingJoinPoint.getTarget();

		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1){
			MLog.info("ToastExceptionHook", "showToast() on android 7.1, hooktoast.TN.mHandler， add try catch to prevent badTokenException");

			toastExceptionHook.hookToast(toast2);
		}
		MLog.info("ToastExceptionHook", "onToastShow");
		try {
			SelectServerAreaActivity.show_aroundBody6(selectServerAreaActivity, toast, proceedingJoinPoint);
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}

	private static final void show_aroundBody8(SelectServerAreaActivity selectServerAreaActivity, Toast toast, JoinPoint joinPoint) {
		toast.show();
	}

	/**
	 * The same advice for the toast in updateSaveBindGame, ending in show_aroundBody8; a failed
	 * show still lets the navigation and finish run.
	 */
	private static final void show_aroundBody9$advice(SelectServerAreaActivity selectServerAreaActivity, Toast toast, JoinPoint joinPoint, ToastExceptionHook toastExceptionHook, ProceedingJoinPoint proceedingJoinPoint) {
		Toast toast2 = (Toast) proceedingJoinPoint.getTarget();

		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1){
			MLog.info("ToastExceptionHook", "showToast() on android 7.1, hooktoast.TN.mHandler， add try catch to prevent badTokenException");

			toastExceptionHook.hookToast(toast2);
		}
		MLog.info("ToastExceptionHook", "onToastShow");
		try {
			SelectServerAreaActivity.show_aroundBody8(selectServerAreaActivity, toast, proceedingJoinPoint);
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}

	// rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Callers write throw rethrow$(t). This method never returns, so the caller's throw only
		// satisfies flow analysis. T is inferred as an unchecked type, so no throws clause is
		// needed anywhere.
		throw (T) thrown;
	}

	/**
	 * Bridges that let the static body methods reach the superclass lifecycle methods.
	 */
	private void super$onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	private void super$onDestroy() {
		super.onDestroy();
	}
}
