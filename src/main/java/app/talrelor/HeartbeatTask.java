/*
 * Heartbeat runnable that sends once and then re-posts itself, which keeps the sends repeating
 * until CallHeartbeat removes the task.
 */
package app.talrelor;

import com.yy.mobile.util.asynctask.ScheduledTask;

/**
 * {@link CallHeartbeat#sendHeartbeat()}
 */
public class HeartbeatTask implements Runnable {

    public final CallHeartbeat heartbeat;

    public HeartbeatTask(CallHeartbeat heartbeat) {
        this.heartbeat = heartbeat;
    }

    @Override
    public void run() {
        CallHeartbeat.triggerHeartbeat(this.heartbeat);
        ScheduledTask.getInstance().removeCallbacks(CallHeartbeat.getHeartbeatTask(heartbeat));
        // 2 * 60 * 1000 = 120000, which matches the two-minute period stated on CallHeartbeat.
        ScheduledTask.getInstance().scheduledDelayed(CallHeartbeat.getHeartbeatTask(heartbeat), 2 * 60 * 1000);
    }
}
