/*
 * Starts one database task for each Maybe subscription: subscribe wraps the emitter and the stored
 * consumer in a new DbEmitterCallback and sends it through the owner's sendCommand.
 */
package app.recent;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.functions.Consumer;

public class DbTaskSubscriber implements MaybeOnSubscribe {

    public final RecentChannelDbImpl owner;

    public final Consumer consumer;

    public DbTaskSubscriber(RecentChannelDbImpl owner, Consumer consumer) {
        this.owner = owner;
        this.consumer = consumer;
    }

    @Override
    public void subscribe(MaybeEmitter t) throws Exception {
        DbEmitterCallback callback = new DbEmitterCallback(this, t);
        RecentChannelDbImpl.runTask(owner, callback);
    }
}
