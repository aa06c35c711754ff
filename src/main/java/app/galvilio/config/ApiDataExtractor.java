/*
 * Second map step of requestData: unwraps the payload of an ApiResult.
 */
package app.galvilio.config;

import com.garvato.business.sydedex.api.ApiResult;

import io.reactivex.functions.Function;

public class ApiDataExtractor implements Function<ApiResult, Object> {
    public final StrategyApiBase api;

    public ApiDataExtractor(StrategyApiBase api) {
        this.api = api;
    }

    @Override
    public Object apply(ApiResult apiResult) throws Exception {
        Object data = apiResult.getData();
        // A result without data fails the stream with the shared NULL_DATA_ERROR instead of
        // emitting null, which an RxJava map may not return.
        if (data == null) {
            throw StrategyApiBase.dataError();
        }
        return data;
    }
}
