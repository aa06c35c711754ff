/*
 * Error consumer for ChannelForegroundManager's opposite-user subscription; it only logs the
 * throwable, so the stream ends with nothing started.
 */
package app.channel.permission;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class OppositeUserErrorHandler implements Consumer<Throwable> {

    public final ChannelForegroundManager manager;

    public OppositeUserErrorHandler(ChannelForegroundManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.error("ChannelFgManager", "getOppositeUser", throwable);
    }
}
