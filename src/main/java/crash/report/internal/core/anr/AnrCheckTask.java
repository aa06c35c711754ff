package crash.report.internal.core.anr;

import com.yy.sdk.crashreport.anr.ANRDetector;

import java.util.TimerTask;

/**
 * One polling pass of the ANR detector: its timer runs this every interval.
 */
public class AnrCheckTask extends TimerTask {

    public final ANRDetector detector;

    public AnrCheckTask(ANRDetector detector) {
        this.detector = detector;
    }

    @Override
    public void run() {
        ANRDetector.runDetection(detector);
    }
}
