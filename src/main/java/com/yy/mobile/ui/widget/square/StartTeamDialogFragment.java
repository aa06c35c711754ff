/*
 * Lets the user pick a game, write a short slogan and send it as a team-up broadcast. It plugs
 * into the BaseTeamDialogFragment hooks (initArgs, findViews, initViews, initLastGameInfo,
 * onGetGameDetails). The slogan field is filled from a per-game cache in memory, then from
 * per-game preferences, or from a random quick reply. Sending checks several preconditions, saves
 * the slogan and calls IAddPiazzaCore. The result arrives through the IBroadCastClient callbacks,
 * which are only delivered between the addClient call in onCreateView and the removeClient call in
 * onDestroyView.
 */
package com.yy.mobile.ui.widget.square;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.piazza.ChannelBroadcastPermission;
import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.framework.R;
import com.yy.mobile.ui.login.OneTouchLoginHelper;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.AbsTextWatcher;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.YypNoble;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.sydedex.IOnlineUserCore;
import com.garvato.business.medals.MedalStore;
import com.garvato.business.piazza.IAddPiazzaCore;
import com.garvato.business.piazza.bean.GamePartition;
import com.garvato.business.piazza.bean.TeamGameInfo;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Team up Dialog
 */
public class StartTeamDialogFragment extends BaseTeamDialogFragment implements View.OnClickListener {

    /**
     * Used as the fragment tag in show and as the log tag.
     */
    public static final String TAG = "StartTeamDialogFragment";
    public static final String KEY_IS_SIMPLE_ROOM = "simple_room";
    /**
     * Prefix of the per-game preference key: the slogan for game X is stored under "slogan" + X.
     * The bare key is a legacy single-slogan entry that upgradeSlogan migrates.
     */
    public static final String KEY_LAST_SLOGAN = "slogan";

    public EditText mReplyEt;


    public DialogManager mDialogManager;
    public boolean isSimpleRoom;


    /**
     * Custom text the user typed, keyed by game name and kept only until dismiss. Quick replies
     * are never stored here, so switching games can restore what was typed.
     */
    public final Map<String, String> memorySlogans = new HashMap<>();
    /**
     * Game whose details arrived last through onGetGameDetails; autoInsertRandomRequire does
     * nothing until it is set with a name.
     */
    public TeamGameInfo selectedGame;

    /**
     * Quick replies of the current game; they serve as the random pool and tell the text watcher
     * which text not to cache.
     */
    public List<String> mReplies = new ArrayList<>();

    private String getCurrentGameName() {
        TeamGameInfo info = mGameAdapter.getSelected();
        return info != null ? info.gameName : "";
    }


    /**
     * Whichever branch runs, setText fires the text watcher, so a non-quick-reply slogan is also
     * cached in memorySlogans for the current game. Focus is then cleared and the keyboard hidden.
     */
    private void autoInsertRandomRequire(boolean isRandom) {
        if (selectedGame == null || TextUtils.isEmpty(selectedGame.gameName)) {
            return;
        }
        String slogan;
        if (isRandom) {
            slogan = getRandomString();
            mReplyEt.setText(slogan);
        } else {
            slogan = loadSloganByOrder(selectedGame.gameName);
            mReplyEt.setText(slogan);
        }

        mReplyEt.clearFocus();
        ImeUtil.hideIME(getActivity(), mReplyEt);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    private String getRandomString() {
        // The current text is removed from the pool so a repeat tap always changes the slogan. For
        // example, with replies [a, b, c] and "b" in the field, the pick comes from [a, c]. When
        // only the current text is in the pool, or no game is selected, an empty string is
        // returned.
        String oldSlogan = mReplyEt.getText().toString();
        TeamGameInfo gameInfo = mGameAdapter.getSelected();
        if (gameInfo != null) {
            List<String> temp = getSlogans(gameInfo.gameId);
            if (oldSlogan != null) {
                temp.remove(oldSlogan);
            }
            if (!temp.isEmpty()) {
                int index = new Random().nextInt(temp.size());
                return temp.get(index);
            }
        }
        return "";
    }

    @NonNull
    private List<String> getSlogans(@NonNull String gameId) {
        // gameId is not used; all games share the same replies
        return FP.getSnapshot(mReplies);
    }

    /**
     * Lookup order: unsent text typed in this session, then the saved slogan (migrating the legacy
     * key first), then an empty string instead of null.
     */
    private String loadSloganByOrder(@NonNull String gameName) {
        String slogan = memorySlogans.get(gameName);
        if (!TextUtils.isEmpty(slogan)) {
            return slogan;
        }
        slogan = loadSlogan(gameName);
        if (!TextUtils.isEmpty(slogan)) {
            return slogan;
        }
        return slogan != null ? slogan : "";
    }

    /**
     * Running the migration first means a legacy slogan found under the bare key is returned
     * directly and also saved under the per-game key.
     */
    private String loadSlogan(@NonNull String gameName) {
        String curSlogan = upgradeSlogan(gameName);
        if (TextUtils.isEmpty(curSlogan)) {
            return CommonPref.instance().getString(KEY_LAST_SLOGAN + gameName);
        } else {
            return curSlogan;
        }
    }

    /**
     * 升级slogan,将旧的单一slogan转为 游戏名（key）->slogan（value）保存
     */
    private String upgradeSlogan(@NonNull String gameName) {
        // The legacy key is removed even when the game name is empty, so the old value is migrated
        // to at most one game: the first one asked for.
        String slogan = "";
        if (CommonPref.instance().contain(KEY_LAST_SLOGAN)) {
            slogan = CommonPref.instance().getString(KEY_LAST_SLOGAN);
            if (!TextUtils.isEmpty(slogan) && !TextUtils.isEmpty(gameName)) {
                saveSlogan(gameName, slogan);
            }
            CommonPref.instance().remove(KEY_LAST_SLOGAN);
        }
        return slogan;
    }

    private void saveSlogan(@NonNull String gameName, @NonNull String slogan) {
        CommonPref.instance().put(KEY_LAST_SLOGAN + gameName, slogan);
    }

    public static StartTeamDialogFragment newInstance(boolean isSimpleRoom) {
        StartTeamDialogFragment fragment = new StartTeamDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_SIMPLE_ROOM, isSimpleRoom);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_start_team_with_no_game;
    }

