package com.platform.riskcontrol.sdk.core.anti.proto.pcid;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by AntiVerifySdkResultReqHw and its builder; a get* call returns the default when the matching has* is false.
 */
public interface AntiVerifySdkResultReqHwOrBuilder extends MessageLiteOrBuilder {
    boolean hasBizName();

    String getBizName();

    ByteString getBizNameBytes();

    boolean hasUid();

    long getUid();

    boolean hasIp();

    int getIp();

    boolean hasResult();

    ByteString getResult();

    boolean hasTokenType();

    int getTokenType();

    boolean hasToken();

    ByteString getToken();
}
