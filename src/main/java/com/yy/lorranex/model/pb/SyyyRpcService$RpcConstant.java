package com.yy.lorranex.model.pb;

import app.proto.enummap.RpcConstantEnumMap;

/**
 * Numbers 0 to 3 map to the four named constants. UNRECOGNIZED carries -1, and forNumber never
 * returns it.
 */
public enum SyyyRpcService$RpcConstant
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>pbRpcServiceName = 0;</code>
     */
    pbRpcServiceName(0),
    /**
     * <code>pbRpcFunctionName = 1;</code>
     */
    pbRpcFunctionName(1),
    /**
     * <code>jsonRpcServiceName = 2;</code>
     */
    jsonRpcServiceName(2),
    /**
     * <code>jsonRpcFunctionName = 3;</code>
     */
    jsonRpcFunctionName(3),
    /**
     * getNumber returns -1 for this constant instead of throwing, so check for it before putting
     * the number on the wire.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>pbRpcServiceName = 0;</code>
     */
    public static final int pbRpcServiceName_VALUE = 0;
    /**
     * <code>pbRpcFunctionName = 1;</code>
     */
    public static final int pbRpcFunctionName_VALUE = 1;
    /**
     * <code>jsonRpcServiceName = 2;</code>
     */
    public static final int jsonRpcServiceName_VALUE = 2;
    /**
     * <code>jsonRpcFunctionName = 3;</code>
     */
    public static final int jsonRpcFunctionName_VALUE = 3;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SyyyRpcService$RpcConstant valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any number outside 0 to 3, including -1. An unknown number read from the
     * wire therefore becomes null here, not UNRECOGNIZED.
     */
    public static SyyyRpcService$RpcConstant forNumber(int value) {
        switch (value) {
            case 0:
                return pbRpcServiceName;
            case 1:
                return pbRpcFunctionName;
            case 2:
                return jsonRpcServiceName;
            case 3:
                return jsonRpcFunctionName;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SyyyRpcService$RpcConstant>
    internalGetValueMap() {
        return internalValueMap;
    }

    public static final com.google.protobuf.Internal.EnumLiteMap<SyyyRpcService$RpcConstant>
            internalValueMap = new RpcConstantEnumMap();

    public final int value;

    private SyyyRpcService$RpcConstant(int value) {
        this.value = value;
    }
}
