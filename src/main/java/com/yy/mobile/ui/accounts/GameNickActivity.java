/*
 * Lets a signed-in user add or edit the nickname of a game role. The screen reads the game id,
 * game name, nickname and role id from the launching intent. The user can pick another game
 * through SelectBindGameActivity and type a name, inserting rare characters from a grid that is
 * fetched on demand. Save, rare-character and feedback requests go out through IProtocol, and
 * their answers return asynchronously to the @CoreClient methods, which hide the shared
 * TimeOutProgressDialog and finish the screen on success. onCreate and onClick pass their real
 * bodies to ActivityLifeHook and ClickEventHook as closures, so those bodies run only through the
 * static aroundBody methods.
 */
package com.yy.mobile.ui.accounts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.framework.R;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.accounts.items.UncommonItem;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.channel.SelectBindGameActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.GameNewInfo;
import com.garvato.business.sydedex.client.IGameRoleClient;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.strategy.model.GameNickInfo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class GameNickActivity extends BaseActivity implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * True while the rare-character panel is shown; onClick flips it on every openBtn press and
     * uses it to pick the open or close branch.
     */
    public boolean isOpenDialog = false;
    public String gameName = "";
    public String gameId = "";
    /**
     * The game currently chosen. It starts equal to gameId and is replaced in onNewIntent, while
     * gameId keeps the launch value so saveGameRole can tell whether the game changed.
     */
    public String newGameId = "";
    public String gameIcon = "";
    public static final String GAME_NICK_GAME_NAME = "game_nick_game_name";
    public static final String GAME_NICK_GAME_ID = "game_nick_game_id";
    public static final String GAME_NICK_NAME = "game_nick_name";
    public static final String GAME_NICE_ROLE_ID = "game_nick_role_id";
    public String nickName = "";
    public String gamenickRoleId = "";
    /**
     * Set in initParams when the launching intent carries a game name; saveGameRole then calls
     * updateGameRole with gamenickRoleId instead of saveGameRole.
     */
    public boolean isUpdateGameNick = false;
    public Button openBtn;
    public View editItem;
    public View feedback;
    public TextView gameNameText;
    public EditText gameNameEdit;
    public ProgressBar loadingProgress;
    public View unCommonLayout;
    public Button sureBtn;
    public GridView unCommonGV;
    /**
     * Stays null until the panel is first opened, and onClick treats null as "rare characters not
     * requested yet".
     */
    public GridViewAdapter mAdapter;
    public View selectItem;
    public View noDataLayout;
    public SimpleTitleBar titleBar;
    /**
     * Assigned only when feedback is clicked; onFeedBackResult dismisses the dialog through it, so
     * a feedback result expects that click to have happened first.
     */
    public DialogManager mDialogManager;
    public List<String> data;
    /**
     * Created in initParams, shown after save and feedback requests, and hidden by the result
     * callbacks.
     */
    public TimeOutProgressDialog timeOutProgressDialog;

    private class GridViewAdapter extends ArrayListAdapter {
        public static final int TOTAL = 1;
        public static final int VIEW_TYPE_ITEM = 0;

        private GridViewAdapter() {
        }

        public boolean hasData() {
            return getCount() > 0;
        }

        /**
         * With a single view type, every item must report type 0; loadUncommonData builds each
         * UncommonItem with 0.
         */
        @Override
         public int getViewTypeCount() {
            return TOTAL;
        }

    }

    static {
        // Runs at class initialization, so both join-point fields are set before onCreate or
        // onClick builds a join point from them.
        ajc$preClinit();
    }

    // Builds the static join points used by the woven aspects.
    public static void ajc$preClinit() {
        Factory factory = new Factory("GameNickActivity.java", GameNickActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.accounts.GameNickActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 137);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.GameNickActivity", "android.view.View", "v", "", "void"), 249);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // The order this, bundle, join point must match the casts at indices 0, 1 and 2 in
            // OnCreateClosure.run; change both together.
            Object[] state = {this, savedInstanceState, point};
            hook.onCreateAspect(this, new OnCreateClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // Lets any Throwable raised while the hook runs pass up unchanged instead of being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as is; the
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

 /**
  * The static body method cannot call super.onCreate on its activity argument, so this instance
  * method does it for it.
  */
 private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static final void onCreate_aroundBody0(GameNickActivity activity, Bundle savedInstanceState, JoinPoint point) {
        activity.superOnCreate(savedInstanceState);
        // The layout must be set before initViews looks views up, and initViews must run before
        // initParams, which writes into gameNameText and gameNameEdit.
        activity.setContentView(R.layout.activity_game_nick);
        activity.initViews();
        activity.initParams();
    }

    private void initParams() {
        // Missing extras come back null; the FP.empty checks below treat null like an empty
        // string.
        gameId = getIntent().getStringExtra(GAME_NICK_GAME_ID);
        gameName = getIntent().getStringExtra(GAME_NICK_GAME_NAME);
        nickName = getIntent().getStringExtra(GAME_NICK_NAME);
        gamenickRoleId = getIntent().getStringExtra(GAME_NICE_ROLE_ID);
        newGameId = gameId;
        if (!FP.empty(gameName)) {
            gameNameText.setText(gameName);
            isUpdateGameNick = true;
        }
        if (!FP.empty(nickName)) {
            gameNameEdit.setText(nickName);
        }
        // Built here rather than in initViews, but before any click can trigger a save that shows
        // it.
        timeOutProgressDialog = new TimeOutProgressDialog(this, "正在保存...", 10000L);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.getStringExtra("op");
        // Only the display name, newGameId and icon are replaced; gameId and isUpdateGameNick keep
        // their launch values.
        gameName = intent.getStringExtra("gameName");
        newGameId = intent.getStringExtra("gameId");
        gameIcon = intent.getStringExtra("gameIcon");
        if (!FP.empty(gameName)) {
            gameNameText.setText(gameName);
        }
    }

    /**
     * Replaces the grid contents with one UncommonItem per string, in list order.
     */
    private void loadUncommonData(List<String> list) {
        if (FP.empty(list)) {
            showNoData();
            return;
        }
        // Notification is switched off during the clear-and-add batch, and notifyDataSetChanged is
        // called once after it.
        mAdapter.setNotifyOnChange(false);
        mAdapter.clear();
        for (String bean : list) {
            UncommonItem item = new UncommonItem(getContext(), 0, bean);
            mAdapter.addItem(item);
        }
        mAdapter.notifyDataSetChanged();
        // The progress bar is hidden here only on the non-empty path; the empty path calls
        // showNoData and leaves it as it is.
        loadingProgress.setVisibility(View.GONE);
    }

    private void initViews() {
        titleBar = ((SimpleTitleBar)findViewById(R.id.title_bar));
        selectItem = findViewById(R.id.select_item);
        editItem = findViewById(R.id.edit_item);
        openBtn = ((Button)findViewById(R.id.open_btn));
        openBtn.setVisibility(View.VISIBLE);
        sureBtn = ((Button)findViewById(R.id.sure_btn));
        unCommonLayout = findViewById(R.id.unCommon_layout);
        noDataLayout = findViewById(R.id.no_data_layout);
        feedback = findViewById(R.id.feedback);
        loadingProgress = ((ProgressBar)findViewById(R.id.loading_progress));
        gameNameText = ((TextView)findViewById(R.id.game_name));
        gameNameEdit = ((EditText)findViewById(R.id.game_nick_edit));
        gameNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Focusing the name field shows openBtn so the panel can be opened from there.
        gameNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    openBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        initTitleBar();
        // All six views share this listener, and onClick tells them apart by comparing the clicked
        // view by reference.
        selectItem.setOnClickListener(this);
        editItem.setOnClickListener(this);
        openBtn.setOnClickListener(this);
        sureBtn.setOnClickListener(this);
        feedback.setOnClickListener(this);
        noDataLayout.setOnClickListener(this);
    }

    private void initTitleBar() {
        titleBar.setTitlte("游戏角色");
        // The back arrow closes the screen through BackClickListener.
        titleBar.setLeftBtn(R.drawable.title_bar_short_left_arrow, new BackClickListener(this));
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // Same ordering rule as in onCreate: OnClickClosure.run casts state[0..2] as activity,
        // view and join point.
        Object[] state = {this, view, point};
        hook.clickFilterHook(view, new GameNickActivity.OnClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody2(GameNickActivity gameNickActivity, View v, JoinPoint point) {
        // Picking a game passes the current choice as a one-element selectedGames list, only when
        // newGameId is non-empty, plus the flag_select_game and single_mode extras.
        if (v == gameNickActivity.selectItem) {
            Intent intent = new Intent(gameNickActivity.getContext(), SelectBindGameActivity.class);
            GameNewInfo games = new GameNewInfo();
            ArrayList<GameNewInfo> list = new ArrayList<GameNewInfo>();
            if (!FP.empty(gameNickActivity.newGameId)) {
                games.gamesLibraryId = gameNickActivity.newGameId;
                games.gameName = gameNickActivity.gameName;
                list.add(games);
            }
            if (list.size() > 0) {
                intent.putParcelableArrayListExtra("selectedGames", list);
            }
            intent.putExtra("flag_select_game", 2);
            intent.putExtra("single_mode", true);
            NavigationUtils.slideStartActivity(gameNickActivity.getContext(), intent);
            return;
        }
        // Clicking the edit row does nothing.
        if (v == gameNickActivity.editItem) return;
        if (v == gameNickActivity.openBtn) {
            if (!gameNickActivity.isOpenDialog) {
                ImeUtil.hideIME((Activity)gameNickActivity.getContext());
                gameNickActivity.openBtn.setText("关闭生僻字");
                // Only the first opening creates the adapter and sends queryUncommonChar. Later
                // openings just show the existing panel, so the characters are fetched once unless
                // a retry is made through noDataLayout.
                if (gameNickActivity.mAdapter == null) {
                    gameNickActivity.showUncommon();
                    gameNickActivity.loadingProgress.setVisibility(View.VISIBLE);
                    CoreManager.getCore(IProtocol.class).queryUncommonChar();
                }
                gameNickActivity.unCommonLayout.setVisibility(View.VISIBLE);
            } else {
                ImeUtil.showIME((Activity)gameNickActivity.getContext(), gameNickActivity.gameNameEdit);
                gameNickActivity.openBtn.setText("打开生僻字");
                gameNickActivity.unCommonLayout.setVisibility(View.GONE);
            }
            // Flipped after either branch, so the next press takes the other branch and the button
            // text alternates.
            gameNickActivity.isOpenDialog ^= true;
        } else if (v == gameNickActivity.noDataLayout) {
            // The no-data view doubles as a retry button that re-sends the rare-character query.
            gameNickActivity.loadingProgress.setVisibility(View.VISIBLE);
            CoreManager.getCore(IProtocol.class).queryUncommonChar();
        } else if (v == gameNickActivity.sureBtn) {
            // Checks the display name gameName and the typed text; saveGameRole then checks
            // newGameId and login separately.
            if ((FP.empty(gameNickActivity.gameName)) || (FP.empty(gameNickActivity.gameNameEdit.getText().toString()))) {
                if (FP.empty(gameNickActivity.gameName)) {
                    gameNickActivity.toast("请选择游戏");
                    return;
                } else {
                    if (FP.empty(gameNickActivity.gameNameEdit.getText().toString())) {
                        gameNickActivity.toast("请输入您的游戏昵称");
                        return;
                    }
                    gameNickActivity.toast("请选择游戏和输入您的游戏昵称");
                    return;
                }
            }
            gameNickActivity.saveGameRole();
        } else if (v == gameNickActivity.feedback) {
            gameNickActivity.mDialogManager = gameNickActivity.getDialogManager();
            gameNickActivity.mDialogManager.showGamenickFeedbackDialog(new FeedbackDialogListener(gameNickActivity));
        }
    }

    /**
     * Checks in order: logged in, typed name non-empty, newGameId non-empty. If the name and game
     * both match the launch values, the screen just closes without a request. For example, with
     * nickName "abc" and gameId "7" left untouched, finish() runs and nothing is sent.
     */
    private void saveGameRole() {
        if(!isLogined()) {
            toast(R.string.string_logout_tips);
        } else {
            String rolename = gameNameEdit.getText().toString();
            if(FP.empty(rolename)) {
                toast("请输入您的游戏昵称");
            } else {
                if(FP.empty(newGameId)) {
                    toast("请选择游戏");
                } else if(rolename.equals(nickName) && gameId.equals(newGameId)) {
                    finish();
                } else {
                    long ruid = CoreManager.getAuthCore().getUserId();
                    // With a user id of 0 no request is sent and no progress is shown, so the
                    // click has no visible effect.
                    if(ruid != 0L) {
                        if(isUpdateGameNick) {
                            CoreManager.getCore(IProtocol.class).updateGameRole(ruid, newGameId, gamenickRoleId, rolename);
                        } else {
                            CoreManager.getCore(IProtocol.class).saveGameRole(ruid, rolename, newGameId);
                        }

                        // The dialog is shown after the request is sent; onSaveGameNickResult or
                        // onUpdateGameNickResult hides it.
                        this.timeOutProgressDialog.showProcessProgress();
                    }
                }
            }

        }
    }

    private void showUncommon() {
        if (mAdapter == null) {
            // The grid and its item listener are set up once; the null check keeps repeated calls
            // from replacing the adapter.
            unCommonGV = ((GridView)findViewById(R.id.unCommon_gridview));
            mAdapter = new GridViewAdapter();
            unCommonGV.setAdapter(this.mAdapter);
            unCommonGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ListItem item = mAdapter.getItem(position);
                    if (item == null) {
                        return;
                    }
                    String word = ((UncommonItem) item).getModel();
                    if (FP.empty(word)) {
                        return;
                    }
                    // The chosen character is appended to the end of the text, not inserted at the
                    // cursor.
                    gameNameEdit.getText().append(word);
                }
            });
        }
    }

    /**
     * Answer to saveGameRole. On success it reports "1" to statistics, shows the server message
     * and closes; on failure it only shows the message.
     */
    @CoreClient(coreClientClass = IGameRoleClient.class)
    public void onSaveGameNickResult(boolean result, String resoult) {
        this.timeOutProgressDialog.hideProcessProgress();
        if(result) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportAddRoleClicked("1");
            toast(resoult);
            this.finish();
        } else {
            toast(resoult);
        }

    }

    /**
     * Answer to updateGameRole; same flow as onSaveGameNickResult but reports "2".
     */
    @CoreClient(coreClientClass = IGameRoleClient.class)
    public void onUpdateGameNickResult(boolean result, String resoult) {
        this.timeOutProgressDialog.hideProcessProgress();
        if(result) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportAddRoleClicked("2");
            toast(resoult);
            this.finish();
        } else {
            toast(resoult);
        }

    }

    /**
     * On success the screen closes; otherwise the message is shown.
     */
    @CoreClient(coreClientClass = IGameRoleClient.class)
    public void onQueryGameNickResult(boolean result, String msg, List<GameNickInfo> gamenicks, boolean hasUser) {
        this.timeOutProgressDialog.hideProcessProgress();
        if(result) {
            this.finish();
        } else {
            toast(msg);
        }

    }

    @CoreClient(coreClientClass = IGameRoleClient.class)
    public void onQueryUncommonCharResult(boolean result, String msg, List<String> uncommonChars) {
        // An empty or null list shows the clickable no-data layout; a non-empty list hides it and
        // fills the grid.
        if(FP.empty(uncommonChars)) {
            this.loadingProgress.setVisibility(View.GONE);
            toast(msg);
            this.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            this.noDataLayout.setVisibility(View.GONE);
            this.loadUncommonData(uncommonChars);
        }

    }

    /**
     * The feedback dialog closes only on success, while the message toast is shown in both cases.
     */
    @CoreClient(coreClientClass = IGameRoleClient.class)
    public void onFeedBackResult(boolean result, String msg) {
        this.timeOutProgressDialog.hideProcessProgress();
        MLog.debug("gameNick", "onFeedBackResult :%b, msg:%s", result, msg);
        if(result) {
            this.mDialogManager.dismissDialog();
        }

        this.toast(msg);
    }

    /**
     * Closes the activity from the title bar's back arrow, going through ClickEventHook like the
     * activity's own onClick.
     */
    public static class BackClickListener implements View.OnClickListener {
       public static JoinPoint.StaticPart ajc$tjp_0 = null;
       public final GameNickActivity activity;

       static {
          ajc$preClinit();
       }

       public BackClickListener(GameNickActivity activity) {
          this.activity = activity;
       }

       public static void ajc$preClinit() {
          Factory factory = new Factory("GameNickActivity.java", BackClickListener.class);
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.GameNickActivity$BackClickListener", "android.view.View", "v", "", "void"), 225);
       }

       public static final void onClick_aroundBody0(BackClickListener listener, View view, JoinPoint point) {
          listener.activity.finish();
       }

       @Override
       public void onClick(View view) {
          JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
          ClickEventHook hook = ClickEventHook.aspectOf();
          BackClickListener.OnClickClosure closure = new BackClickListener.OnClickClosure(new Object[]{this, view, point});
          hook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
       }

        /**
         * Runs onClick_aroundBody0 with state unpacked in the order the listener's onClick packed
         * it.
         */
        public static class OnClickClosure extends AroundClosure {
           public OnClickClosure(Object[] state) {
              super(state);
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
     * Receives the text typed into the feedback dialog; cancelling does nothing.
     */
    public static class FeedbackDialogListener implements DialogManager.OkCancelMessageDialogListener {
       public final GameNickActivity activity;

       public FeedbackDialogListener(GameNickActivity activity) {
          this.activity = activity;
       }

       public void onCancel() {
       }

       public void onOk(String title, String value) {
          // Empty input only shows a prompt. Otherwise feedback is sent with type "1" and the
          // current user id, and the shared progress dialog stays up until onFeedBackResult hides
          // it.
          if(FP.empty(value)) {
             this.activity.toast("您还没有填写游戏名称哦！");
          } else {
             CoreManager.getCore(IProtocol.class).saveFeedBack("1", value, CoreManager.getAuthCore().getUserId());
             this.activity.timeOutProgressDialog.showProcessProgress();
          }

       }
    }

    /**
     * Runs onClick_aroundBody2 for the activity's clicks, with state unpacked as activity, view,
     * join point.
     */
    public static class OnClickClosure extends AroundClosure {
       public OnClickClosure(Object[] state) {
          super(state);
       }

       @Override
       public Object run(Object[] args) {
          Object[] state = this.state;
          GameNickActivity.onClick_aroundBody2((GameNickActivity)state[0], (View)state[1], (JoinPoint)state[2]);
          return null;
       }
    }

    /**
     * Runs onCreate_aroundBody0, which holds the screen's actual creation steps.
     */
    public static class OnCreateClosure extends AroundClosure {
       public OnCreateClosure(Object[] state) {
          super(state);
       }

       @Override
       public Object run(Object[] args) {
          Object[] state = this.state;
          GameNickActivity.onCreate_aroundBody0((GameNickActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
          return null;
       }
    }
}
