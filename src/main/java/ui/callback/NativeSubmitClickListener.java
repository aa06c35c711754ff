/*
 * Submit button listener that runs NativeActivity.validateInput and then submitVerify on the same
 * activity, in that order, on every click.
 */
package ui.callback;

import android.view.View;

import com.platform.riskcontrol.sdk.core.ui.NativeActivity;

/**
 * 提交事件
 */
public class NativeSubmitClickListener implements View.OnClickListener {
    public final NativeActivity activity;

    public NativeSubmitClickListener(NativeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NativeActivity.validateInput(activity);
        NativeActivity.submitVerify(activity);
    }
}
