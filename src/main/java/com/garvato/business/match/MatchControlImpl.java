package com.garvato.business.match;

import android.text.TextUtils;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.gamematch.MatchResultInfo;
import com.garvato.business.piazza.IAddPiazzaCore;
import com.garvato.business.piazza.bean.GameLevel;
import com.garvato.business.piazza.bean.GamePartition;
import com.garvato.business.piazza.bean.TeamGameInfo;
import com.garvato.business.strategy.YypResponse;
import com.garvato.business.strategy.service.req.CancleGameMatchReq;
import com.garvato.business.strategy.service.req.GameMatchReq;
import app.core.CoreBase;
import app.core.CoreManager;
import app.galvilio.config.YypRequestCenter;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Sends the match requests over the strategy channel (GameMatchReq, CancleGameMatchReq). The game
 * is the one the match dialog saved last (BaseTeamDialogFragment keeps it under "teamTag", and the
 * zone and levels chosen for it under the game's name).
 */
public class MatchControlImpl extends CoreBase implements MatchControlApi {
    private static final String TAG = "MatchControlImpl";
    private static final String KEY_LAST_TEAM_TAG = "teamTag";


    /** The saved zone and level choice of one game, as BaseTeamDialogFragment.GamePersist writes it. */
    static final class SavedChoice {
        List<GameLevel> levels;
        GamePartition partition;
    }

    @Override
    public void startMatch() {
        String json = CommonPref.instance().get(KEY_LAST_TEAM_TAG);
        TeamGameInfo game = TextUtils.isEmpty(json) ? null : JsonParser.parseJsonObject(json, TeamGameInfo.class);
        if (game == null || TextUtils.isEmpty(game.gameName)) {
            MLog.error(TAG, "startMatch: no game chosen");
            return;
        }
        String zone = "";
        String levels = "";
        String choiceJson = CommonPref.instance().get(game.gameName);
        SavedChoice choice = TextUtils.isEmpty(choiceJson) ? null : JsonParser.parseJsonObject(choiceJson, SavedChoice.class);
        if (choice != null) {
            if (choice.partition != null && choice.partition.partitionName != null) {
                zone = choice.partition.partitionName;
            }
            if (!FP.empty(choice.levels)) {
                levels = TextUtils.join(",", choice.levels);
            }
        }
        GameMatchReq req = new GameMatchReq();
        GameMatchReq.Data data = new GameMatchReq.Data();
        data.uid = CoreManager.getAuthCore().getUserId();
        data.gameName = game.gameName;
        data.gamePartition = zone;
        data.gameLevelIds = levels;
        req.setData(data);
        MLog.info(TAG, "startMatch game=%s zone=%s levels=%s", game.gameName, zone, levels);
        YypRequestCenter.getInstance().<GameMatchReq, Object>sendYypRequest(req).subscribe(new Consumer<YypResponse<Object>>() {
            @Override
            public void accept(YypResponse<Object> resp) throws Exception {
                MLog.info(TAG, "startMatch result: %s", resp);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.error(TAG, "startMatch failed", throwable);
            }
        });
    }

    @Override
    public void stopMatch() {
        CancleGameMatchReq req = new CancleGameMatchReq();
        CancleGameMatchReq.Data data = new CancleGameMatchReq.Data();
        data.uid = CoreManager.getAuthCore().getUserId();
        req.setData(data);
        YypRequestCenter.getInstance().<CancleGameMatchReq, Object>sendYypRequest(req).subscribe(new Consumer<YypResponse<Object>>() {
            @Override
            public void accept(YypResponse<Object> resp) throws Exception {
                MLog.info(TAG, "stopMatch result: %s", resp);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.error(TAG, "stopMatch failed", throwable);
            }
        });
    }

    @Override
    public void notifyMatchTimeout() {
        MLog.info(TAG, "match timed out");
    }

    @Override
    public void onMatchResult(MatchResultInfo info) {
        MLog.info(TAG, "onMatchResult matched=%s %s", info != null && info.isMatched(), info);
    }

    @Override
    public Maybe<List<TeamGameInfo>> queryGameList() {
        return CoreManager.getCore(IAddPiazzaCore.class).getTeamConfigGames();
    }
}
