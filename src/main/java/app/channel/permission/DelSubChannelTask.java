/*
 * Runnable that, when run, makes the handler's core join a channel using the stored sid, then logs
 * the step.
 */
package app.channel.permission;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.SydeDexCoreImpl;

public class DelSubChannelTask implements Runnable {
    public final SydeDexCoreImpl.SydeDexHandler handler;
    public final long sid;

    public DelSubChannelTask(SydeDexCoreImpl.SydeDexHandler handler, long sid) {
        this.handler = handler;
        this.sid = sid;
    }

    @Override
    public void run() {
        // The same sid is passed as both the top and the sub channel id.
        handler.core.joinChannel(sid, sid);
        MLog.info(handler.core.logTag,"SydeDexCoreImpl  onDelSubChannel");
    }
}
