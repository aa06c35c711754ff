/*
 * Completes a native verification in a NativeActivity once the verify result arrives. A non-empty
 * verify code is put into a Bundle with a success note and sent with 0 through the activity's
 * reply messenger; a toast confirms it and the activity finishes. An empty code only records and
 * logs a note, and the activity stays open. Failures are only logged.
 */
package ui.callback;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.platform.riskcontrol.sdk.core.common.IResult;
import com.platform.riskcontrol.sdk.core.ui.NativeActivity;
import model.SmsResult;
import app.risk.sdk.core.impl.common.intent.IntentExtras;

public class NativeVerifyResultCallback implements IResult<SmsResult> {
    public final NativeActivity activity;

    public NativeVerifyResultCallback(NativeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SmsResult result) {
        Bundle sb = new Bundle();

        if (result != null && result.verifyCode != null) {
            sb.putString(IntentExtras.VERIFY_CODE, result.verifyCode);
        }
        // Both null and "" count as an empty code; the Bundle is then built but never sent.
        if (result.verifyCode == null || result.verifyCode.equals("")) {
            sb.putString("webcallback", "获取verifycode为空");
            Log.e("jdoe", "获取verifycode为空" + ",verifyCallback:" + result.verifyCode);
        } else {
            sb.putString("webcallback", "验证通过");
            // Sent before finish(), so the reply goes out while the activity is still running.
            NativeActivity.getReplyMessenger(activity).send(0, sb);
            Log.e("jdoe", "验证通过" + ",verifyCallback:" + result.verifyCode);
            Toast toast = Toast.makeText(activity.getApplicationContext(), "验证通过", Toast.LENGTH_SHORT);
            toast.show();
            activity.finish();

        }
    }

    @Override
    public void onFail(int resCode, String reMsg) {
        Log.e("jdoe","Native:reMsg: "+reMsg+"-resCode:"+resCode);
    }
}
