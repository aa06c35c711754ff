/*
 * Links a DbTask to a Maybe. run passes the task's result holder to the subscriber's consumer,
 * which fills it. onSuccess then forwards the value to the emitter, and onFailed emits the
 * CoreError wrapped in a DbCoreException.
 */
package app.recent;

import com.yy.mobile.util.RxUtils;
import com.garvato.business.im.IImDbCore;
import com.garvato.common.core.CoreError;

import app.cache.DbTask;

import io.reactivex.MaybeEmitter;

public class DbEmitterCallback extends DbTask {

    public final DbTaskSubscriber subscriber;

    public final MaybeEmitter emitter;

    public DbEmitterCallback(DbTaskSubscriber subscriber, MaybeEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    @Override
    public void run() throws Exception {
        subscriber.consumer.accept(result);
    }

    @Override
    public void onSuccess(Object ret) {
        RxUtils.emitSuccess(emitter, ret);
    }

    @Override
    public void onFailed(CoreError coreError) {
        RxUtils.emitOnError(emitter, new IImDbCore.DbCoreException(coreError));
    }
}
