/*
 * When run, clears the owning monitor's channelJoined flag; ChannelFgMonitor posts it with a delay
 * after a change to no channel.
 */
package app.channel.permission;

public class DelayedRefreshTask implements Runnable {

    public final ChannelFgMonitor owner;

    public DelayedRefreshTask(ChannelFgMonitor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ChannelFgMonitor.setChannelJoined(owner, false);
    }
}
