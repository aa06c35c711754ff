/*
 * Read-only view of pcid and its presence flag, shared by the response message and its builder.
 */
package com.platform.riskcontrol.sdk.core.anti.proto.pcid;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AntiGetPcid$AntiGetPcidProxyHwResponseOrBuilder extends MessageLiteOrBuilder {
    ByteString getPcid();

    boolean hasPcid();
}
