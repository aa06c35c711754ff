/*
 * Maps a matched RequestResult to its TopTagsApiResult, or throws its carried exception.
 */
package app.sysconfig;

import com.garvato.business.sydedex.api.TopTagsApiResult;

import io.reactivex.functions.Function;

public class ResultUnwrapper implements Function<HotActivityProvider.RequestResult, TopTagsApiResult> {

    public final HotActivityProvider.HotActivityApiImpl owner;

    public ResultUnwrapper(HotActivityProvider.HotActivityApiImpl owner) {
        this.owner = owner;
    }

    @Override
    public TopTagsApiResult apply(HotActivityProvider.RequestResult requestResult) throws Exception {
        if (requestResult.error != null) {
            // Throwing here makes RxJava end the Maybe with this exception, so callers get the
            // request failure through onError.
            throw requestResult.error;
        } else {
            return (TopTagsApiResult) requestResult.value;
        }
    }
}
