package app.evretro.callback;

import com.webank.facelight.ui.fragment.b_2;
import com.webank.normal.tools.WLogger;

import app.face.core.common.timer.CountDownTimerBase;
import app.face.stats.analytics.AnalyticsService;

/**
 * Countdown that marks the result as timed out if the fragment's b flag is still false when it
 * finishes.
 */
public class TuringResultTimer extends CountDownTimerBase{
    public final TuringCountdownStarter countdownTask;

    public TuringResultTimer(TuringCountdownStarter turingCountdownStarter,long millisInFuture,long countDownInterval) {
        super(millisInFuture,countDownInterval);
        this.countdownTask=turingCountdownStarter;
    }

    @Override
    public void onFinish() {
        WLogger.d(b_2.T(),"count down get turingSdk Result onFinish.");
        // Only a false flag logs, tracks "turing_sdk_out_of_time" and sets it to true; an already
        // true flag leaves only the log.
        if(!b_2.b(countdownTask.listener.fragment)){
            WLogger.w(b_2.T(),"get turingSdk Result > 1s, time out!");
            AnalyticsService.trackEvent(countdownTask.listener.fragment.getActivity(),"turing_sdk_out_of_time",null,null);
            b_2.b(countdownTask.listener.fragment,true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        WLogger.d(b_2.T(),"count down get turingSdk Result onTick.");
    }

}
