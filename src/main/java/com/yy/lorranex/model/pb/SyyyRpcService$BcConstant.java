package com.yy.lorranex.model.pb;

import app.proto.enummap.BcConstantEnumMap;

/**
 * Numbers 0 to 3 map to the four named constants. UNRECOGNIZED carries -1, and forNumber never
 * returns it.
 */
public enum SyyyRpcService$BcConstant
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>pbBcServiceName = 0;</code>
     */
    pbBcServiceName(0),
    /**
     * <code>pbBcFunctionName = 1;</code>
     */
    pbBcFunctionName(1),
    /**
     * <code>jsonBcServiceName = 2;</code>
     */
    jsonBcServiceName(2),
    /**
     * <code>jsonBcFunctionName = 3;</code>
     */
    jsonBcFunctionName(3),
    /**
     * getNumber returns -1 for this constant instead of throwing, so check for it before putting
     * the number on the wire.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>pbBcServiceName = 0;</code>
     */
    public static final int pbBcServiceName_VALUE = 0;
    /**
     * <code>pbBcFunctionName = 1;</code>
     */
    public static final int pbBcFunctionName_VALUE = 1;
    /**
     * <code>jsonBcServiceName = 2;</code>
     */
    public static final int jsonBcServiceName_VALUE = 2;
    /**
     * <code>jsonBcFunctionName = 3;</code>
     */
    public static final int jsonBcFunctionName_VALUE = 3;


    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SyyyRpcService$BcConstant valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any number outside 0 to 3, including -1. An unknown number read from the
     * wire therefore becomes null here, not UNRECOGNIZED.
     */
    public static SyyyRpcService$BcConstant forNumber(int value) {
        switch (value) {
            case 0:
                return pbBcServiceName;
            case 1:
                return pbBcFunctionName;
            case 2:
                return jsonBcServiceName;
            case 3:
                return jsonBcFunctionName;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SyyyRpcService$BcConstant>
    internalGetValueMap() {
        return internalValueMap;
    }

    public static final com.google.protobuf.Internal.EnumLiteMap<SyyyRpcService$BcConstant>
            internalValueMap = new BcConstantEnumMap();

    public final int value;

    private SyyyRpcService$BcConstant(int value) {
        this.value = value;
    }
}
