/*
 * Reports the result of a game-nickname save to IGameRoleClient listeners through the given
 * GameRoleCore, as onSaveGameNickResult(boolean, message). A transport error and a server-side
 * failure both send false. A transport error uses a local string, while a server-side failure uses
 * the server message. On success the user hears the local success text, and a fresh game-role
 * query is also sent for the signed-in user.
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.JsonCallback;
import com.garvato.business.sydedex.api.ApiResult;
import com.garvato.business.sydedex.client.IGameRoleClient;
import com.garvato.business.strategy.IProtocol;
import com.ixnofen.R;

import app.core.CoreManager;
import okhttp3.Call;

/**
 * 保存游戏昵称回调
 */
public class SaveGameNickCallback extends JsonCallback<ApiResult> {

    public final GameRoleCore core;
    public SaveGameNickCallback(GameRoleCore core) {
        this.core = core;
    }

    @Override
    public void onError(Call call, Exception e) {
        GameRoleCore.notifyClientsOf(core, IGameRoleClient.class, "onSaveGameNickResult",
                new Object[]{false, GameRoleCore.contextOf(core).getResources().getString(
                        R.string.save_game_nick_faild)}
        );
    }

    @Override
    public void onResponse(ApiResult response) {
        if (response.isSuccess()) {
            GameRoleCore.notifyClientsOf(core, IGameRoleClient.class, "onSaveGameNickResult",
                    new Object[]{true, GameRoleCore.contextOf(core).getResources().getString(
                            R.string.save_game_nick_success)}
            );

            // A user id of 0 skips the refresh, so the success notice still goes out but no role
            // query follows.
            final long uid = CoreManager.getAuthCore().getUserId();
            if (uid != 0) {
                CoreManager.getCore(IProtocol.class).queryGameRole(uid, true);
            }
        } else {
            // The server message is passed as given, with no local fallback text.
            GameRoleCore.notifyClientsOf(core, IGameRoleClient.class, "onSaveGameNickResult",
                    new Object[]{false, response.getMessage()});
        }
    }
}
