/*
 * Runnable that, when run, calls isCurrentTopSid on the given SydeDexCoreImpl with the stored
 * topSid and ignores any result.
 */
package app.channel.permission;

import com.garvato.business.sydedex.SydeDexCoreImpl;

public class ChannelStateTask implements Runnable {
    public final SydeDexCoreImpl core;
    public final long topSid;

    public ChannelStateTask(SydeDexCoreImpl core, long topSid) {
        this.core = core;
        this.topSid = topSid;
    }

    @Override
    public void run() {
        core.isCurrentTopSid(topSid);
    }
}
