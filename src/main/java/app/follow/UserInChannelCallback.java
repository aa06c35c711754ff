/*
 * Completes the in-channel query Maybe from the HTTP reply by forwarding a parsed result or a
 * logged error through the HTTP handler's Queued emit helpers.
 */
package app.follow;

import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.follow.UserInChannelApiResult;

import io.reactivex.MaybeEmitter;

import okhttp3.Call;

public class UserInChannelCallback extends JsonCallback<UserInChannelApiResult> {

    public final UserInChannelSubscriber subscriber;
    public final MaybeEmitter emitter;

    public UserInChannelCallback(UserInChannelSubscriber subscriber, MaybeEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void onResponse(UserInChannelApiResult userInChannelApiResult) {
        // The Queued variants forward to the same inherited emitResult and emitError as the plain
        // ones.
        subscriber.api.emitApiResultQueued(emitter, userInChannelApiResult);
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("queryUserInChannelInfo", "error:%s", e);
        subscriber.api.emitErrorQueued(emitter, e);
    }
}
