/*
 * Finally action that nulls the owner's emitter, so dispatchConfig stops pushing into a finished
 * stream.
 */
package app.channel.config;

import io.reactivex.functions.Action;

public class ClearEmitterAction implements Action {
    public final ChannelConfigCoreImpl owner;

    public ClearEmitterAction(ChannelConfigCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void run() throws Exception {
        owner.configEmitter = null;
    }
}
