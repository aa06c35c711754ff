/*
 * Predicate that lets through only the RequestResult posted for one request, matched by its
 * request key.
 */
package app.sysconfig;

import com.garvato.business.sydedex.api.TopTagsApiResult;

import io.reactivex.functions.Predicate;

public class ResultFilter implements Predicate<HotActivityProvider.RequestResult> {

    public final HotActivityProvider.HotActivityApiImpl owner;
    public final long                                   requestTime;

    public ResultFilter(HotActivityProvider.HotActivityApiImpl owner, long requestTime) {
        this.owner = owner;
        this.requestTime = requestTime;
    }

    @Override
    public boolean test(HotActivityProvider.RequestResult requestResult) throws Exception {
        // A post passes only if its key equals this request's key and it carries an error or a
        // TopTagsApiResult value; any other post is dropped.
        return requestResult.timestamp == requestTime &&
                (requestResult.error != null || requestResult.value instanceof TopTagsApiResult);
    }
}
