/*
 * Runnable that, when run, starts a task on the fragment handler's task widget with the value 50,
 * handing completion to a PollingTimeoutCallback.
 */
package app.evretro.callback;

import com.webank.facelight.api.result.WbFaceVerifyResult;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;

public class PollingTask implements Runnable {
    /**
     * Verification result that PollingTimeoutCallback later gives to the result listener.
     */
    public final WbFaceVerifyResult helper;
    public final FaceVerifyFragment fragment;

    public PollingTask(FaceVerifyFragment fragment, WbFaceVerifyResult helper) {
        this.fragment = fragment;
        this.helper = helper;
    }

    @Override
    public void run() {
        FaceVerifyFragment.getHandler(fragment).getTaskWidget().startTask(50, new PollingTimeoutCallback(this));
    }
}
