// Stand-in for the RPC service SDK's service address (com.irpcservice): only the members this app calls.
package com.irpcservice;

public class ServiceId {
    private final String serviceName;
    private final String functionName;

    public ServiceId(String serviceName, String functionName) {
        this.serviceName = serviceName;
        this.functionName = functionName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getFunctionName() {
        return functionName;
    }

    @Override
    public String toString() {
        return serviceName + "/" + functionName;
    }
}
