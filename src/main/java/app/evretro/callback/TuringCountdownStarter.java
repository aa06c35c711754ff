/*
 * Posted by CameraStateListener when Turing is enabled; it reads the Turing time from the CDN
 * config and starts a TuringResultTimer with that time and half of it, e.g. 2000 and 1000.
 */
package app.evretro.callback;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.normal.tools.WLogger;

public class TuringCountdownStarter implements Runnable {
    public final CameraStateListener listener;
    public TuringCountdownStarter(CameraStateListener cameraStateListener) {
        this.listener = cameraStateListener;
    }
    @Override
    public void run() {
        // Long.parseLong throws NumberFormatException if the configured time is null or not a
        // whole number.
        long milTuringTime=Long.parseLong(FaceVerifyFragment.getFaceConfig(listener.fragment).getCdnConfig().getTuringTime());
        WLogger.d(FaceVerifyFragment.TAG,"start count down get turingSdk Result time:"+milTuringTime);
        TuringResultTimer turingResultTimer=new TuringResultTimer(this,milTuringTime,milTuringTime/2);
        turingResultTimer.start();
    }
}
