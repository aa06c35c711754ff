/*
 * Adapts an RxJava success value to a DalveMexDataPool.UserInfoCallBack by passing the UserInfo
 * unchanged to its onSuccess; errors are routed to onError by UserInfoErrorConsumer.
 */
package dalvemex.callback;

import com.garvato.business.dalvemex.model.DalveMexDataPool;
import com.garvato.business.user.UserInfo;

import io.reactivex.functions.Consumer;

public class UserInfoSuccessConsumer implements Consumer<UserInfo> {

    public final DalveMexDataPool dalveMexDataPool;
    public final DalveMexDataPool.UserInfoCallBack callback;

    public UserInfoSuccessConsumer(DalveMexDataPool dalveMexDataPool, DalveMexDataPool.UserInfoCallBack callback) {
        this.dalveMexDataPool = dalveMexDataPool;
        this.callback = callback;
    }

    @Override
    public void accept(UserInfo userInfo) throws Exception {
        callback.onSuccess(userInfo);
    }
}
