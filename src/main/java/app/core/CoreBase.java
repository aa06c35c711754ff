package app.core;

import android.content.Context;

import com.garvato.common.core.IBaseCore;
import com.garvato.common.core.ICoreClient;

public abstract class CoreBase implements IBaseCore {

    /**
     * The application context (in Kotlin, {@code context}).
     */
    public Context getContext() {
        return CoreManager.getAppContext();
    }

    /**
     * core 直接通知对应的coreClient相应事件
     */
    public void notifyCoreClients(Class<? extends ICoreClient> coreClientClz, String methodName, Object...args) {
        CoreManager.notifyClients(coreClientClz, methodName, args);
    }

    /**
     * The name the other cores call.
     */
    public void notifyClients(Class<? extends ICoreClient> coreClientClz, String methodName, Object...args) {
        notifyCoreClients(coreClientClz, methodName, args);
    }
}
