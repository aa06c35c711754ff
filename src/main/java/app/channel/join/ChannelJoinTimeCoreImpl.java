package app.channel.join;

import com.garvato.business.sydedex.IChannelJoinTimeCore;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.log.MLog;

import app.core.CoreManager;

/**
 * The join timer: when the time given to startTimer has passed, it logs whether the user is in a
 * channel by then and which one.
 */
public class ChannelJoinTimeCoreImpl implements IChannelJoinTimeCore {
    private static final String TAG = "ChannelJoinTimeCore";
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            boolean joined = CoreManager.getSydeDexCore().isInChannel();
            MLog.info(TAG, "join timer ended, in channel: %s, topSid: %d", joined,
                    joined ? CoreManager.getSydeDexCore().getCurrentTopSid() : 0L);
        }
    };

    @Override
    public void startTimer(long timeout) {
        ScheduledTask.getInstance().removeCallbacks(timeoutTask);
        ScheduledTask.getInstance().scheduledDelayed(timeoutTask, timeout);
    }
}
