/*
 * Reports the result of a game-nickname update to IGameRoleClient listeners through the given
 * GameRoleCore, as onUpdateGameNickResult(boolean, message). Success uses a local success string.
 * A transport error uses the local failure string, and a server-side failure uses the server
 * message. No role refresh follows.
 */
package app.sydedex.callback;

import android.text.TextUtils;

import com.yy.mobile.http2.callback.JsonCallback;
import com.garvato.business.sydedex.api.ApiResult;
import com.garvato.business.sydedex.client.IGameRoleClient;
import com.ixnofen.R;

import okhttp3.Call;

/**
 * 更新游戏昵称回调
 */
public class UpdateGameNickCallback extends JsonCallback<ApiResult> {

    public final GameRoleCore core;

    public UpdateGameNickCallback(GameRoleCore core) {
        this.core = core;
    }

    @Override
    public void onError(Call call, Exception e) {
        GameRoleCore.notifyClientsOf(core, IGameRoleClient.class, "onUpdateGameNickResult",
                new Object[]{false, GameRoleCore.contextOf(core).getResources().getString(
                        R.string.update_game_nick_faild)}
        );
    }

    @Override
    public void onResponse(ApiResult response) {
        if (response.isSuccess()) {
            GameRoleCore.notifyClientsOf(core, IGameRoleClient.class, "onUpdateGameNickResult",
                    new Object[]{true, GameRoleCore.contextOf(core).getResources().getString(
                            R.string.update_game_nick_success)}
            );
        } else {
            // An empty or null server message falls back to the local failure text, so listeners
            // always get a non-empty reason.
            GameRoleCore.notifyClientsOf(core, IGameRoleClient.class, "onUpdateGameNickResult",
                    new Object[]{false, TextUtils.isEmpty(response.getMessage())
                            ? GameRoleCore.contextOf(core).getResources().getString(R.string.update_game_nick_faild) : response.getMessage()}
            );
        }
    }

}
