package com.platform.riskcontrol.sdk.core.anti.proto.pcid;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by AntiVerifySdkResultRspHw and its builder; getRes returns 0 when hasRes is false.
 */
public interface AntiVerifySdkResultRspHwOrBuilder extends MessageLiteOrBuilder {
    boolean hasRes();

    int getRes();
}
