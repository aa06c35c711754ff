/*
 * Adapts an RxJava error to a DalveMexDataPool.UserInfoCallBack by passing the Throwable unchanged
 * to its onError; UserInfoSuccessConsumer routes results to the same kind of callback's onSuccess.
 */
package dalvemex.callback;

import com.garvato.business.dalvemex.model.DalveMexDataPool;

import io.reactivex.functions.Consumer;

public class UserInfoErrorConsumer implements Consumer<Throwable> {

    public final DalveMexDataPool dalveMexDataPool;
    public final DalveMexDataPool.UserInfoCallBack callback;

    public UserInfoErrorConsumer(DalveMexDataPool dalveMexDataPool, DalveMexDataPool.UserInfoCallBack callback) {
        this.dalveMexDataPool = dalveMexDataPool;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        callback.onError(throwable);
    }
}
