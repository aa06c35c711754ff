/*
 * Shows the whole game library in an indexed list, lets the user pick games by tapping or by a
 * text search, and passes the picks on. onCreate wires the views, reads the preset selection
 * through initParams, then asks IProtocol for the library. The reply reaches updateAllGame, which
 * checks games already chosen and posts the list to the handler to fill the main list. Taps toggle
 * entries in bindSelectGames (mode SELECT_BIND_GAME) or selectedGames (other modes), under
 * single-choice and max-count rules. The title's confirm button hands the chosen list to
 * saveBindGames, which either saves to the server for the current channel, with results arriving
 * through the @CoreClient callbacks, or returns to CreateMobileChannelActivity.
 */
package com.yy.mobile.ui.sydedex.channel;

import com.yy.mobile.ui.common.NoDataFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.accounts.GameNickActivity;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.EditTextWithClear;
import com.yy.mobile.ui.widget.IndexScroller;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.ui.widget.stickyListHeaders.StickyListHeadersListView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.pushsvc.R;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.GameNewInfo;
import com.garvato.business.sydedex.channel.MobileChannelBindGamesInfo;
import com.garvato.business.search.local.LocalSearchable;
import com.garvato.business.strategy.IProtocol;
import com.garvato.common.utils.SafeHandler;

import java.util.ArrayList;
import java.util.List;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 新建频道时选择玩的游戏和频道信息关联游戏列表都在此界面
 */
public class SelectBindGameActivity extends BaseActivity {

    public static final String TAG = "SelectBindGameActivity";

    /**
     * Intent extra keys read in initParams: with KEY_SINGLE_MODE true each new pick replaces the
     * previous one, and KEY_MAX_NUM caps a multi-pick list, where 0 or less means no cap because
     * the checks only apply when it is above 0.
     */
    public static final String KEY_SINGLE_MODE = "single_mode";
    public static final String KEY_MAX_NUM = "max_num";
    // 绑定移动频道关联游戏
    public static final int SELECT_BIND_GAME = 0;
    // 关联游戏
    public static final int SELECT_CHOOSE_GAME = 1;
    // 关联游戏昵称时，指定游戏
    public static final int SELECT_CHOOSE_GAME_BY_GAMENICK = 2;
    //（圈子和频道）关联队伍游戏
    public static final int SELECT_CHOOSE_GAME_BY_TEAM_GAME = 3;
    /**
     * Titled like modes 2 and 3; every mode other than SELECT_BIND_GAME stores picks in
     * selectedGames rather than bindSelectGames.
     */
    public static final int SELECT_CHOOSE_GAME_BY_CALL = 4;
    /**
     * Extra key for currentMode; initParams falls back to SELECT_BIND_GAME when it is absent.
     */
    public static final String FLAG_SELECT_GAME = "flag_select_game";

    // 区分选择游戏要从哪里跳转过来
    public int currentMode = SELECT_BIND_GAME;
    /**
     * listview is the indexed main list backed by addFavorGameAdapter, while mListviewSearch shows
     * search hits from addSearchFavorGameAdapter; refreshMode keeps exactly one of the two
     * visible.
     */
    public StickyListHeadersListView listview;
    public AddFavorGameAdapter addFavorGameAdapter;
    public IndexScroller indexScroller;
    public EditTextWithClear mEditSearch;
    public ListView mListviewSearch;
    public TextView mTvSearch;
    public SimpleRightTextTitleBar mTitleBar;
    public AddFavorGameAdapter addSearchFavorGameAdapter;
    /**
     * Read from the "REQUEST_PAGE" extra, default 0. At 0 saveBindGames sends the picks back to
     * CreateMobileChannelActivity, any other value saves them to the server, and the value 1 also
     * makes the title count and the preset checks read bindSelectGames instead of selectedGames.
     */
    public int requestPage = 0;
    public RelativeLayout mRlGameList;
    public TextView mTvNoDataPrompt;
    /**
     * True while the search result list is shown instead of the main list.
     */
    public boolean isSearchMode = false;
    public ArrayList<GameNewInfo> selectedGames = new ArrayList<GameNewInfo>();
    /**
     * bindGames is the list received from the intent; item clicks only edit bindSelectGames, its
     * working copy made in initParams.
     */
    public ArrayList<MobileChannelBindGamesInfo> bindGames;
    public ArrayList<MobileChannelBindGamesInfo> bindSelectGames;
    /**
     * When true, picking a new game clears the selection first, so at most one game stays
     * selected.
     */
    public boolean bSingleChooseMode = false;
    public int mMaxNum = 0; // 当bSingleChooseMode为false时有效

