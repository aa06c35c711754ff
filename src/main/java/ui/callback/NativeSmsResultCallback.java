/*
 * Handles the result of sending an SMS for a NativeActivity. Both outcomes are logged, and on
 * success the activity's status view shows the number the message was sent to.
 */
package ui.callback;

import android.util.Log;

import com.platform.riskcontrol.sdk.core.common.IResult;
import com.platform.riskcontrol.sdk.core.ui.NativeActivity;
import model.SmsResult;

public class NativeSmsResultCallback implements IResult<SmsResult> {
    public final NativeActivity activity;

    public NativeSmsResultCallback(NativeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SmsResult result) {
        Log.e("jdoe","Native:reMsg: "+result.reMsg+"-resCode:"+result.resCode);
        // The status text changes only when a mobile number came back; otherwise the view keeps
        // its current text.
        if (result != null && result.mobileNumber != null) {
            NativeActivity.getStatusView(activity).setText("短信已经发送到：" + result.mobileNumber);
        }
    }

    @Override
    public void onFail(int resCode, String reMsg) {
        Log.e("jdoe","Native:reMsg: "+reMsg+"-resCode:"+resCode);
    }
}
