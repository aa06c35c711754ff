package app.dalvemex;

import com.garvato.business.dalvemex.model.DalveMexDataPool;
import com.garvato.business.user.UserInfo;

/**
 * Passes both results of a user info lookup to DalveMexImpl's static handlers with the owning
 * instance.
 */
public class UserInfoLoadCallback implements DalveMexDataPool.UserInfoCallBack {
    public final DalveMexImpl dalveMex;

    public UserInfoLoadCallback(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void onError(Throwable throwable) {
        DalveMexImpl.onUserInfoLoadError(dalveMex);
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        DalveMexImpl.onUserInfoLoaded(dalveMex, userInfo);
    }
}
