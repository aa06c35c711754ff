/*
 * Receives the JSON reply for a team-members icon request and broadcasts onGetTeamMembersIcon to
 * ISociatyApiClient listeners. Every outcome carries the request's countersign: success sends a
 * null error with the response data, while a failed result or a transport error sends a
 * Sociaty-domain error with code 1003 and null data.
 */
package app.mobile.business.sociaty;

import app.core.CoreManager;

import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.ApiResult;
import com.garvato.business.sociaty.ISociatyApiClient;
import com.garvato.common.core.CoreError;

import okhttp3.Call;

/**
 * 组队成员头像请求回调
 */

public class TeamMembersIconCallback extends JsonCallback<ApiResult>{

    public final SociatyApiCoreImpl owner;
    public final long countersign;

    public TeamMembersIconCallback(SociatyApiCoreImpl owner, long countersign){
        super();
        this.owner = owner;
        this.countersign = countersign;
    }

    @Override
    public void onResponse(ApiResult response) {
        // The data is logged before the success flag is checked, so failed replies are logged too.
        MLog.debug("reqTeamMembersIcon", "return success res:%s", response.getData());
        if(response.isSuccess()){
            CoreManager.notifyClients(ISociatyApiClient.class, "onGetTeamMembersIcon", null, countersign, response.getData());
        }else{
            // An API-level failure and a network failure in onError report the same error code, so
            // listeners cannot tell them apart.
            CoreManager.notifyClients(ISociatyApiClient.class, "onGetTeamMembersIcon",
                    new CoreError(CoreError.Domain.Sociaty, 1003), countersign, null);
        }
    }

    @Override
    public void onError(Call call, Exception error) {
        MLog.error("reqTeamMembersIcon", "return error", error);
        CoreManager.notifyClients(ISociatyApiClient.class, "onGetTeamMembersIcon",
                new CoreError(CoreError.Domain.Sociaty, 1003), countersign, null);
    }
}
