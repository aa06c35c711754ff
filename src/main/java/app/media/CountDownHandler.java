package app.media;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.webank.normal.tools.WBCountDownTimer;

/**
 * @see WBCountDownTimer
 * */
public class CountDownHandler extends Handler {

    public final WBCountDownTimer timer;

    /**
     * Drives WBCountDownTimer with message 1. Each message schedules the next one.
     */
    public CountDownHandler(WBCountDownTimer owner) {
        this.timer = owner;
    }

    @Override
    public void handleMessage(Message msg) {

        // Locks the timer, so a cancel cannot interleave with a tick.
        synchronized (timer) {
            if (timer.mCancelled) {
                return;
            }

            final long millisLeft = timer.mStopTimeInFuture - SystemClock.elapsedRealtime();

            if (millisLeft <= 0) {
                timer.onFinish();
            } else if (millisLeft < timer.mCountdownInterval) {
                // no tick, just delay until done
                sendMessageDelayed(obtainMessage(1), millisLeft);
            } else {
                long lastTickStart = SystemClock.elapsedRealtime();
                timer.onTick(millisLeft);

                // take into account user's onTick taking time to execute
                long delay = lastTickStart + timer.mCountdownInterval - SystemClock.elapsedRealtime();

                // special case: user's onTick took more than interval to
                // complete, skip to next interval
                while (delay < 0) delay += timer.mCountdownInterval;

                sendMessageDelayed(obtainMessage(1), delay);
            }
        }
    }
}
