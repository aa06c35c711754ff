/*
 * Turns the HTTP reply of the login-switch query into the outcome of the Maybe started by
 * LoginSwitchRequest. A reply with result "0" is parsed into LoginSwitchInfo and emitted as
 * success. Any other code is handed to reportError on the request's HttpUserSwitchApi. Transport
 * and parse failures end the Maybe with an error.
 */
package app.userswitch;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.userswitch.LoginSwitchInfo;

import io.reactivex.MaybeEmitter;

import okhttp3.Call;

import org.json.JSONObject;

public class LoginSwitchCallback extends StringCallback {

    /**
     * Kept so a failed result code can be passed to the HttpUserSwitchApi it carries.
     */
    public final LoginSwitchRequest request;
    public final MaybeEmitter emitter;

    public LoginSwitchCallback(LoginSwitchRequest request, MaybeEmitter emitter) {
        this.request = request;
        this.emitter = emitter;
    }


    @Override
    public void onError(Call call, Exception e) {
        // A subscriber that has already disposed is not signalled; the error is dropped.
        if (emitter.isDisposed()) {
            return;
        }
        emitter.onError(e);
    }

    @Override
    public void onResponse(String response) {
        MLog.info("RemoteUserSwitchApi", "getUserLoginSwitch response: %s", response);
        try {
            // Non-JSON text, a missing "result" or "data" key, or a failed parse all throw and
            // land in the catch below.
            JSONObject json = new JSONObject(response);
            String resCode = json.getString("result");
            if ("0".equals(resCode)) {
                LoginSwitchInfo check = JsonParser.parseJsonObject(json.getString("data"), LoginSwitchInfo.class);
                // Checked after parsing, so a subscriber that left while the reply was in flight
                // is not signalled.
                if (emitter.isDisposed()) {
                    return;
                }
                emitter.onSuccess(check);
            } else {
                // The emitter and an exception naming the code, e.g. "getUserLoginSwitch failed
                // code: 2", go to reportError instead of emitter.onError.
                this.request.params.reportError(
                        emitter,
                        new Exception("getUserLoginSwitch failed code: " + resCode));
            }
        } catch (Exception ex) {
            MLog.error("RemoteUserSwitchApi", "getUserLoginSwitch ex: %s", ex);
            if (emitter.isDisposed()) {
                return;
            }
            emitter.onError(ex);
        }
    }
}
