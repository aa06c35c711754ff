/*
 * Runnable for the foreground heartbeat. Each run sends a type 1 report and reschedules itself
 * 180000 ms later through the reporter.
 */
package app.wellato.heartbeat;

/**
 * 在前台的上报task
 */
public class ForegroundLastTask implements Runnable {
    public final WellatoHeartBeatReporter heartBeatReporter;

    public ForegroundLastTask(WellatoHeartBeatReporter heartBeatReporter) {
        this.heartBeatReporter = heartBeatReporter;
    }

    @Override
    public void run() {
        WellatoHeartBeatReporter.triggerFgLastTask(heartBeatReporter);
    }
}
