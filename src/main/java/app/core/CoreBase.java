package app.core;

import android.content.Context;

import com.garvato.common.core.IBaseCore;
import com.garvato.common.core.ICoreClient;

public abstract class CoreBase implements IBaseCore {

    public Context getContext2() {
        return CoreManager.getAppContext2();
    }

    /**
     * core 直接通知对应的coreClient相应事件
     */
    public void notifyCoreClients(Class<? extends ICoreClient> coreClientClz, String methodName, Object...args) {
        CoreManager.notifyClients(coreClientClz, methodName, args);
    }
}
