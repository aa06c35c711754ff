/*
 * Used by observeResults to pick, out of every ApiResult2 posted on the shared bus, the one
 * response that belongs to a single requestApi call.
 */
package app.galvilio.config;

import io.reactivex.functions.Predicate;

/**
 * 约束 {@link ApiResult2} 所携带的结果实例，
 * 只有类型与 {@link #mDataClass} 相同、序号与 {@link #requestTime} 相同的实例能通过。
 */
public class ResponseFilter implements Predicate<ApiResult2> {

    public final StrategyApiBase api;
    public final Class mDataClass;
    public final long requestTime;

    public ResponseFilter(StrategyApiBase api, Class dataClass, long requestTime) {
        this.api = api;
        this.mDataClass = dataClass;
        this.requestTime = requestTime;
    }

    @Override
    public boolean test(ApiResult2 rxMessage) throws Exception {
        // requestTime acts as the sequence number: requestApi stamps the same value on both this
        // filter and its ApiCallback, so the response posted back carries it.
        return rxMessage.isOfType(mDataClass) && rxMessage.matchesSequence(requestTime);
    }
}
