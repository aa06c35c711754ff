/*
 * Bottom-sheet dialog fragment where the user picks a game, then its zone and levels, from three
 * RecyclerViews. onCreateView runs initArgs, findViews and initViews in that order. initViews
 * builds the adapters, listens for games selected through the core, requests the list from the
 * subclass's getGameList, then calls initLastGameInfo. Clicking a game fetches its details, fills
 * the zone and level lists, and restores the zone and levels last saved for that game through
 * GamePersist in CommonPref. saveGameInfo stores the chosen game under getLastGameTag and copies
 * the current choices into mCurrentTeamGameDetails, and subclasses extend it through overridable
 * hooks.
 */
package com.yy.mobile.ui.widget.square;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FixGridLayoutManager;
import android.widget.FixLinearLayoutManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CoreManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renvaza.R;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sydedex.channel.SelectBindGameActivity;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.piazza.IAddPiazzaCore;
import com.garvato.business.piazza.bean.GameLevel;
import com.garvato.business.piazza.bean.GamePartition;
import com.garvato.business.piazza.bean.TeamGameInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Maybe;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseTeamDialogFragment extends RxAppCompatDialogFragment {
    public static final String TAG = "BaseTeamDialogFragment";

    /**
     * Default preference key for the last used game, returned by getLastGameTag and overridable
     * there.
     */
    public static final String KEY_LAST_TEAM_TAG = "teamTag";
    /**
     * saveGameDetails replaces this with the adapter's selected item and then edits its level and
     * partition lists, so those edits land on that same item.
     */
    public TeamGameInfo mCurrentTeamGameDetails = new TeamGameInfo();
    public RecyclerView mGameRv, mZoneRv, mLevelRv;
    public GameAdapter mGameAdapter;
    public GameZoneAdapter mZoneAdapter;
    public GameLevelAdapter mLevelAdapter;
    public TextView mGameTv;
    /**
     * Header views shown and hidden together with their lists by showGameZone and showGameLevel.
     */
    public View mZoneTv, mLevelTv;
    public BottomSheetDialog mDialog;
    /**
     * Created lazily on the first showLoading and reused afterwards.
     */
    public TimeOutProgressDialog mProgressDialog;

    /**
     * Per-game record of chosen levels and partition, kept as JSON in CommonPref under key.
     */
    public static final class GamePersist {

        public final String key;

        /**
         * Loading gives three outcomes: no stored JSON yields an empty list and
         * GamePartition.EMPTY; JSON that parses to null yields null for both; a parsed record
         * keeps its partition, and its levels unless they are empty, e.g. stored empty levels come
         * back as null.
         */
        public GamePersist(@NonNull String key) {
            this.key = key;
            String json = CommonPref.instance().get(key);
            if (!TextUtils.isEmpty(json)) {
                GamePersist persist = JsonParser.parseJsonObject(json, GamePersist.class);
                if (persist != null) {
                    if (FP.empty(persist.levels)) {
                        levels = null;
                    } else {
                        levels = persist.levels;
                    }
                    this.partition = persist.partition;
                } else {
                    levels = null;
                    partition = null;
                }

            } else {
                levels = Collections.emptyList();
                partition = GamePartition.EMPTY;
            }
        }

        /**
         * Builds a record to be written; values are kept exactly as passed, null included.
         */
        public GamePersist(@NonNull String key, List<GameLevel> levels, GamePartition partition) {
            this.levels = levels;
            this.partition = partition;
            this.key = key;
        }

        public final List<GameLevel> levels;

        public final GamePartition partition;

        /**
         * Overwrites any earlier record under the same key.
         */
        public void save() {
            CommonPref.instance().put(key, JsonParser.toJson(this));
        }
    }

    /**
     * Empty hook for subclasses.
     */
    public void send() {

    }

    /**
     * Key for GamePersist records; the default keys them by game name alone.
     */
    public String getGameNameKey(@NonNull String game) {
        return game;
    }

    /**
     * Returns without showing anything once the host activity is gone, finishing or destroyed.
     */
    public void showLoading() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (activity.isDestroyed()) {
            return;
        }

        if (mProgressDialog == null) {
            mProgressDialog = new TimeOutProgressDialog(getContext(), "加载中..", 8000L);
        }
        mProgressDialog.showProcessProgress();
    }

    public void initArgs() {

    }

    /**
     * Safe to call before any loading was shown; it then does nothing.
     */
    public void dismissLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.hideProcessProgress();
        }
    }

    /**
     * Requires initViews to have created the adapters, and is called after the zone and level
     * lists are filled. It preselects the saved zone and levels, or the empty defaults when this
     * game has no record yet.
     */
    public void loadGameDetails(@NonNull TeamGameInfo gameInfo) {
        GamePersist record = new GamePersist(getGameNameKey(gameInfo.gameName));
        mZoneAdapter.updateSelected(record.partition);
        mLevelAdapter.selectedLevels(record.levels);
    }

    /**
     * Both steps act only when the game adapter has a selected game.
     */
    public void saveGameInfo() {
        TeamGameInfo selected = mGameAdapter.getSelected();
        if (selected != null) {
            saveUsedGame(selected);
        }
        saveGameDetails();
    }

    /**
     * Syncs mCurrentTeamGameDetails with the current choices and persists them for this game.
     */
    private void saveGameDetails() {
        GameAdapter selectGame = mGameAdapter;
        TeamGameInfo teamGameInfo = selectGame.getSelected();
        if (null != teamGameInfo) {
            mCurrentTeamGameDetails = teamGameInfo;
            List<GameLevel> selectedLevels = mLevelAdapter.getSelectedLevels();
            GamePartition selectedZone = mZoneAdapter.getSelectedZone();
            if (selectedLevels != null) {
                // A copy is stored so later changes to the adapter's selection don't alter the
                // saved list.
                mCurrentTeamGameDetails.gameLevels = new ArrayList<>(selectedLevels);
            } else if (mCurrentTeamGameDetails.gameLevels != null) {
                mCurrentTeamGameDetails.gameLevels.clear();
            }
            // Afterwards the partition list holds exactly one entry, the selected zone.
            mCurrentTeamGameDetails.gamePartitions.clear();
            mCurrentTeamGameDetails.gamePartitions.add(selectedZone);
            MLog.info(TAG, "Save team up game info success");

            // Writes a record when either part is set, e.g. levels null with a zone selected saves
            // the zone with null levels.
            if (selectedLevels != null || selectedZone != null) {
                new GamePersist(getGameNameKey(teamGameInfo.gameName),
                        selectedLevels,
                        selectedZone).save();
            }
        }

    }

    public void onSelectLevelsChanged() {

    }

    /**
     * Each time the dialog starts, opens the sheet fully with a 1000-pixel peek height. It returns
     * silently when the window, the sheet view or its behavior is missing.
     */
    private void initBottomSheetState() {
        if (mDialog.getWindow() == null) {
            return;
        }
        View bottomSheet = mDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        if (null == behavior) {
            return;
        }
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setPeekHeight(1000);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Applying the state in onStart lets it run each time the dialog starts.
        mDialog = new BottomSheetDialog(getContext(), getTheme()) {
            @Override
            public void onStart() {
                super.onStart();
                initBottomSheetState();
            }
        };
        return mDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCancelable(true);
        View root = inflater.inflate(getLayoutId(), container, false);
        initArgs();
        findViews(root);
        initViews();
        CoreManager.addClient(this);
        return root;
    }

    public int getLayoutId() {
        return R.layout.layout_group_major;
    }

    /**
     * Returns the stored last game, or null when nothing is stored or parsing throws (the raw text
     * is logged).
     */
    public TeamGameInfo loadLastGame() {
        String lastGame = CommonPref.instance().get(getLastGameTag());
        if (!TextUtils.isEmpty(lastGame)) {
            try {
                TeamGameInfo teamGameInfo = JsonParser.parseJsonObject(lastGame, TeamGameInfo.class);
                return teamGameInfo;
            } catch (Exception e) {
                MLog.error(TAG, "load last game %s", lastGame);
            }
        }

        return null;
    }

    public String getLastGameTag() {
        return KEY_LAST_TEAM_TAG;
    }

    /**
     * Only the name, id and logo are stored; zones and levels are not.
     */
    public void saveUsedGame(@NonNull TeamGameInfo gameInfo) {
        TeamGameInfo saveGame = new TeamGameInfo(gameInfo.gameName, gameInfo.gameId, gameInfo.gameLogo);
        CommonPref.instance().put(getLastGameTag(), JsonParser.toJson(saveGame));
    }

    public String getLevels() {
        return mLevelAdapter.getLevelIds();
    }

    public GamePartition getZone() {
        return mZoneAdapter.getSelectedZone();
    }

    public void initViews() {
        // A game with an id fetches its details and shows its name if non-empty. An entry with a
        // null id is the add-game item and opens SelectBindGameActivity in single mode.
        mGameAdapter = new GameAdapter(new GameAdapter.OnClickItemListener() {
            @Override
            public void onClick(@NonNull TeamGameInfo info) {
                if (null != info.gameId) {
                    requestGameDetailsById(info);
                    if (!TextUtils.isEmpty(info.gameName)) {
                        showGame(info.gameName);
                    }
                } else {
                    //info.gameId == null 既是添加游戏按钮
                    Bundle args = new Bundle();
                    args.putInt("flag_select_game", 3);
                    args.putBoolean("single_mode", true);
                    SelectBindGameActivity.launch(getContext(), args);
                }
            }
        }, isAddGameForce());
        // Horizontal game row with a drawable divider between items.
        mGameRv.setAdapter(mGameAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_game_item));
        mGameRv.addItemDecoration(dividerItemDecoration);
        mGameRv.setLayoutManager(new FixLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Nested scrolling is off so scrolling this list is not passed on to the enclosing bottom
        // sheet.
        mGameRv.setNestedScrollingEnabled(false);

        mZoneAdapter = new GameZoneAdapter(new GameZoneAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(GamePartition gamePartition) {
                // Each zone click is forwarded to the overridable onSelectZoneChanged.
                onSelectZoneChanged(gamePartition);
            }
        });
        mZoneRv.setAdapter(mZoneAdapter);
        // The spacing values are given in dp and converted to pixels, for the four-column grid set
        // just below.
        mZoneRv.addItemDecoration(new TeamTagAdapter.GridSpacingItemDecoration(4,
                ResolutionUtils.dip2px(getContext(), 5),
                ResolutionUtils.dip2px(getContext(), 15),
                false));
        mZoneRv.setLayoutManager(new FixGridLayoutManager(getContext(), 4));
        mZoneRv.setNestedScrollingEnabled(false);

        mLevelAdapter = new GameLevelAdapter(false, new GameLevelAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(GameLevel gameLevel) {
                onSelectLevelsChanged();
            }
        });
        mLevelRv.setAdapter(mLevelAdapter);
        mLevelRv.addItemDecoration(new TeamTagAdapter.GridSpacingItemDecoration(4,
                ResolutionUtils.dip2px(getContext(), 5),
                ResolutionUtils.dip2px(getContext(), 15),
                false));
        mLevelRv.setLayoutManager(new FixGridLayoutManager(getContext(), 4));
        mLevelRv.setNestedScrollingEnabled(false);
        // Turning off change animations makes a level item rebind in place, without a crossfade,
        // when its selection changes.
        if (mLevelRv.getItemAnimator() instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) mLevelRv.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // The external-selection stream is subscribed before the game list request; the list
        // arrives asynchronously into the adapter.
        registerSelectedGame();
        reqTeamGameList();
        initLastGameInfo();
    }

    public void onSelectZoneChanged(GamePartition gamePartition) {

    }

    public void initLastGameInfo() {

    }

    public void findViews(View root) {
        mGameRv = root.findViewById(R.id.rv_game);
        mZoneRv = root.findViewById(R.id.rv_zone);
        mLevelRv = root.findViewById(R.id.rv_level);
        mGameTv = root.findViewById(R.id.tv_game_name);
        mZoneTv = root.findViewById(R.id.tv_zone);
        mLevelTv = root.findViewById(R.id.tv_level);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scrolls the selected game back into view; -1 means nothing is selected.
        int selectedPos = mGameAdapter.getSelectedPos();
        if (selectedPos != -1) {
            mGameRv.scrollToPosition(selectedPos);
        }
    }

    /**
     * Passed to GameAdapter on construction; the default is false.
     */
    public boolean isAddGameForce() {
        return false;
    }

    @SuppressLint("CheckResult")
    public void reqTeamGameList() {
        getGameList().compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TeamGameInfo>>() {
                    @Override
                    public void accept(List<TeamGameInfo> allINfo) throws Exception {
                        mGameAdapter.updateDataSource(allINfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showLoadFail();
                        MLog.error(TAG, "reqTeamGameList", throwable);
                    }
                });
    }

    @NonNull
    public abstract Maybe<List<TeamGameInfo>> getGameList();

    /**
     * The retry dialog appears only for BaseActivity hosts. Choosing retry requests the list
     * again, so each new failure can show it again until cancelled.
     */
    public void showLoadFail() {
        Activity a = getActivity();
        if (a == null || a.isFinishing()) {
            return;
        }
        if (a instanceof BaseActivity) {
            ((BaseActivity) a).getDialogManager().showHighLightOkWithTitle("提示", "获取标签失败，请稍后重试",
                    "重试", "取消", false,
                    new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            // 点击重新加载
                            reqTeamGameList();
                        }

                        @Override
                        public void onCancel() {
                            MLog.debug(TAG, "cancel reload");
                            // don't care.
                        }
                    }

            );
        }
    }

    public void showGame(@NonNull String gameName) {
        mGameTv.setText(gameName);
    }


    @SuppressLint("CheckResult")
    private void registerSelectedGame() {
        CoreManager.getCore(IAddPiazzaCore.class).getTeamGameSelectGameObservable()
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TeamGameInfo>() {
                    @Override
                    public void accept(TeamGameInfo teamGameInfo) throws Exception {
                        mGameAdapter.updateSelected(teamGameInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error(TAG, "registerSelectedGame", throwable);
                    }
                });

    }

    @SuppressLint("CheckResult")
    public void requestGameDetailsById(TeamGameInfo gameInfo) {
        if (gameInfo == null) {
            MLog.info(TAG, "requestGameDetailsById gameInfo==null");
            return;
        }

        CoreManager.getCore(IAddPiazzaCore.class)
                .getGameDetails(gameInfo.gameId, gameInfo.gameName, gameInfo.gameLogo)
                .compose(bindUntilEvent(FragmentEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TeamGameInfo>() {
                    @Override
                    public void accept(TeamGameInfo gameInfo) throws Exception {
                        MLog.info(TAG, "requestGameDetailsById");
                        onGetGameDetails(gameInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SingleToastUtil.showToast("获取失败，请稍后重试");
                        MLog.error(TAG, "requestGameDetailsById", throwable);
                    }
                });
    }

    /**
     * Selects and scrolls to the game, fills the zone and level lists, then restores the saved
     * choices for it.
     */
    public void onGetGameDetails(@NonNull TeamGameInfo gameInfo) {
        int selectedPos = mGameAdapter.updateSelected(gameInfo);
        if (selectedPos != -1) {
            mGameRv.scrollToPosition(selectedPos);
        }
        showGameZone(gameInfo.getZones());
        showGameLevel(gameInfo.getLevels());
        loadGameDetails(gameInfo);
    }

    /**
     * An empty level list clears the adapter and hides both the header and the list; otherwise
     * both are shown.
     */
    private void showGameLevel(List<GameLevel> levels) {
        if (FP.empty(levels)) {
            mLevelAdapter.replaceData(Collections.emptyList());
            mLevelTv.setVisibility(View.GONE);
            mLevelRv.setVisibility(View.GONE);

        } else {
            mLevelAdapter.replaceData(levels);
            mLevelTv.setVisibility(View.VISIBLE);
            mLevelRv.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Same show or hide rule as showGameLevel, applied to zones.
     */
    private void showGameZone(List<GamePartition> zones) {
        if (FP.empty(zones)) {
            mZoneAdapter.replaceData(Collections.emptyList());
            mZoneTv.setVisibility(View.GONE);
            mZoneRv.setVisibility(View.GONE);
        } else {
            mZoneAdapter.replaceData(zones);
            mZoneTv.setVisibility(View.VISIBLE);
            mZoneRv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Hides the soft keyboard for the host activity as the fragment detaches.
        ImeUtil.hideIME(getActivity());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with addClient in onCreateView.
        CoreManager.removeClient(this);
    }

    /**
     * First commits a removal of this fragment, then shows it under TAG. Any exception from either
     * step is logged and not thrown.
     */
    public void show(FragmentManager fm) {
        try {
            fm.beginTransaction().remove(this).commit();
            super.show(fm, TAG);
        } catch (Exception e) {
            MLog.error(TAG, "show start team", e);
        }
    }

}
