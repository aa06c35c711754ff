/*
 * Bundles a GM JSON request with its send time, a retry counter that starts at 0, and the emitter
 * that should receive its reply. The emitter is not set by the constructor; setEmitter attaches it
 * later.
 */
package app.galvilio.config;

import com.garvato.business.ent.sydedex.GmJSONRequest;
import com.garvato.business.ent.protos.IGmProtocol;

import io.reactivex.MaybeEmitter;

/**
 * GM请求的上下文
 */
public class PendingGmRequest {

    public GmJSONRequest<?> request;
    public MaybeEmitter<IGmProtocol<?>> emitter;
    public int retryCount;
    public long startTime;
    public PendingGmRequest(GmJSONRequest<?> request, long startTime) {
        this.retryCount = 0;
        this.request = request;
        this.startTime = startTime;
    }

    public void setEmitter(MaybeEmitter<IGmProtocol<?>> emitter) {
        this.emitter = emitter;
    }

    public GmJSONRequest<?> getRequest() {
        return request;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public MaybeEmitter<IGmProtocol<?>> getEmitter() {
        // Returns null for an emitter that is missing or already disposed. Callers can test this
        // one value instead of emitting to a subscriber that has gone.
        if (emitter == null || emitter.isDisposed()) {
            return null;
        }
        return emitter;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
