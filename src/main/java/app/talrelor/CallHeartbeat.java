/*
 * Repeating call heartbeat: a single HeartbeatTask runnable is posted to ScheduledTask, sends the
 * current call id through ITalreLorCore and then re-posts itself. Each entry point calls
 * removeCallbacks on that task before posting it, so repeated starts don't stack posts.
 * startHeartbeat waits 100 before the first send, scheduleHeartbeat posts at once, and
 * stopHeartbeat only removes the task.
 */
package app.talrelor;

import androidx.annotation.NonNull;

import app.core.CoreManager;

import com.yy.mobile.util.asynctask.ScheduledTask;
import com.garvato.business.call.ITalreLorCore;

/**
 * 通话心跳，发送后每两分钟再发送一次
 */
public class CallHeartbeat {
    public Runnable heartbeatTask = new HeartbeatTask(this);

    public final CallContext callContext;

    public CallHeartbeat(@NonNull CallContext callContext) {
        this.callContext = callContext;
    }

    public void scheduleHeartbeat() {
        ScheduledTask.getInstance().removeCallbacks(heartbeatTask);
        ScheduledTask.getInstance().scheduled(heartbeatTask);
    }

    public void startHeartbeat() {
        ScheduledTask.getInstance().removeCallbacks(heartbeatTask);
        ScheduledTask.getInstance().scheduledDelayed(heartbeatTask, 100);
    }

    public void stopHeartbeat() {
        ScheduledTask.getInstance().removeCallbacks(heartbeatTask);
    }

    public final void sendHeartbeat() {
        CoreManager.getCore(ITalreLorCore.class).sendCallHeartBeat(getCallId());
    }

    /**
     * The id is read at send time, so the heartbeat follows whichever call is current and sends 0
     * when there is none.
     */
    public final long getCallId() {
        return callContext.getCurrentCallId();
    }

    public static void triggerHeartbeat(CallHeartbeat callHeartbeat) {
        callHeartbeat.sendHeartbeat();
    }

    public static Runnable getHeartbeatTask(CallHeartbeat callHeartbeat) {
        return callHeartbeat.heartbeatTask;
    }
}
