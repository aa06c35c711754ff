/*
 * Reports the result of a game-role query to IGameRoleClient listeners as one
 * onQueryGameNickResult event. Its four arguments are a success flag, a localized message, a list
 * of GameNickInfo and the caller's flag. The server's list is passed only when FP.empty(data) is
 * false; every other path passes a new empty ArrayList.
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.FP;
import com.garvato.business.sydedex.api.GameRoleListResult;
import com.garvato.business.sydedex.client.IGameRoleClient;
import com.garvato.business.strategy.model.GameNickInfo;
import com.ixnofen.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 可游戏角色查询结果回调
 */
public class GameNickQueryCallback extends JsonCallback<GameRoleListResult> {
    private final GameRoleCore core;
    /**
     * Echoed back unchanged as the fourth event argument on every path, including onError.
     */
    private final boolean flag;

    public GameNickQueryCallback(GameRoleCore core, boolean flag) {
        this.core = core;
        this.flag = flag;
    }

    @Override
    public void onResponse(GameRoleListResult result) {
        if (result.isSuccess()) {
            List<GameNickInfo> data = result.getData();
            // A successful reply for which FP.empty(data) is true still reports true, but with the
            // query_game_nick_faild text and an empty list, so the flag alone does not show
            // whether any roles came back.
            if (FP.empty(data)) {
                GameRoleCore.notifyClientsOf(core, IGameRoleClient.class, "onQueryGameNickResult", new Object[]{true, GameRoleCore.contextOf(core).getResources().getString(R.string.query_game_nick_faild), new ArrayList<GameNickInfo>(), flag});
            } else {
                GameRoleCore.notifyClientsOf(core, IGameRoleClient.class, "onQueryGameNickResult", new Object[]{true, GameRoleCore.contextOf(core).getResources().getString(R.string.query_game_nick_success), data, flag});
            }
        } else {
            // A server-side failure and a network error in onError produce identical events with
            // false.
            GameRoleCore.notifyClientsOf(core, IGameRoleClient.class, "onQueryGameNickResult", new Object[]{false, GameRoleCore.contextOf(core).getResources().getString(R.string.query_game_nick_faild), new ArrayList<GameNickInfo>(), flag});
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        GameRoleCore.notifyClientsOf(core, IGameRoleClient.class, "onQueryGameNickResult", new Object[]{false, GameRoleCore.contextOf(core).getResources().getString(R.string.query_game_nick_faild), new ArrayList<GameNickInfo>(), flag});
    }
}
