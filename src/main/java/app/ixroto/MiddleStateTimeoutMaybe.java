/*
 * Fallback source that requestMiddleState switches to when no reply arrives within 5 seconds. On
 * subscribe it reports code -1 for the context under the message's class simple name, the same
 * name reportSend recorded, then fails the observer with a TimeoutException.
 */
package app.ixroto;

import com.google.protobuf.GeneratedMessageLite;
import com.yy.mobile.util.log.MLog;

import io.reactivex.Maybe;

import io.reactivex.MaybeObserver;

import java.util.concurrent.TimeoutException;

public class MiddleStateTimeoutMaybe extends Maybe<GeneratedMessageLite> {

    public final PbServiceCoreImpl service;
    public final String context;
    public final GeneratedMessageLite message;

    public MiddleStateTimeoutMaybe(PbServiceCoreImpl service, String context, GeneratedMessageLite message) {
        this.service = service;
        this.context = context;
        this.message = message;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super GeneratedMessageLite> observer) {
        PbServiceCoreImpl.reportResult(context, message.getClass().getSimpleName(), -1);
        MLog.error("PbServiceCoreImpl", "rxjava接口回包超时，context = " + context);
        observer.onError(new TimeoutException("请求超时，请重试"));
    }
}
