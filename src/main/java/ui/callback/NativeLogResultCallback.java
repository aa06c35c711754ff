/*
 * Result callback for a NativeActivity that only logs the message and code, on both success and
 * failure, and changes no state.
 */
package ui.callback;

import android.util.Log;

import com.platform.riskcontrol.sdk.core.common.IResult;
import com.platform.riskcontrol.sdk.core.ui.NativeActivity;
import model.SmsResult;

public class NativeLogResultCallback implements IResult<SmsResult> {
    public final NativeActivity activity;

    public NativeLogResultCallback(NativeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SmsResult result) {
        Log.e("jdoe","Native:reMsg: "+result.reMsg+"-resCode:"+result.resCode);
    }

    @Override
    public void onFail(int resCode, String reMsg) {

        Log.e("jdoe","Native:reMsg: "+reMsg+"-resCode:"+resCode);
    }
}
