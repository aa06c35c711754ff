/*
 * Fallback source handed to sendRequest's timeout. When no response arrives in time, it reports
 * code -1 for the request's context and service name, logs, and fails the observer with a plain
 * Throwable carrying the retry text.
 */
package app.ixroto;

import app.mapping.PbRequest;
import app.mapping.PbResponse;

import com.yy.mobile.util.log.MLog;

import io.reactivex.Maybe;

import io.reactivex.MaybeObserver;

public class RequestTimeoutMaybe extends Maybe<PbResponse> {

    public final PbServiceCoreImpl service;
    public final PbRequest request;

    public RequestTimeoutMaybe(PbServiceCoreImpl service, PbRequest request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super PbResponse> observer) {
        PbServiceCoreImpl.reportResult(request.getContext(), request.getServiceName(), -1);
        MLog.error("PbServiceCoreImpl", "rxjava接口回包超时，context = " + request.getContext());
        observer.onError(new Throwable("请求超时，请重试"));
    }
}
