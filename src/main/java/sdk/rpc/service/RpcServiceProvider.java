package sdk.rpc.service;

import com.irpcservice.IRPCService;

/**
 * Holds the rpc service that the login sets up, for the parts that send requests through it.
 */
public class RpcServiceProvider {
    private static final RpcServiceProvider INSTANCE = new RpcServiceProvider();

    private IRPCService rpcService;

    public static RpcServiceProvider getInstance() {
        return INSTANCE;
    }

    public void setRpcService(IRPCService service) {
        rpcService = service;
    }

    public IRPCService getRpcService() {
        return rpcService;
    }
}
