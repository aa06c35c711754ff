/*
 * Bridges a string request callback to a Maybe emitter. A successful, non-empty body is parsed as
 * JSON into PiazzaFilterListApiResult and emitted as the success value. Every other outcome
 * becomes an error, so the Maybe always terminates with exactly one signal.
 */
package app.piazza;

import android.text.TextUtils;

import api.Ret;

import com.yy.mobile.request.Callback;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.piazza.bean.PiazzaFilterListApiResult;

import io.reactivex.MaybeEmitter;

import com.garvato.business.piazza.IPiazzaRemoteApi;

public class PiazzaFilterListCallback implements Callback<String> {
    public final IPiazzaRemoteApi owner;
    /**
     * The emitter is a raw type, so onSuccess accepts any object, and subscribers receive a
     * PiazzaFilterListApiResult.
     */
    public final MaybeEmitter emitter;

    public PiazzaFilterListCallback(IPiazzaRemoteApi _owner,MaybeEmitter _emitter){
        this.owner = _owner;
        this.emitter= _emitter;
    }

    @Override
    public void callback(Ret<? extends String> ret) {
        try {
            if (ret instanceof Ret.Success) {
                String data = ret.getOrNull();
                // An empty or null body is reported with the same message as a parse that yields
                // null.
                if (!TextUtils.isEmpty(data)) {
                    PiazzaFilterListApiResult piazzaFilterListApiResult = JsonParser.parseJsonObject(data, PiazzaFilterListApiResult.class);
                    if (piazzaFilterListApiResult != null) {

                        emitter.onSuccess(piazzaFilterListApiResult);
                    } else {
                        emitter.onError(new Throwable("PiazzaRemoteApi piazzaFilterListApiResult is null"));
                    }
                } else {
                    emitter.onError(new Throwable("PiazzaRemoteApi piazzaFilterListApiResult is null"));
                }
            } else {
                // Any result that is not Success is cast to Failure. A failure without a throwable
                // becomes a Throwable built from its error code.
                Ret.Failure f = (Ret.Failure) ret;
                Throwable throwable = f.getThrowable();
                emitter.onError(throwable == null ? new Throwable("PiazzaRemoteApi" + f.getErrorCode()) : throwable);
            }
        } catch (Exception e) {
            // Exceptions thrown while parsing or casting are turned into an error that keeps only
            // the exception message.
            emitter.onError(new Throwable("PiazzaRemoteApi" + e.getMessage()));
        }
    }
}
