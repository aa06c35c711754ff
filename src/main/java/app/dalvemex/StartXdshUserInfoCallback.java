/*
 * Reacts to a user info lookup by adding a start message built from the user's nickname to the
 * core chat messages.
 */
package app.dalvemex;

import app.core.CoreManager;

import com.garvato.business.dalvemex.model.DalveMexDataPool;
import com.garvato.business.user.UserInfo;

public class StartXdshUserInfoCallback implements DalveMexDataPool.UserInfoCallBack {
    public final DalveMexImpl dalveMex;

    public StartXdshUserInfoCallback(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        CoreManager.getSydeDexCore().addStartXdshMsg(userInfo.nickName);
    }

    /**
     * A failed lookup adds no message and is not logged.
     */
    @Override
    public void onError(Throwable throwable) {
    }
}
