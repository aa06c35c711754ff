/*
 * Matches asynchronous replies to the Rx Maybe of the request that caused them. A send stores the
 * subscriber's emitter in pendingRequests under the request's context string and hands the request
 * to IGmSvcCore. A later reply with the same context is looked up there and emitted. Entries leave
 * the map when a reply takes them, or when the stream ends, through doFinally.
 */
package app.galvilio.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.core.CoreManager;

import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.retry.RetryHandler;
import com.garvato.business.ent.sydedex.IGmSvcCore;
import com.garvato.business.revenue.BaseRevenueProtocol;
import com.garvato.business.revenue.RevenueServiceResponse;
import com.garvato.business.strategy.LogConcurrentHashMap;
import com.garvato.business.strategy.YypRequest;
import com.garvato.business.strategy.YypResponse;

import io.reactivex.Maybe;

import io.reactivex.MaybeEmitter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class RequestCenter {

    /**
     * Keyed by request context. A retry reuses the same key, so its put replaces the emitter of
     * the attempt that timed out.
     */
    public final ConcurrentHashMap<String, MaybeEmitter<?>> pendingRequests = new LogConcurrentHashMap(20);

    public final Map<String, MaybeEmitter<String>> pendingTextRequests = new LogConcurrentHashMap(2);

    public final Map<String, RevenueRequest> revenueRequests = new LogConcurrentHashMap(5);

    /**
     * Replies reach the YypRequestCenter's pending maps (GmSvcCore hands them there), so callers
     * that ask for the RequestCenter get that one.
     */
    public static RequestCenter getInstance() {
        return YypRequestCenter.getInstance();
    }

    /**
     * The plain send: the retrying request.
     */
    public <T extends YypRequest, RESP extends YypResponse<?>> Maybe<RESP> sendRequest(final T request) {
        return sendRequestWithRetry(request);
    }

    /**
     * Sends request once, typed by the reply only (the single attempt of sendRequest2).
     */
    public <RESP extends YypResponse<?>> Maybe<RESP> request(final YypRequest request) {
        return sendRequest2(request);
    }

    /**
     * Guarded send. It completes empty if the user id is 0, and each attempt times out after 5
     * seconds, or 10 if the network was down when this Maybe was built. Retries go through
     * RetryHandler(5, ...); each resubscription stores a new emitter and sends the request again.
     */
    public <T extends YypRequest, RESP extends YypResponse<?>> Maybe<RESP> sendRequestWithRetry(final T request) {
        return Maybe.<RESP>create(emitter -> {
            // The emitter is stored under the request's context, which is the key dispatchResponse
            // later uses to find it, before the request goes out, so a quick reply finds it.
            pendingRequests.put(request.getContext(), emitter);
            CoreManager.getCore(IGmSvcCore.class).sendYyp(request);
        }).compose(RxUtils.applyMaybeSchedulers())
                .takeUntil(new NotLoggedInMaybe(RequestCenter.this))
                .timeout(!NetworkUtils.isNetworkAvailable() ? 10L : 5L, TimeUnit.SECONDS)
                .retryWhen(new RetryHandler(5, "", false))
                .doFinally(() -> {
                    // Runs once, at final termination or disposal, not between retries, because it
                    // sits after retryWhen.
                    String context = request.getContext();
                    if (!TextUtils.isEmpty(context)) {
                        pendingRequests.remove(context);
                    }
                });
    }

    /**
     * Single attempt: no login check, no retry, and a fixed 5-second timeout.
     */
    public <T extends YypRequest, RESP extends YypResponse<?>> Maybe<RESP> sendRequest2(final T request) {
        return Maybe.<RESP>create(emitter -> {
            pendingRequests.put(request.getContext(), emitter);
            CoreManager.getCore(IGmSvcCore.class).sendYyp(request);
        }).compose(RxUtils.applyMaybeSchedulers()).timeout(5L, TimeUnit.SECONDS)
                .doFinally(() -> {
                    String context = request.getContext();
                    if (!TextUtils.isEmpty(context)) {
                        pendingRequests.remove(context);
                    }
                });
    }


    public void dispatchResponse(@NonNull YypResponse response) {
        // The emitter is removed before emitting, so a second reply with the same context finds
        // nothing and falls to the unmatched branch.
        MaybeEmitter<?> emitter = removeRequest(response.getContext());
        if (emitter != null) {
            emitResponse((MaybeEmitter<YypResponse>) emitter, response);
        } else {
            // An unmatched reply still runs its own handler, and is then logged and reported.
            response.onResponse();
            MLog.error("RCenter", "YypResponse not match request from map.." + response);
            CoreManager.getMetricsReportCore().reportCommonLog(50159, "0", "module", "1000", "msg:" + response, 0, null);
        }
    }

    public void handleResponse(@NonNull YypResponse response) {
        // Replies that report no request skip the map lookup and run their handler directly.
        if (response.hasRequest()) {
            dispatchResponse(response);
        } else {
            response.onResponse();
        }
    }

    public final MaybeEmitter<?> removeRequest(@NonNull String context) {
        return pendingRequests.remove(context);
    }

    public final <T extends YypResponse> void emitResponse(MaybeEmitter<T> res, @NonNull T response) {
        try {
            // A disposed emitter means the caller unsubscribed or timed out, so the reply is
            // dropped with a log.
            if (res == null || res.isDisposed()) {
                MLog.error("RCenter", "onReceive2 error.." + (res == null));
                return;
            }
            res.onSuccess(response);
            // On a Maybe, onComplete after onSuccess has no further effect. The catch keeps an
            // emit failure from reaching the caller of dispatchResponse.
            res.onComplete();
        } catch (Exception e) {
            MLog.error("RCenter", "emit success %s %s", response, e);
        }
    }

    public MaybeEmitter<String> removeTextRequest(@NonNull String context) {
        return pendingTextRequests.remove(context);
    }

    /**
     * Looks up without removing, unlike removeTextRequest, so the entry stays for a later reply.
     */
    public MaybeEmitter<String> findTextEmitter(@NonNull String context) {
        return pendingTextRequests.get(context);
    }

    /**
     * Pairs a revenue protocol with the emitter awaiting its RevenueServiceResponse, the value
     * type stored in revenueRequests.
     */
    public static final class RevenueRequest {
        public final BaseRevenueProtocol protocol;
        public final MaybeEmitter<RevenueServiceResponse> emitter;

        public RevenueRequest(BaseRevenueProtocol protocol, MaybeEmitter<RevenueServiceResponse> emitter) {
            this.protocol = protocol;
            this.emitter = emitter;
        }
    }

}
