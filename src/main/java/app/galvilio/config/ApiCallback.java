/*
 * Bridges the HTTP client's callbacks to the event bus. A parsed response or a failure is handed
 * to StrategyApiBase, which posts it tagged with the result class and the request's start time so
 * the waiting observer can pick it out.
 */
package app.galvilio.config;

import com.yy.mobile.http2.callback.JsonCallback;
import com.garvato.business.sydedex.api.ApiResult;

import okhttp3.Call;

public class ApiCallback extends JsonCallback<ApiResult> {

    public final StrategyApiBase api;
    public final Class dataClass;
    public final long startTime;

    /**
     * entityType goes to the JsonCallback superclass; requestApi passes the same class as both
     * entityType and dataClass.
     */
    public ApiCallback(StrategyApiBase api, Class entityType, Class dataClass, long startTime) {
        super(entityType);
        this.api = api;
        this.dataClass = dataClass;
        this.startTime = startTime;
    }

    @Override
    public void onResponse(ApiResult response) {
        StrategyApiBase.dispatchResult(api, response, dataClass, startTime);
    }

    @Override
    public void onError(Call call, Exception e) {
        StrategyApiBase.dispatchError(api, e, dataClass, startTime);
    }
}
