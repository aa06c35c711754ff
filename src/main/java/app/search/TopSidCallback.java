/*
 * Bridges the JSON HTTP callback of a top-sid lookup to the Maybe that TopSidSubscriber created.
 * Both the result and any error are handed to the owning HttpSearchApi's emit helpers with the
 * same emitter.
 */
package app.search;

import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.StringApiResult;

import io.reactivex.MaybeEmitter;

import okhttp3.Call;

public class TopSidCallback extends JsonCallback<StringApiResult> {

    public final TopSidSubscriber subscriber;
    public final MaybeEmitter<StringApiResult> emitter;

    public TopSidCallback(TopSidSubscriber subscriber, MaybeEmitter<StringApiResult> emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void onResponse(StringApiResult response) {
        // Both paths go through the owning API object via the subscriber, so this callback keeps
        // no emission logic of its own.
        subscriber.api.emitResult(emitter, response);
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("SearchRemoteApi", "reqTopSidBySearchKey error:%s", e);
        // The error is logged before being forwarded, since the Maybe consumer may not log it.
        subscriber.api.emitError(emitter, e);
    }
}
