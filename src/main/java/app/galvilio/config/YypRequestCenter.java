/*
 * Singleton that sends requests over the Gm service core and bridges their asynchronous replies
 * back into RxJava Maybes. Each send stores its emitter in a map inherited from ResponseValidator,
 * keyed by sequence number, context or generated id, and then fires the request. Reply handlers
 * such as completeRequest and onImSalResponse look up the emitter by that key and complete it.
 * Every Maybe times out after 5 seconds, and doFinally removes its map entry whether it succeeded,
 * failed, timed out or was disposed.
 */
package app.galvilio.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.core.CoreManager;
import app.galvilio.monitor.PbMonitor;
import c.J.a.p.svc.GmSvcCore;

import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.ent.sydedex.IGmSvcCore;
import com.garvato.business.revenue.BaseRevenueProtocol;
import com.garvato.business.revenue.BaseRevenueRequest;
import com.garvato.business.revenue.ImSalMessageResponse;
import com.garvato.business.revenue.RevenueServiceResponse;
import com.garvato.business.strategy.YypRequest;
import com.garvato.business.strategy.YypResponse;

import io.reactivex.Maybe;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class YypRequestCenter extends ResponseValidator {

    /**
     * Only delegates to the no-arg constructor; the argument is never read, which is why the
     * holder can pass null.
     */
    public YypRequestCenter(DummyArg arg) {
        this();
    }

    public YypRequestCenter() {
    }

    /**
     * Initialization-on-demand holder: the JVM builds INSTANCE once, on the first getInstance
     * call, with no explicit locking.
     */
    private static final class Holder {
        public static final YypRequestCenter INSTANCE = new YypRequestCenter(null);
    }
    public static YypRequestCenter getInstance() {
        return Holder.INSTANCE;
    }

    public Maybe<RevenueServiceResponse> sendRevenueRequest(@NonNull final BaseRevenueRequest request) {
        return Maybe.create((MaybeOnSubscribe<RevenueServiceResponse>) emitter -> {
            // sendRequest returns the sequence used as the map key; onImSalResponse later removes
            // the entry by the same seq.
            String seq = CoreManager.getCore(IGmSvcCore.class).sendRequest(request);
            RequestCenter.RevenueRequest revenueRequest = new RequestCenter.RevenueRequest(request, emitter);
            revenueRequests.put(seq, revenueRequest);
        }).compose(RxUtils.applyMaybeSchedulers())
                .timeout(5, TimeUnit.SECONDS)
                .doFinally(() -> {
                    // A null or empty seq skips the removal.
                    String seq = request.seq;
                    if (!TextUtils.isEmpty(seq)) {
                        revenueRequests.remove(seq);
                    }
                });
    }

    @Deprecated
    public <T extends YypRequest, D> Maybe<YypResponse<D>> sendYypRequest(T request) {
        return Maybe.<YypResponse<D>>create(emitter -> {
            // The emitter is registered before sendYyp is called, so a fast reply can already find
            // it by context.
            pendingRequests.put(request.getContext(), emitter);
            CoreManager.getCore(IGmSvcCore.class).sendYyp(request);
        }).compose(RxUtils.applyMaybeSchedulers())
                .timeout(5, TimeUnit.SECONDS)
                .doFinally(() -> {
                    String context = request.getContext();
                    if (!TextUtils.isEmpty(context)) {
                        pendingRequests.remove(context);
                    }
                });
    }

    public Maybe<String> sendYypJsonRequest(final JSONObject jsonObj) {
        // The id is generated once per Maybe and not once per subscription, so subscribing again
        // reuses the same key.
        final String requestId = GmSvcCore.generateContext();
        return Maybe.create((MaybeOnSubscribe<String>) emitter -> {
            pendingTextRequests.put(requestId, emitter);
            CoreManager.getCore(IGmSvcCore.class).sendYyp(jsonObj, requestId);
        }).compose(RxUtils.applyMaybeSchedulers())
                .timeout(5, TimeUnit.SECONDS)
                .doFinally(() -> {
                    if (!TextUtils.isEmpty(requestId)) {
                        pendingTextRequests.remove(requestId);
                    }
                });
    }


    public void completeRequest(@NonNull String responseBody, @NonNull String context) {
        MaybeEmitter<String> e = findTextEmitter(context);
        // An unknown context or a disposed emitter drops the body and clears any leftover entry.
        if (e == null || e.isDisposed()) {
            pendingTextRequests.remove(context);
            return;
        }
        e.onSuccess(responseBody);
        // On a Maybe, onComplete after onSuccess has no further effect; the map entry is removed
        // later by doFinally.
        e.onComplete();
    }

    public void onImSalResponse(@NonNull final ImSalMessageResponse response) {
        final String seq = response.getSeq();
        // remove both fetches and unregisters the entry, so a duplicate reply with the same seq
        // finds nothing and is only logged.
        RequestCenter.RevenueRequest request = revenueRequests.remove(seq);
        final boolean isNoEmitter = request == null;
        MaybeEmitter<RevenueServiceResponse> emitter = isNoEmitter ? null : request.emitter;
        if (emitter == null || emitter.isDisposed()) {
            MLog.error("YypRequestCenter", "isNoEmitter = " + isNoEmitter + " seq:" + seq + " not exist:" + response.jsonMsg);
            return;
        }
        emitter.onSuccess(response);
        emitter.onComplete();
        BaseRevenueProtocol procotol = request.protocol;
        // The command name used for monitoring is the protocol's simple class name, or empty if
        // there is no protocol; it is reported only after a successful delivery.
        final String cmd = procotol == null ? "" : procotol.getClass().getSimpleName();
        PbMonitor.INSTANCE.endRequest(seq, cmd, response.result);
    }
}
