package app.evretro.callback;

import app.evretro.ui.model.result.AuthResult;

import com.webank.facelight.ui.fragment.b_2;

/**
 * Runnable that starts the chained call on the fragment and passes the timeout callback.
 */
public class PollingTask implements Runnable {
    public final AuthResult helper;
    public final b_2 fragment;

    public PollingTask(b_2 fragment, AuthResult helper) {
        this.fragment = fragment;
        this.helper = helper;
    }

    @Override
    public void run() {
        // The value 50 is passed through unchanged.
        b_2.c(fragment).b().a(50, new PollingTimeoutCallback(this));
    }
}
