package app.im.chat2;

import app.cache.AbstractBaseDb;
import app.cache.DbTask;

import com.yy.mobile.util.RxUtils;
import com.garvato.business.im.IImDbCore;
import com.garvato.common.core.CoreError;
import com.garvato.common.db.DbResult;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.functions.Consumer;

/**
 * Base of the IM database cores: runs a unit of work on the IM database thread as a Maybe.
 */
public abstract class ImDbHelper extends AbstractBaseDb {

    /**
     * Nothing runs until the returned Maybe is subscribed; each subscription sends the consumer
     * to the database thread as a new task. The consumer fills result.data, which the Maybe emits;
     * an exception in it ends the Maybe with a DbCoreException.
     */
    public final <T> Maybe<T> executeCmd(final Consumer<DbResult<T>> consumer) {
        return Maybe.create(new MaybeOnSubscribe<T>() {
            @Override
            public void subscribe(final MaybeEmitter<T> emitter) {
                sendCommand(new DbTask<T>() {
                    @Override
                    public void run() throws Exception {
                        consumer.accept(result);
                    }

                    @Override
                    public void onSuccess(T data) {
                        RxUtils.emitSuccess(emitter, data);
                    }

                    @Override
                    public void onFailed(CoreError error) {
                        RxUtils.emitOnError(emitter, new IImDbCore.DbCoreException(error));
                    }
                });
            }
        });
    }
}