    @Override
    public void initArgs() {
        super.initArgs();
        // getArguments() must be non-null here, which newInstance guarantees.
        isSimpleRoom = getArguments().getBoolean(KEY_IS_SIMPLE_ROOM);
    }

    @Override
    public void findViews(View rootView) {
        super.findViews(rootView);
        mReplyEt = rootView.findViewById(R.id.reply_edit);
        rootView.findViewById(R.id.tv_send).setOnClickListener(this);
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.tv_replace).setOnClickListener(this);
        rootView.findViewById(R.id.tv_random_reply).setOnClickListener(this);
    }

    public DialogManager getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(getContext());
        }
        return mDialogManager;

    }

    /**
     * Fills the slogan for the last used game straight from preferences, skipping the memory
     * cache.
     */
    @Override
    public void initLastGameInfo() {
        super.initLastGameInfo();
        TeamGameInfo lastGame = loadLastGame();
        if (lastGame != null && !TextUtils.isEmpty(lastGame.gameName)) {
            mReplyEt.setText(loadSlogan(lastGame.gameName));
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // Caps the slogan at 14 characters.
        mReplyEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        mReplyEt.addTextChangedListener(new AbsTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Empty text and unchanged quick replies are not cached, so only text the user
                // wrote survives a game switch.
                if (TextUtils.isEmpty(editable) || mReplies.contains(editable.toString())) {
                    return;
                }
                String gameName = getCurrentGameName();
                if (!TextUtils.isEmpty(gameName)) {
                    memorySlogans.put(gameName,editable.toString());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both buttons insert a random quick reply.
            case R.id.tv_replace:
            case R.id.tv_random_reply:
                autoInsertRandomRequire(true);
                break;
            case R.id.tv_send:
                sendTeamInvite();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CoreManager.addClient(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        ImeUtil.hideIME(getActivity());
        super.onDestroyView();
        CoreManager.removeClient(this);
    }

    @Override
    public boolean isAddGameForce() {
        return true;
    }

    public boolean checkNeedBindPhone(String checkTips) {
        return OneTouchLoginHelper.INSTANCE.checkIfNeedBindPhone(getContext()
                , checkTips
                , true
                , WellatoStaticEnum.CheckBindPhoneFromType.ENUM_8
        );
    }

    /**
     * The checks run in a fixed order: bind phone, network, broadcast permission, selected game
     * with a name, non-blank text. Only a non-zero deny code also closes the dialog. Any failed
     * check returns before anything is saved or sent.
     */
    private void sendTeamInvite() {
        //判断是否绑定手机
        if (checkNeedBindPhone("绑定手机号后才可以发送房间广播哟～")) {
            return;
        }
        ImeUtil.hideIME(getActivity(), mReplyEt);

        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            SingleToastUtil.showToast(getString(com.yy.pushsvc.R.string.network_error));
            return;
        }

        int frozen = ChannelBroadcastPermission.getBroadcastDenyCode();
        if (frozen != 0) {
            SingleToastUtil.showToast(ChannelBroadcastPermission.getBroadcastDenyMessage(frozen));
            dismiss();
            return;
        }

        TeamGameInfo gameInfo = mGameAdapter.getSelected();
        if (gameInfo == null) {
            SingleToastUtil.showToast("请选择游戏");
            return;
        }

        final String gameName = gameInfo.gameName;

        if (TextUtils.isEmpty(gameName)) {
            SingleToastUtil.showToast("请选择游戏");
            return;
        }
        String reply = mReplyEt.getText().toString();
        if (TextUtils.isEmpty(reply) || reply.trim().length() == 0) {
            SingleToastUtil.showToast(getContext().getString(R.string.str_reply_empty));
            return;
        }
        // The slogan is saved before sending, so it is restored next time even if the broadcast
        // later fails.
        saveSlogan(gameName, reply);
        List<ChannelUserInfo> normalUsers = CoreManager.getCore(IOnlineUserCore.class).getOnlineUsers(5);
        CoreManager.getCore(IAddPiazzaCore.class).addPiazzaBc(reply, gameName, "5",
                normalUsers, String.valueOf(999999L), gameInfo.bgImgUrlNew, gameInfo.gameId
                , getZoneName(), getLevels());

        CoreManager.getCore(IWellatoStatisticCore.class).reportSendGroupMsg(
                "2",
                gameName,
                reply,
                String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()),
                String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid()));

        // showLoading stays up until savePiazzaBCFailed or savePiazzaBCSuc calls dismissLoading,
        // directly or through dismiss.
        reportSendSquare(isSimpleRoom);
        saveGameInfo();
        showLoading();
    }

    private String getZoneName() {
        GamePartition gamePartition = getZone();
        // A missing zone is sent as an empty name.
        return gamePartition != null ? gamePartition.partitionName : "";
    }

    @Override
    public void onGetGameDetails(@NonNull TeamGameInfo gameInfo) {
        super.onGetGameDetails(gameInfo);
        // Replies are set before the slogan is filled, so the text watcher already sees this
        // game's quick replies when setText fires. The stored slogan is used instead of a random
        // one.
        initReplies(gameInfo.quickReplys);
        selectedGame = gameInfo;
        autoInsertRandomRequire(false);
    }

    @Override
    public void onSelectZoneChanged(GamePartition partition) {
    }

    @Override
    public void onSelectLevelsChanged() {
    }

    private void initReplies(@NonNull List<String> replies) {
        mReplies = replies;
    }

    /**
     * Reports the send together with whether the dialog came from a simple room.
     */
    private void reportSendSquare(boolean isSimpleRoom) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportInviteSquareSend(isSimpleRoom);
        List<YypNoble.UserMedal> medalList = MedalStore.INSTANCE.getMedals(CoreManager.getAuthCore().getUserId());
        if (medalList != null) {
            for (YypNoble.UserMedal userMedal : medalList) {
                if (userMedal != null && userMedal.getMedalName().equals("girlMedal")) {
                    break;
                }
            }
        }
    }


    @Override
    public void show(FragmentManager manager) {
        try {
            // Removes any instance of this fragment that is already attached before showing it
            // under TAG again. Failures, such as those from state already being saved, are logged
            // rather than thrown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, TAG);
        } catch (Exception e) {
            MLog.error(TAG, "show start team", e);
        }
    }

    @Override
    public void showGame(@NonNull String reqGameId) {
        super.showGame(reqGameId);
    }

    @Override
    public void dismiss() {
        // Clears the session cache of typed slogans so a new dialog starts from stored values.
        // dismissAllowingStateLoss avoids a state-loss exception, and any other exception is
        // swallowed.
        dismissLoading();
        memorySlogans.clear();
        try {
            dismissAllowingStateLoss();
        } catch (Exception ignore) {
        }
    }

    @Override
    public io.reactivex.Maybe<List<TeamGameInfo>> getGameList() {
        return CoreManager.getCore(IAddPiazzaCore.class).getTeamConfigGames();
    }

    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void savePiazzaBCFailed(String retMsg, String retCode) {
        dismissLoading();
        RxUtils.instance().push("K_SEND_TEAM_UP_SUCCESS", false);
        SingleToastUtil.showToast(retMsg);
    }

    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void savePiazzaBCSuc(String retMsg) {
        CoreManager.getCore(IAddPiazzaCore.class).setCurrentChannelTeamInfo(mCurrentTeamGameDetails);
        RxUtils.instance().push("K_SEND_TEAM_UP_SUCCESS", true);
        MLog.info(TAG,"Send team up info success, save it, info is : %s ", JsonParser.toJson(mCurrentTeamGameDetails));
        dismiss();
    }
}
