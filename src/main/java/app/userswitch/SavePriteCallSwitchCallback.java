/*
 * Reduces the reply to the call switch request to a Boolean for the waiting Maybe. The value is
 * true only for a JSON result of "0". Request errors, other codes and malformed bodies are logged
 * and reported as false with RxUtils.emitSuccess, never as an error.
 */
package app.userswitch;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;

import io.reactivex.MaybeEmitter;

import okhttp3.Call;

import org.json.JSONObject;

public class SavePriteCallSwitchCallback extends StringCallback {

    public final SavePriteCallSwitchRequest request;
    public final MaybeEmitter emitter;

    public SavePriteCallSwitchCallback(SavePriteCallSwitchRequest request, MaybeEmitter emitter) {
        this.request = request;
        this.emitter = emitter;
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("RemoteUserSwitchApi", "savePriteCallSwitch onErrorResponse error: %s", e);
        RxUtils.emitSuccess(emitter, false);
    }

    @Override
    public void onResponse(String response) {
        MLog.info("RemoteUserSwitchApi", "savePriteCallSwitch response:%s", response);
        try {
            JSONObject json = new JSONObject(response);
            // If the body lacks a result key this throws, and the catch reports false.
            String resCode = json.getString("result");
            if ("0".equals(resCode)) {
                RxUtils.emitSuccess(emitter, true);
            } else {
                RxUtils.emitSuccess(emitter, false);
            }
        } catch (Exception e) {
            MLog.error("RemoteUserSwitchApi", "savePriteCallSwitch ex: %s", e);
            RxUtils.emitSuccess(emitter, false);
        }
    }
}
