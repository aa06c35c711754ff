/*
 * Runnable that, when run, has the handler's core notify ISydeDexClient listeners through
 * "onAddSubChannel" with the stored MobileChannelInfo, so the notice can be queued and delivered
 * later.
 */
package app.channel.permission;

import com.garvato.business.sydedex.SydeDexCoreImpl;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelInfo;

public class AddSubChannelTask implements Runnable {
    public final SydeDexCoreImpl.SydeDexHandler handler;
    public final MobileChannelInfo info;

    public AddSubChannelTask(SydeDexCoreImpl.SydeDexHandler handler, MobileChannelInfo info) {
        this.handler = handler;
        this.info = info;
    }

    @Override
    public void run() {
        handler.core.notifyClients(ISydeDexClient.class, "onAddSubChannel", info);
    }
}
