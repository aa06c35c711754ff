/*
 * Step in observeResults after filtering: turns a matched bus message back into the ApiResult the
 * caller waits for, or into a stream error.
 */
package app.galvilio.config;

import com.garvato.business.sydedex.api.ApiResult;

import io.reactivex.functions.Function;

/**
 * 取出 {@link ApiResult2} 所携带的 {@link ApiResult} 实例，携带错误时抛出
 */
public class ApiResultMapper implements Function<ApiResult2, ApiResult> {

    public final StrategyApiBase apiBase;

    public ApiResultMapper(StrategyApiBase apiBase) {
        this.apiBase = apiBase;
    }

    @Override
    public ApiResult apply(ApiResult2 message) throws Exception {
        // Runs first, so a carried error ends the stream before data is cast.
        message.rethrowError();
        return (ApiResult) message.data;
    }
}
