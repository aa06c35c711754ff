/*
 * Bridges the HTTP reply of the top-N query back into the Maybe. A parsed result is emitted
 * through the owning HTTP handler's emitApiResult, and a failure is logged and passed to
 * emitError.
 */
package app.follow;

import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.follow.UserInChannelApiResult;

import io.reactivex.MaybeEmitter;

import okhttp3.Call;

public class QueryTopNCallback extends JsonCallback<UserInChannelApiResult> {

    public final QueryTopNSubscriber subscriber;
    public final MaybeEmitter emitter;

    public QueryTopNCallback(QueryTopNSubscriber subscriber, MaybeEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void onResponse(UserInChannelApiResult userInChannelApiResult) {
        // api is the HTTP handler held by the subscriber that created this callback.
        subscriber.api.emitApiResult(emitter, userInChannelApiResult);
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("queryTopNCulUserInfo", "error:%s", e);
        subscriber.api.emitError(emitter, e);
    }
}
