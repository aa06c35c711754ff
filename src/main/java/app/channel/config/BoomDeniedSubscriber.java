/*
 * Singleton Maybe source for users without VP power; its subscribe throws, which Maybe.create
 * delivers to the subscriber as an error.
 */
package app.channel.config;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

public final class BoomDeniedSubscriber implements MaybeOnSubscribe {
    public static final BoomDeniedSubscriber INSTANCE = new BoomDeniedSubscriber();

    private BoomDeniedSubscriber() {}

    @Override
    public final void subscribe(MaybeEmitter emitter) throws Exception {
        ChannelConfigCoreImpl.throwNotPermitted(emitter);
    }
}