    /**
     * Message 1 carries the game list to show and swaps the prompt for the list; message 2 hides
     * the list and shows the no-data prompt. Any other id is ignored.
     */
    public Handler handler = new SafeHandler(this, new SafeHandler.MessageListener() {
        @Override
        public void handleMessage(Message message) {
            int msgId = message.what;
            switch (msgId) {
                case 1: {
                    // Relies on the sender putting a List of GameNewInfo in obj, as updateAllGame
                    // does.
                    List<GameNewInfo> games = (List<GameNewInfo>) message.obj;
                    addFavorGameAdapter.setList(games);
                    mRlGameList.setVisibility(View.VISIBLE);
                    mTvNoDataPrompt.setVisibility(View.GONE);
                    return;
                }
                case 2:
                    mRlGameList.setVisibility(View.GONE);
                    mTvNoDataPrompt.setVisibility(View.VISIBLE);
                    return;

            }
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sydedex_select_bind_game);
        requestPage = getIntent().getIntExtra("REQUEST_PAGE", 0);

        mTvSearch = findViewById(R.id.tv_search);
        mEditSearch = findViewById(R.id.edit_search);
        // The search button and the keyboard's search action both go through goSearch.
        mTvSearch.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                goSearch();
            }
        });

        mEditSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Runs before each edit with the text as it was before it: search mode turns on
                // only when that old text was empty, and refreshMode then switches which list is
                // visible.
                isSearchMode = TextUtils.isEmpty(s);
                refreshMode();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other editor actions fall through to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearch();
                    return true;
                }
                return false;
            }
        });


        listview = findViewById(R.id.listview_add_game);
        mListviewSearch = findViewById(R.id.listview_add_game_search);
        mRlGameList = findViewById(R.id.rl_game_list);
        mTvNoDataPrompt = findViewById(R.id.tv_no_data_prompt);
        addFavorGameAdapter = new AddFavorGameAdapter(this);
        listview.setAdapter(addFavorGameAdapter);
        listview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Main list tap: the adapter row is cast to the game it shows.
                GameNewInfo game = (GameNewInfo) addFavorGameAdapter.getItem(position);
                boolean isSuccess = true;
                switch (currentMode) {
                    case SELECT_BIND_GAME:
                        // FP.empty treats null and an empty list alike, so an empty selection is
                        // replaced by a fresh list before toggling.
                        if (FP.empty(bindSelectGames)) {
                            bindSelectGames = new ArrayList<MobileChannelBindGamesInfo>();
                        }
                        isSuccess = onClickBindInfo(bindSelectGames, game);
                        break;
                    default:
                        isSuccess = onClickSelectInfo(selectedGames, game);
                        break;
                }
                // The title count is refreshed even when the pick was refused; the rows are
                // redrawn only when the selection changed.
                notifyTitleRightTextChanged();
                if (isSuccess) {
                    addFavorGameAdapter.notifyDataSetChanged();
                }
            }
        });

        addSearchFavorGameAdapter = new AddFavorGameAdapter(this);
        mListviewSearch.setAdapter(addSearchFavorGameAdapter);
        mListviewSearch.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Search list tap follows the same toggle rules as the main list, but only the
                // search adapter is redrawn.
                GameNewInfo game = (GameNewInfo) addSearchFavorGameAdapter.getItem(position);
                boolean isSuccess = true;
                switch (currentMode) {
                    case SELECT_BIND_GAME:
                        if (FP.empty(bindSelectGames)) {
                            bindSelectGames = new ArrayList<MobileChannelBindGamesInfo>();
                        }
                        isSuccess = onClickBindInfo(bindSelectGames, game);
                        break;
                    default:
                        isSuccess = onClickSelectInfo(selectedGames, game);
                        break;
                }
                notifyTitleRightTextChanged();
                if (isSuccess) {
                    addSearchFavorGameAdapter.notifyDataSetChanged();
                }
            }
        });

        indexScroller = findViewById(R.id.scroller);
        indexScroller.setOnSelectedPosListener(new IndexScroller.OnSelectedPosListener() {
            @Override
            public void onReached(int position) {
                // Jumps to the first row of the section whose initial letter was picked; the
                // scroller finds it through the adapter's getPositionBySection.
                listview.setSelection(position);
            }
        }, addFavorGameAdapter);
        // initParams must come before initTitleBar, whose title depends on currentMode, and before
        // requestAllGames, whose reply marks games already in the selection lists.
        initParams();
        initTitleBar();
        requestAllGames();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取初始化参数
     */
    private void initParams() {
        // getParcelableArrayListExtra gives null when the extra is missing, so both lists fall
        // back to empty lists and later code can iterate them without null checks.
        selectedGames = getIntent().getParcelableArrayListExtra("selectedGames");
        if (selectedGames == null)
            selectedGames = new ArrayList<GameNewInfo>();
        bindGames = getIntent().getParcelableArrayListExtra("bindGames");
        if (bindGames != null) {
            @SuppressWarnings("unchecked")
            ArrayList<MobileChannelBindGamesInfo> b = (ArrayList<MobileChannelBindGamesInfo>) bindGames.clone();
            bindSelectGames = b;
        } else
            bindSelectGames = new ArrayList<MobileChannelBindGamesInfo>();
        currentMode = getIntent().getIntExtra(FLAG_SELECT_GAME, SELECT_BIND_GAME);
        bSingleChooseMode = getIntent().getBooleanExtra(KEY_SINGLE_MODE, false);
        mMaxNum = getIntent().getIntExtra(KEY_MAX_NUM, 0);
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        mTitleBar = findViewById(R.id.sydedex_select_bind_game_title);
        // SELECT_CHOOSE_GAME and the three later modes all get the same title; an unknown mode
        // keeps whatever title the layout sets.
        if (currentMode == SELECT_BIND_GAME) {
            mTitleBar.setTitlte("选择主玩游戏", R.color.black);
        } else if (currentMode == SELECT_CHOOSE_GAME) {
            mTitleBar.setTitlte("选择游戏", R.color.black);
        } else if (
                currentMode == SELECT_CHOOSE_GAME_BY_GAMENICK
                        || currentMode == SELECT_CHOOSE_GAME_BY_TEAM_GAME
                        || currentMode == SELECT_CHOOSE_GAME_BY_CALL
                ) {
            mTitleBar.setTitlte("选择游戏", R.color.black);
        }

        mTitleBar.getCenterTitleTextView().setTextColor(Color.parseColor("#000000"));
        mTitleBar.setLeftBtn(R.drawable.ic_title_black_back, new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mTitleBar.setRightText("确定", new OnClickListener() {

            @Override
            public void onClick(View v) {
                // With requestPage 1 the list comes from the adapter's own
                // getSelectedFavorGameList; otherwise the selectedGames list built by item clicks
                // is saved.
                if (requestPage == 1) {
                    // 保存移动频道绑定关联游戏信息
                    saveBindGames(addFavorGameAdapter.getSelectedFavorGameList());
                } else {
                    // 保存选择游戏
                    saveBindGames(selectedGames);
                }
            }
        });
        // Called here so the button shows the preset count straight away, since initParams has
        // already filled the lists.
        notifyTitleRightTextChanged();
        mTitleBar.getRightText().setTextColor(Color.parseColor("#fac200"));
    }

    /**
     * 通知右标题改变
     * 1、有选中游戏，则显示选中的游戏个数
     * 2、无选中游戏，则不显示个数
     */
    final void notifyTitleRightTextChanged() {
        // Picks the list by requestPage, not by currentMode; for example, three selected games
        // turn the button text into the confirm label followed by "(3)", and none leaves the bare
        // label.
        if (requestPage == 1) {
            if (!FP.empty(bindSelectGames))
                mTitleBar.getRightText().setText("确定(" + bindSelectGames.size() + ")");
            else
                mTitleBar.getRightText().setText("确定");
        } else {
            if (!FP.empty(selectedGames))
                mTitleBar.getRightText().setText("确定(" + selectedGames.size() + ")");
            else
                mTitleBar.getRightText().setText("确定");
        }
    }

    /**
     * FP.size is used so a null list would count as 0 instead of throwing.
     */
    private int getGamesSize() {
        if (requestPage == 1)
            return FP.size(bindSelectGames);
        return FP.size(selectedGames);
    }

    /**
     * 保存绑定游戏
     */
    final void saveBindGames(ArrayList<GameNewInfo> games) {
        // The current channel is only needed for its topSid in the server branch.
        ChannelInfo currentChannelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        StringBuilder bindGamesStr = new StringBuilder();
        bindGamesStr.append("[");
        // Builds a bracketed text list with one object per game, each holding that game's
        // gamesLibraryId as a quoted string.
        for (int i = 0; i < games.size(); i++) {
            bindGamesStr.append("{");
            bindGamesStr.append("\"gamesLibraryId\":");
            bindGamesStr.append("\"");
            bindGamesStr.append(games.get(i).gamesLibraryId);
            bindGamesStr.append("\"");
            bindGamesStr.append("}");
            bindGamesStr.append(",");
        }
        bindGamesStr.append("]");
        // Any non-zero requestPage saves to the server for the channel's topSid; the outcome comes
        // back through updateSaveBindGame, updateSaveBindGameFail or updateSaveBindGameError.
        if (requestPage != 0) {
            CoreManager.getCore(IProtocol.class).saveBindGame(currentChannelInfo.topSid + "", bindGamesStr.toString());
        } else {
            // 新建移动频道，选择主玩游戏
            // 设置清空activity堆栈
            Intent intent = new Intent(getContext(), CreateMobileChannelActivity.class);
            // SINGLE_TOP with CLEAR_TOP reuses an existing CreateMobileChannelActivity in the task
            // and closes the activities above it, this one included.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("op", "add");
            // The chosen games travel back under "gameNames", with "op" set to "add".
            intent.putParcelableArrayListExtra("gameNames", games);
            NavigationUtils.slideStartActivity(getContext(), intent);
            finish();
        }
    }

    /**
     * 更新删除绑定游戏回调
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateDelBindGame() {
        // Shows a prompt only in SELECT_BIND_GAME mode when the adapter reports no selected games.
        ArrayList<GameNewInfo> gameList = addFavorGameAdapter.getSelectedFavorGameList();
        if (currentMode == SELECT_BIND_GAME && (gameList == null || gameList.size() == 0)) {
            toast("请选择要绑定的游戏");
        }
    }

    /**
     * 更新保存绑定游戏回调
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateSaveBindGame() {
        // On a successful save: hide the loading state, toast, and return to
        // CreateMobileChannelActivity with "op" set to "update" and "refresh" set to true so it
        // reloads.
        hideStatus();
        Toast.makeText(getContext(), "修改游戏成功!", Toast.LENGTH_SHORT).show();
        // 设置清空activity堆栈
        Intent i = new Intent(getContext(), CreateMobileChannelActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("op", "update");
        i.putExtra("refresh", true);
        NavigationUtils.slideStartActivity(getContext(), i);
        finish();
    }

    /**
     * 更新保存绑定游戏错误回调
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateSaveBindGameError() {
        Toast.makeText(getContext(), "修改绑定游戏异常,请稍后再试!", Toast.LENGTH_SHORT).show();
        // Both failure callbacks show a message and turn the confirm button back on so the user
        // can retry.
        enableCompleteBtn();
    }

    /**
     * 更新保存绑定游戏失败回调
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateSaveBindGameFail(String toast) {
        toast(toast);
        enableCompleteBtn();
    }

    /**
     * 使完成按钮可点击
     */
    private void enableCompleteBtn() {
        mTitleBar.getRightText().setEnabled(true);

    }

    /**
     * 删除绑定游戏
     */
    private void deleteBindGames(ArrayList<MobileChannelBindGamesInfo> games) {
        // Same text-list shape as saveBindGames, but each object carries the entry's bindGameId,
        // and the result goes to delBindGame for the channel's topSid.
        ChannelInfo currentChannelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        StringBuilder bindGamesStr = new StringBuilder();
        bindGamesStr.append("[");
        for (int i = 0; i < games.size(); i++) {
            bindGamesStr.append("{");
            bindGamesStr.append("\"bindGameId\":");
            bindGamesStr.append("\"");
            bindGamesStr.append(games.get(i).bindGameId);
            bindGamesStr.append("\"");
            bindGamesStr.append("}");
            bindGamesStr.append(",");
        }
        bindGamesStr.append("]");
        CoreManager.getCore(IProtocol.class).delBindGame(currentChannelInfo.topSid + "", bindGamesStr.toString());
    }

    final void requestAllGames() {
        // Shows the loading state until updateAllGame, updateAllGameFail or updateAllGameError
        // calls hideStatus.
        showLoading();
        CoreManager.getCore(IProtocol.class).queryAllGamesLibrary();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateAllGame(ArrayList<GameNewInfo> list) {

        // Marks each library game that matches a current pick as checked and enabled; the inner
        // loop stops at the first match, and flags are only set here, never cleared. A null or
        // empty list posts message 2 to show the no-data prompt.
        hideStatus();
        if (list != null && list.size() > 0) {
            if (requestPage == 1) {
                if (!FP.empty(bindSelectGames)) {
                    for (GameNewInfo classify : list) {
                        for (MobileChannelBindGamesInfo game : bindSelectGames) {
                            if (equalsGame(classify, game)) {
                                classify.check = true;
                                classify.disable = false;
                                break;
                            }
                        }
                    }
                }
            } else {
                if (!FP.empty(selectedGames)) {
                    for (GameNewInfo classify : list) {
                        for (GameNewInfo favorGame : selectedGames) {
                            if (equalsGame(classify, favorGame)) {
                                classify.check = true;
                                classify.disable = false;
                                break;
                            }
                        }
                    }
                }
            }
            // Message.obtain takes a message from the shared pool; the list itself is shown by the
            // handler's case 1.
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = list;
            handler.sendMessage(msg);
        } else {
            Message msg = Message.obtain();
            msg.what = 2;
            handler.sendMessage(msg);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateAllGameFail() {
        // Failure and error replies are handled the same way: drop the loading state and show the
        // network error view, whose retry comes from getLoadListener.
        hideStatus();
        showNetworkErr();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateAllGameError() {
        hideStatus();
        showNetworkErr();
    }

    /**
     * Compares by gamesLibraryId when both ids are non-empty, otherwise by name. For example ids
     * "7" and "7" match while "7" and "8" do not, even with equal names; if either id is empty,
     * names "X" and "X" match, and an empty name on either side gives false.
     */
    private boolean equalsGame(@NonNull GameNewInfo game, @NonNull MobileChannelBindGamesInfo favorGame) {
        if (!TextUtils.isEmpty(game.gamesLibraryId) && !TextUtils.isEmpty(favorGame.gamesLibraryId)) {
            return game.gamesLibraryId.equals(favorGame.gamesLibraryId);
        } else if (!TextUtils.isEmpty(game.gameName)) {
            if (!TextUtils.isEmpty(favorGame.bindGameName)) {
                return game.gameName.equals(favorGame.bindGameName);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rules as the overload above, comparing gameName on both sides.
     */
    private boolean equalsGame(@NonNull GameNewInfo game, @NonNull GameNewInfo selectedGame) {
        if (!TextUtils.isEmpty(game.gamesLibraryId) && !TextUtils.isEmpty(selectedGame.gamesLibraryId)) {
            return game.gamesLibraryId.equals(selectedGame.gamesLibraryId);
        } else if (!TextUtils.isEmpty(game.gameName)) {
            if (!TextUtils.isEmpty(selectedGame.gameName)) {
                return game.gameName.equals(selectedGame.gameName);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Toggles a game in the bind selection and returns whether the list changed. A game already
     * there (matched by name) is removed; otherwise a new entry with an empty bindGameId is added.
     * With mMaxNum 3 and three picks, a fourth tap shows the limit toast and returns false, while
     * tapping a picked game removes it and returns true.
     */
    final boolean onClickBindInfo(ArrayList<MobileChannelBindGamesInfo> selectList, GameNewInfo game) {

        for (MobileChannelBindGamesInfo info : selectList) {
            if (info.bindGameName.equals(game.gameName)) {
                // Removing inside the for-each is followed at once by return, so the loop never
                // advances over the changed list.
                selectList.remove(info);
                return true;
            }
        }
        MobileChannelBindGamesInfo favorGame = new MobileChannelBindGamesInfo();
        favorGame.bindGameName = game.gameName;
        favorGame.gamesLibraryId = game.gamesLibraryId;
        favorGame.bindGameId = "";
        // Single mode skips the max check and clears the list, so the new game replaces the old
        // one.
        if (bSingleChooseMode)
            selectList.clear();
        else if (mMaxNum > 0 && FP.size(selectList) >= mMaxNum) {
            toast("最大选择个数：" + mMaxNum);
            return false;
        }
        selectList.add(favorGame);
        return true;
    }

    /**
     * Same toggle and limit rules as onClickBindInfo, but it stores the GameNewInfo object itself
     * and matches it by gameName.
     */
    final boolean onClickSelectInfo(ArrayList<GameNewInfo> selectList, GameNewInfo game) {
        for (GameNewInfo info : selectList) {
            if (info.gameName.equals(game.gameName)) {
                selectList.remove(info);
                return  true;
            }
        }
        if (bSingleChooseMode)
            selectList.clear();
        else if (mMaxNum > 0 && FP.size(selectList) >= mMaxNum) {
            toast(String.format("最多可选择%d个游戏", mMaxNum));
            return false;
        }

        selectList.add(game);
        return true;
    }

    /**
     * Recomputes check flags on a given list against the current picks and redraws the main
     * adapter directly, not through the handler. In the bind branch every row is unchecked first;
     * in the other branch rows are unchecked first only in single mode. A null or empty list shows
     * the no-data prompt.
     */
    final void updateFavorList(ArrayList<GameNewInfo> list) {
        if (list != null && list.size() > 0) {
            if (requestPage == 1) {
                if (!FP.empty(bindSelectGames)) {
                    for (int i = 0; i < list.size(); i++) {
                        GameNewInfo classify = list.get(i);
                        classify.check = false;
                        for (int j = 0; j < bindSelectGames.size(); j++) {
                            MobileChannelBindGamesInfo game = bindSelectGames.get(j);
                            if (equalsGame(classify, game)) {
                                classify.check = true;
                                classify.disable = false;
                                break;
                            }
                        }
                    }
                }
            } else {
                if (!FP.empty(selectedGames)) {
                    for (GameNewInfo classify : list) {
                        if (bSingleChooseMode)
                            classify.check = false;

                        for (GameNewInfo favorGame : selectedGames) {
                            if (equalsGame(favorGame, classify)) {
                                classify.check = true;
                                classify.disable = false;
                                break;
                            }
                        }
                    }
                }
            }
            addFavorGameAdapter.notifyDataSetChanged();
        } else {
            Message msg = Message.obtain();
            msg.what = 2;
            handler.sendMessage(msg);
        }
    }

    /**
     * Hands the chosen game to GameNickActivity with "op" set to "choose", then finishes this
     * screen.
     */
    final void saveChooseGame(String gameId, String gameName, String gameIcon) {
        // 跳转到填写游戏昵称界面
        Intent intent = new Intent(getContext(), GameNickActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("op", "choose");
        intent.putExtra("gameId", gameId);
        intent.putExtra("gameName", gameName);
        intent.putExtra("gameIcon", gameIcon);
        NavigationUtils.slideStartActivity(getContext(), intent);
        finish();
    }


    /**
     * Clears any status view, such as the no-search-results fragment, before switching which list
     * is visible.
     */
    final void refreshMode() {
        hideStatus();
        if (isSearchMode) {
            listview.setVisibility(View.GONE);
            mListviewSearch.setVisibility(View.VISIBLE);
        } else {
            listview.setVisibility(View.VISIBLE);
            mListviewSearch.setVisibility(View.GONE);
        }
    }

    /**
     * 显示搜索结果
     */
    public void onSearch(List<LocalSearchable> filtered) {
        // Each hit is cast to GameNewInfo, which holds because goSearch only collects games from
        // the main adapter. Rows start unchecked and are then checked again against the current
        // picks, using bindSelectGames when requestPage is 1 and selectedGames otherwise.
        if (!FP.empty(filtered)) {
            MLog.debug(this, String.valueOf(filtered.size()));
            addSearchFavorGameAdapter.clear();
            hideStatus();
            for (LocalSearchable s : filtered) {
                GameNewInfo classify = (GameNewInfo) s;
                classify.check = false;
                addSearchFavorGameAdapter.addItem(classify);
            }
            if (requestPage == 1) {
                if (!FP.empty(bindSelectGames)) {
                    for (GameNewInfo classify : addSearchFavorGameAdapter.getList()) {
                        for (MobileChannelBindGamesInfo game : bindSelectGames) {
                            if (equalsGame(classify, game)) {
                                classify.check = true;
                                classify.disable = false;
                                break;
                            }
                        }
                    }
                    addSearchFavorGameAdapter.notifyDataSetChanged();
                }
            } else {
                if (!FP.empty(selectedGames)) {
                    for (GameNewInfo classify : addSearchFavorGameAdapter.getList()) {
                        for (GameNewInfo game : selectedGames) {
                            if (equalsGame(classify, game)) {
                                classify.check = true;
                                classify.disable = false;
                                break;
                            }
                        }
                    }
                    addSearchFavorGameAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // With no hits, a no-data fragment fills the status container; a container id of 0
            // aborts. commitAllowingStateLoss lets the commit go ahead even after the activity
            // state has been saved, instead of throwing.
            View status = findViewById(R.id.status_fragment_container);
            if (status.getId() == 0) {
                return;
            }
            NoDataFragment fragment = NoDataFragment.newInstance(com.yy.mobile.framework.R.drawable.icon_neirongkong, "没有搜索结果", true);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(status.getId(), fragment, "STATUS_TAG")
                    .commitAllowingStateLoss();

        }
    }

    final void goSearch() {
        // An empty key leaves the current mode and lists as they are.
        String key = mEditSearch.getText().toString();
        if (StringUtils.isEmpty(key))
            return;
        isSearchMode = true;
        refreshMode();
        List<GameNewInfo> games = addFavorGameAdapter.getList();
        List<LocalSearchable> searchableGame = new ArrayList<LocalSearchable>();
        for (GameNewInfo game : games) {
            // Matching is a plain substring test on the name, then on pingyin; the else-if means a
            // game matching both is added only once. For example the key "ab" matches a pingyin
            // "xabc".
            if (!TextUtils.isEmpty(game.gameName) && game.gameName.contains(key)) {
                searchableGame.add(game);
            } else if (!TextUtils.isEmpty(game.pingyin) && game.pingyin.contains(key)) {
                searchableGame.add(game);
            }
        }
        onSearch(searchableGame);
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // A new retry listener is built on each call; its click reloads the whole game list.
        return new RetryClickListener(this);
    }

    /**
     * The bundle's keys are copied into the intent unchanged, so they must be the extra names
     * initParams and onCreate read.
     */
    public static void launch(@NonNull Context context, @NonNull Bundle params) {
        Intent intent = new Intent(context, SelectBindGameActivity.class);
        intent.putExtras(params);
        context.startActivity(intent);
    }

    /**
     * Retry listener returned by getLoadListener. Once click filtering passes, it reloads the whole
     * game library.
     */
    static class RetryClickListener implements View.OnClickListener {
    	final SelectBindGameActivity activity;
    	RetryClickListener(SelectBindGameActivity selectBindGameActivity) {
    		super();
    		activity = selectBindGameActivity;
    	}

    	public void onClick( View view) {
    		// Each click builds a join point from the static part and passes the view and a
    		// closure to ClickEventHook's clickFilterHook, which decides whether the closure runs
    		// onClick_aroundBody0.
    		JoinPoint joinpoint = Factory.makeJP(onClickJoinPoint, this, this, view);
    		ClickEventHook.aspectOf().clickFilterHook(view,
    			new RetryClickListener.AjcClosure1(
    			new Object[] {
    				this, view, joinpoint
    			}
    		).linkClosureAndJoinPoint(69648));
    	}

    	/**
    	 * Built once in the static block to describe onClick's signature; onClick reuses it for
    	 * every join point.
    	 */
    	private static JoinPoint.StaticPart onClickJoinPoint;
    	static {
    		Factory factory = new Factory("SelectBindGameActivity.java", RetryClickListener.class);
    		onClickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.yy.mobile.ui.sydedex.channel.SelectBindGameActivity$RetryClickListener","android.view.View","view","","void"),778);
    	}


    	static  final void onClick_aroundBody0(RetryClickListener listener, View view, JoinPoint joinpoint) {
    		// The real click body: reloads the game library, showing the loading state again.
    		listener.activity.requestAllGames();
    	}

        /**
         * run unpacks the state array in the order onClick packs it (listener, view, join point)
         * and calls onClick_aroundBody0; the two orders must stay in step.
         */
        public static class AjcClosure1 extends AroundClosure {  public AjcClosure1(Object[] args) {    super(args);  }  public Object run(Object[] args) {    Object[] state = this.state;    RetryClickListener.onClick_aroundBody0((RetryClickListener) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);    return null;  }}
    }
}
