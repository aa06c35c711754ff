/*
 * Serves as a lazily created shared entry point whose getters return the modules of one
 * ProtoMgrImpl core. init passes the context and session to the core with a null third argument,
 * and bindRpcService hands only a non-null service to it.
 */
package app.protocol;

import android.content.Context;

import app.signal.ProtoMgrImpl;

import com.elretec.outlet.ILogin;
import com.elretec.outlet.IQosReport;
import com.elretec.outlet.ISvc;
import com.elretec.report.IReport;
import com.irpcservice.IRPCService;

public class SdkFacade {
    public ProtoMgrImpl core = new ProtoMgrImpl();

    public static SdkFacade instance = null;

    public static SdkFacade getInstance() {
        // The first call creates the instance and later calls reuse it; because instance is a
        // public field, assigning to it changes what getInstance returns.
        if (instance == null) {
            instance = new SdkFacade();
        }
        return instance;
    }

    public ILogin getLoginService() {
        return core.getLoginModule();
    }

    @Deprecated
    public IReport getReportService() {
        return core.getChannelModule();
    }

    @Deprecated
    public IQosReport getQosReportService() {
        return core.getMediaModule();
    }

    public ISvc getSvcService() {
        return core.getSvcModule();
    }

    public void init(Context context, SessionState session) {
        core.init(context, session, null);
    }

    public void bindRpcService(IRPCService service) {
        if (service == null)
            return;
        core.setRpcService(service);
    }
}
