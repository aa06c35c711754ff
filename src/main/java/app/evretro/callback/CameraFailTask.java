package app.evretro.callback;

import com.webank.facelight.ui.fragment.b_2;
import com.webank.normal.tools.WLogger;

/**
 * Camera-failure handling, packaged as a task so it can be posted to another thread.
 */
public class CameraFailTask implements Runnable {
    public final b_2 fragment;
    public final String message;

    public CameraFailTask(b_2 fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        // A(...).b(8) runs before d handles the message.
        b_2.A(fragment).b(8);
        WLogger.d(b_2.T(), "camera fail, need trans thread");
        b_2.d(fragment, message);
    }
}
