/*
 * Runnable that takes the given KeepAliveService out of the foreground, removing its notification,
 * and then asks the service to stop itself.
 */
package app.channel.keepalive;

import com.garvato.business.sydedex.keepalive.KeepAliveService;

/**
 * 停止服务
 */
public class StopServiceTask implements Runnable {

    public final KeepAliveService service;

    public StopServiceTask(KeepAliveService service) {
        this.service = service;
    }

    @Override
    public void run() {
        this.service.stopForeground(true);
        this.service.stopSelf();
    }
}
