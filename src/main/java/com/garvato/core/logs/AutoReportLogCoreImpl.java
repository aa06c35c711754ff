/*
 * Listens for connectivity changes, audio packet-loss events and media link state, and schedules
 * log-related tasks on TaskExecutor. The CoreClient annotation ties each handler to the
 * connectivity or media client interface. Losses are counted in a window timed with
 * elapsedRealtime, and a third loss in the window runs reportLogTask. A dropped link or a connect
 * attempt arms a 60-second timeout that a completed connection cancels.
 */
package com.garvato.core.logs;

import android.os.SystemClock;

import com.norletix.video.MediaVideoMsg;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.async.TaskExecutor;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreBase;
import app.core.CoreClient;
import com.garvato.core.media.MediaClient;
import com.garvato.common.utils.IConnectivityClient;
import com.garvato.common.utils.IConnectivityCore;

public class AutoReportLogCoreImpl extends CoreBase implements IAutoReportLogCore {
    /**
     * Counts losses in the current window. It is reset to 0 after a report, or to 1 when the
     * window has expired.
     */
    private int audioPacketLossCount;
    /**
     * elapsedRealtime of the window's first loss. The clock is monotonic, so wall-clock changes do
     * not shift it.
     */
    private long firstPacketLossTime;
    private Runnable reportLogTask;
    private Runnable mediaLinkTimeoutTask;
    private Runnable connectivityCheckTask;

    @CoreClient(coreClientClass = IConnectivityClient.class)
    public void onConnectivityChange(IConnectivityCore.ConnectivityState previousState, IConnectivityCore.ConnectivityState currentState) {
        Logger2.info("AutoReportLog", "onConnectivityChange previousState:" + previousState + ", currentState:" + currentState);
        // Any state other than NetworkUnavailable schedules the connectivity check one second
        // later.
        if (currentState != IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            TaskExecutor.getInstance().executeDelayed(connectivityCheckTask, 1000L);
        }
    }

    @CoreClient(coreClientClass = MediaClient.class)
    public void onAudioPlayState(boolean packetLoss) {
        if (packetLoss) {
            Logger2.info("AutoReportLog", "onAudioPlayPacketLoss");
            audioPacketLossCount++;

            if (audioPacketLossCount == 1) {
                firstPacketLossTime = elapsedTime();
            }

            // Example: losses at 0 s, 30 s and 90 s reach a count of 3 with a 90000 ms span, which
            // is within 120000, so the report runs and both counters reset.
            boolean shouldReportLog = audioPacketLossCount >= 3;
            if (shouldReportLog) {
                // losses must fall within two minutes of the first one to trigger a report
                boolean isInMaxTime = (elapsedTime() - firstPacketLossTime <=
                        120000L);
                if (isInMaxTime) {
                    Logger2.info("AutoReportLog", "should report log, audioPacketLossCount is %d",
                            audioPacketLossCount);
                    TaskExecutor.getInstance().execute(reportLogTask);

                    firstPacketLossTime = 0;
                    audioPacketLossCount = 0;
                } else {
                    Logger2.info("AutoReportLog", "isInMaxTime false, reset time and count.");
                    // A stale window is discarded. For example, a third loss 150000 ms after the
                    // first restarts the window at this loss with a count of 1.
                    firstPacketLossTime = elapsedTime();
                    audioPacketLossCount = 1;
                }
            }
        } else {
            Logger2.info("AutoReportLog", "onAudioPlayPacketOk");
        }
    }

    @CoreClient(coreClientClass = MediaClient.class)
    public void onAudioLinkInfoNotify(MediaVideoMsg.MediaLinkInfo linkInfo) {
        // States 2 and 0 both schedule the timeout task after 60000 ms, state 1 removes it, and
        // any other state is ignored.
        switch (linkInfo.state) {
            case 2: {
                Logger2.info("AutoReportLog", "mediaLink disconnected");
                TaskExecutor.getInstance().executeDelayed(mediaLinkTimeoutTask, 1000L * 60);
                break;
            }
            case 0: {
                Logger2.info("AutoReportLog", "mediaLink connect");
                TaskExecutor.getInstance().executeDelayed(mediaLinkTimeoutTask, 1000L * 60);
                break;
            }
            case 1: {
                Logger2.info("AutoReportLog", "mediaLink connected");
                TaskExecutor.getInstance().removeTask(mediaLinkTimeoutTask);
                break;
            }
        }
    }

    /**
     * Milliseconds since boot, including deep sleep.
     */
    private long elapsedTime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Pairs a timestamp with a tag. Both fields are package-private and set only by the
     * constructor.
     */
    @DontProguardClass
    public static class ReportInfo {
        @Override
        public String toString() {
            return "ReportInfo{" +
                    "timeStamp=" + timeStamp +
                    ", tag='" + tag + '\'' +
                    '}';
        }

        public ReportInfo(long time, String tag) {
            timeStamp = time;
            this.tag = tag;
        }

        long timeStamp;
        String tag;
    }
}
