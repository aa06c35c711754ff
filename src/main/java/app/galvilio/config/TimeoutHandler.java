/*
 * Runs on the given Looper when a pending request's timeout message fires; the message's obj must
 * be a PendingGmRequest. If a live emitter is waiting, it fails with EntTimeout and the request
 * leaves the core's pending map. Otherwise the retry count decides. At 1, the request is dropped,
 * its queued messages are cleared and the core is told of the timeout. Any other count asks the
 * core to retry.
 */
package app.galvilio.config;

import android.os.Looper;
import android.os.Message;

import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.ent.sydedex.GmJSONRequest;
import com.garvato.business.strategy.srv.EntTimeout;

import io.reactivex.MaybeEmitter;

public class TimeoutHandler
        extends SafeDispatchHandler {

    public final ServiceApiCore core;

    public TimeoutHandler(ServiceApiCore core,
                          Looper looper) {
        super(looper);
        this.core = core;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message m) {
        super.handleMessage(m);

        // A message carrying any other obj type throws ClassCastException here.
        PendingGmRequest request = (PendingGmRequest) m.obj;
        GmJSONRequest requestReal = request.getRequest();

        MaybeEmitter emitter = request.getEmitter();
        // The context keys the pending map; a null request gives the literal "null", which is then
        // used in both the error text and the remove.
        String context = requestReal == null ? "null" : requestReal.getContext();
        if (emitter != null && !emitter.isDisposed()) {
            emitter.onError(new EntTimeout(String.format("pb request timeout after 5s: %s", context)));
            ServiceApiCore.getPendingRequests(core).remove(context);
        } else {
            int retry = request.getRetryCount();
            MLog.debug("ServiceApiCore", "timeout retry:%d, context:%s", retry, context);
            if (retry == 1) {
                ServiceApiCore.getPendingRequests(core).remove(context);
                ServiceApiCore.getTimeoutHandler(core).removeCallbacksAndMessages(request);
                ServiceApiCore.notifyRequestTimeout(core, request);
            } else {
                ServiceApiCore.retryRequest(core, request);
            }
        }
    }
}
