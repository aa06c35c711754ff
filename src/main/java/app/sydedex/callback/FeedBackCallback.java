/*
 * Turns the outcome of a feedback save into one onFeedBackResult event for IGameRoleClient
 * listeners, carrying a success flag and a localized message read through the owning
 * GameRoleCore's context.
 */
package app.sydedex.callback;

import com.yy.mobile.http2.callback.JsonCallback;
import com.garvato.business.sydedex.api.ApiResult;
import com.garvato.business.sydedex.client.IGameRoleClient;
import com.ixnofen.R;

import okhttp3.Call;

/**
 * 保存意见反馈回调
 */
public class FeedBackCallback extends JsonCallback<ApiResult> {
    /**
     * Owning core; its package-level static helpers supply both the Context for string lookup and
     * the notify path.
     */
    private final GameRoleCore core;

    public FeedBackCallback(GameRoleCore core) {
        this.core = core;
    }

    @Override
    public void onResponse(ApiResult response) {
        // The message follows the flag: save_feedback_success only when isSuccess() is true,
        // otherwise save_feedback_faild, the same text that onError sends.
        if (response.isSuccess()) {
            GameRoleCore.notifyClientsOf(core, IGameRoleClient.class, "onFeedBackResult", new Object[]{true, GameRoleCore.contextOf(core).getResources().getString(R.string.save_feedback_success)});
        } else {
            GameRoleCore.notifyClientsOf(core, IGameRoleClient.class, "onFeedBackResult", new Object[]{false, GameRoleCore.contextOf(core).getResources().getString(R.string.save_feedback_faild)});
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        GameRoleCore.notifyClientsOf(core, IGameRoleClient.class, "onFeedBackResult", new Object[]{false, GameRoleCore.contextOf(core).getResources().getString(R.string.save_feedback_faild)});
    }
}
