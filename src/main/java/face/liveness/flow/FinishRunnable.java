/*
 * Wraps a FaceVerifyStatus in a Runnable whose run calls finish on it, so the finish step can be
 * posted as a task.
 */
package face.liveness.flow;

import com.webank.facelight.process.FaceVerifyStatus;

public class FinishRunnable implements Runnable {

    public final FaceVerifyStatus status;

    public FinishRunnable(FaceVerifyStatus status) {
        this.status = status;
    }

    @Override
    public void run() {
        this.status.finish();
    }
}
