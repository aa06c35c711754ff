/*
 * Timer started by TuringCountdownStarter that decides, once the Turing time runs out, whether to
 * record a timeout; its ticks do nothing but log.
 */
package app.evretro.callback;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.normal.tools.WLogger;

import com.webank.normal.tools.WBCountDownTimer;
import app.analytics.WBAnalytics;

/**
 * Countdown that marks the result as timed out if the fragment's Turing-result flag is still false when it
 * finishes.
 */
public class TuringResultTimer extends WBCountDownTimer{
    public final TuringCountdownStarter countdownTask;

    public TuringResultTimer(TuringCountdownStarter turingCountdownStarter,long millisInFuture,long countDownInterval) {
        super(millisInFuture,countDownInterval);
        this.countdownTask=turingCountdownStarter;
    }

    @Override
    public void onFinish() {
        WLogger.d(FaceVerifyFragment.TAG,"count down get turingSdk Result onFinish.");
        // The analytics event and the flag update happen only when the flag is still false, so a
        // result that came first leaves both untouched; on timeout the flag becomes true even
        // though no result was received.
        if(!FaceVerifyFragment.isTuringResultGot(countdownTask.listener.fragment)){
            WLogger.w(FaceVerifyFragment.TAG,"get turingSdk Result > 1s, time out!");
            WBAnalytics.init(countdownTask.listener.fragment.getActivity(),"turing_sdk_out_of_time",null,null);
            FaceVerifyFragment.setTuringResultGot(countdownTask.listener.fragment,true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        WLogger.d(FaceVerifyFragment.TAG,"count down get turingSdk Result onTick.");
    }

}
