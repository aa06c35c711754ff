/*
 * Receives worker-thread callbacks from the pose detect process and moves the controller's detect
 * status through the action steps. The first passed act sets the first-act flag and advances the
 * status. The last passed act schedules a recording timer on the UI thread. onRecordingDone
 * advances the status once recording is complete, waits for a second recording when two acts are
 * needed, and cancels any pending record timer.
 */
package face.liveness.flow;

import androidx.annotation.WorkerThread;

import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;

public class FaceDetectListener implements com.webank.evretro.process.PoseDetectProcess.PoseDetectListener {

    public final FaceDetectController controller;

    public FaceDetectListener(FaceDetectController controller) {
        this.controller = controller;
    }

    @WorkerThread
    @Override
    public void onCanReflect() {
        WLogger.d("FaceDetect", "onCanReflect");

    }

    @WorkerThread
    @Override
    public void onActResult(int i) {

        // A code of 1 means a pass. Codes -4 and -5 are logged with named reasons, and any other
        // nonzero code is logged as a plain failure.
        if (i == 0) {
            // 0 and -1 are ignored
        } else if (i == -1) {
        } else if (i == 1) {
            // A passed action is dropped while the detect status's current step is 2 or 3.
            if (FaceDetectController.getDetectStatus(controller).getCurrentStep() == 3 || FaceDetectController.getDetectStatus(controller).getCurrentStep() == 2) {
                return;
            }

            WLogger.i("FaceDetect", "liveness_act pass:" + FaceDetectController.getDetectStatus(controller).isLastAct());

            //第二次活体通过
            if (FaceDetectController.getDetectStatus(controller).isLastAct()) {
                WLogger.i("FaceDetect", "last liveness_act pass:" + FaceDetectController.getLastActPass(controller));
                ThreadOperate.runOnUiThread(new RecordingTimerStarter(this));
            } else {
                WLogger.i("FaceDetect", "first liveness_act pass");
                FaceDetectController.setFirstActPassed(controller, true);
                FaceDetectController.getDetectStatus(controller).goToNext();
            }
        } else if (i == -4) {
            WLogger.w("FaceDetect", "Act failed: " + i + ",fl_act_light_not_right");
        } else if (i == -5) {
            WLogger.w("FaceDetect", "Act failed: " + i + ",fl_act_screen_shaking");
        } else {
            WLogger.w("FaceDetect", "Act failed: " + i);
        }
    }

    @WorkerThread
    @Override
    public void onRecordingDone(byte[][] bytes, int i, int i1) {
        // 动作数据 已经采集完成了
        WLogger.d("FaceDetect", "onRecordingDone");
        // A recording only counts when the act type string contains "2" and the status's act step
        // is 2. Otherwise the callback is ignored.
        if (!FaceDetectController.getActType(controller).contains("2")) {
            return;
        }
        if (FaceDetectController.getDetectStatus(controller).getActStep() != 2) {
            return;
        }
        // With two acts, the first recording only sets the first-record flag. The next call falls
        // through to finish, so two calls are needed before the status advances.
        if (FaceDetectController.needsTwoActs(controller) && !FaceDetectController.isFirstRecordDone(controller)) {
            WLogger.i("FaceDetect", "first act onRecordingDone");
            FaceDetectController.setFirstRecordDone(controller, true);
            return;
        }
        WLogger.i("FaceDetect", "====================onRecordingDone end!==========================");
        //检测结束

        FaceDetectController.setRecordFinished(controller, true);
        // The record timeout is cancelled and cleared before advancing, so it is not left pending
        // after recording has finished.
        if (null != FaceDetectController.getRecordTimer(controller)) {
            WLogger.d("FaceDetect", "cancel record timeout cdt");
            FaceDetectController.getRecordTimer(controller).cancel();
            FaceDetectController.setRecordTimer(controller, null);
        }
        FaceDetectController.getDetectStatus(controller).goToNext();
    }

    @WorkerThread
    @Override
    public void onFailed(int i, String s, String s1) {
        WLogger.d("FaceDetect", "YTPoseDetectInterface.poseDetect.onFailed: " + i + " s: " + s);
    }
}
