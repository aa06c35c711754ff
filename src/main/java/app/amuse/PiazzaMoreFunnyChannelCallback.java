/*
 * Adapts a string HTTP callback into a Maybe emitter. It parses a successful body as JSON into a
 * PiazzaMoreFunnyChannelApiResult and turns every other outcome into an error.
 */
package app.amuse;

import android.text.TextUtils;

import api.Ret;

import com.yy.mobile.request.Callback;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannelApiResult;

import io.reactivex.MaybeEmitter;

public class PiazzaMoreFunnyChannelCallback implements Callback<String> {
    public final MaybeEmitter<PiazzaMoreFunnyChannelApiResult> emitter;
    public final PiazzaMoreFunnyChannelSubscriber owner;

    public PiazzaMoreFunnyChannelCallback(final PiazzaMoreFunnyChannelSubscriber owner, final MaybeEmitter<PiazzaMoreFunnyChannelApiResult> emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void callback(final Ret<? extends String> ret) {
        try {
            if (ret instanceof Ret.Success) {
                String data = ret.getOrNull();
                if (!TextUtils.isEmpty(data)) {
                    // Any exception from parsing, or from the casts below, is caught at the end
                    // and reported as an error with the exception message.
                    final PiazzaMoreFunnyChannelApiResult piazzaMoreFunnyChannelApiResult = JsonParser.parseJsonObject(data, PiazzaMoreFunnyChannelApiResult.class);
                    if (piazzaMoreFunnyChannelApiResult != null) {
                        emitter.onSuccess(piazzaMoreFunnyChannelApiResult);
                        // Returning here is required; without it the onError call below would also
                        // fire after a successful emission.
                        return;
                    }
                }
                // Reached when the body is empty or parses to null, so both cases give the same
                // error message.
                emitter.onError(new Throwable("AmuseRoomApi piazzaMoreFunnyChannelApiResult is null"));
            } else {
                final Ret.Failure failure = (Ret.Failure) ret;
                // Prefers the failure's own throwable. If it has none, the error code is appended
                // to the message text.
                emitter.onError(failure.getThrowable() != null ? failure.getThrowable() : (new Throwable("AmuseRoomApi" + failure.getErrorCode())));
            }
        } catch (Exception exception) {
            emitter.onError(new Throwable("AmuseRoomApi" + exception.getMessage()));
        }
    }
}
