package app.rpc2;

import android.app.Application;

import com.irpcservice.IRPCService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Collections;

import tv.athena.service.api.ConnectStatus;

import static org.junit.Assert.assertEquals;

/** The service's connect status as the RPC service reports it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RpcServiceImplTest {

    /** Started while the RPC service is connected and logged in, the status reads bound. */
    @Test
    public void startWhileLoggedInReadsBound() {
        IRPCService rpc = (IRPCService) Proxy.newProxyInstance(IRPCService.class.getClassLoader(),
                new Class<?>[]{IRPCService.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getState": return IRPCService.State.LOGED_IN;
                        case "getConnectionState": return IRPCService.ConnectionState.CONNECTED;
                        default: return method.getReturnType() == long.class ? 0L : null;
                    }
                });
        RpcServiceImpl service = new RpcServiceImpl(rpc);

        service.start(1L, "CN", "", 0, Collections.emptyMap(), Collections.emptyMap(), 0);

        assertEquals(ConnectStatus.BINDED, service.getConnectStatus());
    }
}
