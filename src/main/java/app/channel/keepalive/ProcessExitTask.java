/*
 * Runnable that ends the whole current process with exit status 0 as soon as it runs.
 */
package app.channel.keepalive;

import com.garvato.business.sydedex.keepalive.KeepAliveService;

public class ProcessExitTask implements Runnable {

    public final KeepAliveService service;

    public ProcessExitTask(KeepAliveService service) {
        this.service = service;
    }

    @Override
    public void run() {
        System.exit(0);
    }
}
