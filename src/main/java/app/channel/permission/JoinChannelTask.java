/*
 * Runnable that holds a top and a sub channel id and, when run, passes both to joinChannel on the
 * given SydeDexCoreImpl.
 */
package app.channel.permission;

import com.garvato.business.sydedex.SydeDexCoreImpl;

public class JoinChannelTask implements Runnable {
    public final SydeDexCoreImpl core;
    public final long topSid;
    public final long subSid;

    public JoinChannelTask(SydeDexCoreImpl core, long topSid, long subSid) {
        this.core = core;
        this.topSid = topSid;
        this.subSid = subSid;
    }

    @Override
    public void run() {
        core.joinChannel(topSid, subSid);
    }
}
