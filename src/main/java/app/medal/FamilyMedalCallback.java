/*
 * Turns the HTTP reply for a user's family medal into a single Maybe signal. FamilyMedalSubscriber
 * starts the GET and hands this callback its emitter. The reply is logged and parsed as JSON, and
 * then either a FamilyMedal or an error reaches the emitter.
 */
package app.medal;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.medals.FamilyMedal;
import com.garvato.business.medals.RemoteMedalApi;

import io.reactivex.MaybeEmitter;

import okhttp3.Call;

import org.json.JSONObject;

public class FamilyMedalCallback extends StringCallback {

    public final MaybeEmitter<FamilyMedal> emitter;
    public final FamilyMedalSubscriber request;

    public FamilyMedalCallback(FamilyMedalSubscriber request, MaybeEmitter<FamilyMedal> emitter) {
        this.request = request;
        this.emitter = emitter;
    }

    @Override
    public void onError(Call call, Exception e) {
        // A disposed emitter is skipped, so the error does not go to RxJava 2's global
        // undeliverable-error handler.
        if (emitter.isDisposed()) {
            return;
        }
        emitter.onError(e);
    }

    @Override
    public void onResponse(String response) {
        MLog.info("RemoteMedalApi", "getUserFamilyMedal response: %s", response);
        try {
            JSONObject resultJsonObject = new JSONObject(response);
            String code = resultJsonObject.getString("result");
            // Only the string result "0" counts as success; any other code, such as "1", becomes
            // an exception that carries that code.
            if ("0".equals(code)) {
                FamilyMedal familyMedal = JsonParser.parseJsonObject(resultJsonObject.getString("data"), FamilyMedal.class);
                if (emitter.isDisposed()) {
                    return;
                }
                // RxJava 2 rejects null values, so a null parse result is sent as
                // FamilyMedal.EMPTY instead.
                emitter.onSuccess(familyMedal == null ? FamilyMedal.EMPTY : familyMedal);
            } else {
                // Failure codes go through the API object reached via the subscriber, not straight
                // to the emitter.
                request.api.emitError(emitter, new Exception("getUserFamilyMedal failed code: " + code));
            }
        } catch (Exception e) {
            // Malformed JSON, or a missing "result" or "data" key, lands here, because
            // JSONObject.getString throws for absent keys.
            MLog.error("RemoteMedalApi", "getUserFamilyMedal ex: %s", e);
            if (emitter.isDisposed()) {
                return;
            }
            emitter.onError(e);
        }
    }
}
