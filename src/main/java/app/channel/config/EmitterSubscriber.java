/*
 * Stores each subscriber's emitter in the owner so dispatchConfig can push configs into it; a
 * later subscription replaces the earlier emitter.
 */
package app.channel.config;

import com.garvato.business.strategy.model.ChannelConfig;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class EmitterSubscriber implements FlowableOnSubscribe<ChannelConfig> {
    public final ChannelConfigCoreImpl owner;

    public EmitterSubscriber(ChannelConfigCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void subscribe(FlowableEmitter<ChannelConfig> e) throws Exception {
        owner.configEmitter = e;
    }
}
