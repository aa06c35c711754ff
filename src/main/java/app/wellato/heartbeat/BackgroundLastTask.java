/*
 * Runnable for the background heartbeat. Each run sends a type 1 report and reschedules itself
 * 180000 ms later through the reporter.
 */
package app.wellato.heartbeat;

/**
 * 在后台的上报task
 */
public class BackgroundLastTask implements Runnable {
    public final WellatoHeartBeatReporter heartBeatReporter;

    public BackgroundLastTask(WellatoHeartBeatReporter heartBeatReporter) {
        this.heartBeatReporter = heartBeatReporter;
    }

    @Override
    public void run() {
        WellatoHeartBeatReporter.triggerBgLastTask(heartBeatReporter);
    }
}
