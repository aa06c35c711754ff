/*
 * Maps the reply to the do-not-disturb setting request onto a Boolean that is true only when the
 * JSON result field is "0". Network errors, other codes and unparsable replies are all logged and
 * reported as false through RxUtils.emitSuccess. This class itself never calls onError.
 */
package app.userswitch;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;

import io.reactivex.MaybeEmitter;

import okhttp3.Call;

import org.json.JSONObject;

public class PreventDisturbCallback extends StringCallback {

    public final PreventDisturbRequest request;
    public final MaybeEmitter emitter;

    public PreventDisturbCallback(PreventDisturbRequest request, MaybeEmitter emitter) {
        this.request = request;
        this.emitter = emitter;
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("RemoteUserSwitchApi", "setPreventDisturb onErrorResponse error: %s", e);
        RxUtils.emitSuccess(emitter, false);
    }

    @Override
    public void onResponse(String response) {
        MLog.info("RemoteUserSwitchApi", "setPreventDisturb response:%s", response);
        try {
            JSONObject json = new JSONObject(response);
            // A reply without a result key throws here and is treated like a failed code.
            String resCode = json.getString("result");
            if ("0".equals(resCode)) {
                RxUtils.emitSuccess(emitter, true);
            } else {
                RxUtils.emitSuccess(emitter, false);
            }
        } catch (Exception e) {
            MLog.error("RemoteUserSwitchApi", "setPreventDisturb ex: %s", e);
            RxUtils.emitSuccess(emitter, false);
        }
    }
}
