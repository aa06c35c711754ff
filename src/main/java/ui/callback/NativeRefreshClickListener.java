/*
 * Click listener that hands refresh clicks to NativeActivity.refreshChallenge for the activity it
 * was built with, so the refresh logic stays in the activity.
 */
package ui.callback;

import android.view.View;

import com.platform.riskcontrol.sdk.core.ui.NativeActivity;

/**
 * 点击刷新时调用的listener
 */
public class NativeRefreshClickListener implements View.OnClickListener {
    public final NativeActivity activity;

    public NativeRefreshClickListener(NativeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NativeActivity.refreshChallenge(activity);
    }
}
