package app.evretro.callback;

import com.webank.facelight.ui.fragment.b_2;
import com.webank.normal.tools.WLogger;

public class TuringCountdownStarter implements Runnable {
    public final CameraStateListener listener;
    public TuringCountdownStarter(CameraStateListener cameraStateListener) {
        this.listener = cameraStateListener;
    }
    @Override
    public void run() {
        // The string is parsed as milliseconds, and non-numeric text throws NumberFormatException.
        // Ticks come at half the duration, e.g. 1000 ticks every 500 ms.
        long milTuringTime=Long.parseLong(b_2.G(listener.fragment).J().s());
        WLogger.d(b_2.T(),"start count down get turingSdk Result time:"+milTuringTime);
        TuringResultTimer turingResultTimer=new TuringResultTimer(this,milTuringTime,milTuringTime/2);
        turingResultTimer.start();
    }
}
