/*
 * Converts the reply to the follow-push switch request into a Boolean result. Only a JSON result
 * of "0" gives true. A transport error, any other code, or a body that cannot be parsed is logged
 * and reported as false via RxUtils.emitSuccess, so callers never see an error from this class.
 */
package app.userswitch;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;

import io.reactivex.MaybeEmitter;

import okhttp3.Call;

import org.json.JSONObject;

public class SaveAttenPushSwitchCallback extends StringCallback {

    public final SaveAttenPushSwitchRequest request;
    public final MaybeEmitter emitter;

    public SaveAttenPushSwitchCallback(SaveAttenPushSwitchRequest request, MaybeEmitter emitter) {
        this.request = request;
        this.emitter = emitter;
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("RemoteUserSwitchApi", "saveAttenPushSwitch onErrorResponse error: %s", e);
        RxUtils.emitSuccess(emitter, false);
    }

    @Override
    public void onResponse(String response) {
        MLog.info("RemoteUserSwitchApi", "saveAttenPushSwitch response:%s", response);
        try {
            JSONObject json = new JSONObject(response);
            // A body with no result key throws here and ends up as false in the catch below.
            String resCode = json.getString("result");
            if ("0".equals(resCode)) {
                RxUtils.emitSuccess(emitter, true);
            } else {
                RxUtils.emitSuccess(emitter, false);
            }
        } catch (Exception e) {
            MLog.error("RemoteUserSwitchApi", "saveAttenPushSwitch ex: %s", e);
            RxUtils.emitSuccess(emitter, false);
        }
    }
}
