/*
 * Read-only view shared by the request message and its builder, so callers can read the five
 * fields and their presence flags from either.
 */
package com.platform.riskcontrol.sdk.core.anti.proto.pcid;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AntiGetPcid$AntiGetPcidProxyHwRequestOrBuilder extends MessageLiteOrBuilder {
    String getBizName();

    ByteString getBizNameBytes();

    int getIp();

    String getScene();

    ByteString getSceneBytes();

    ByteString getSdkData();

    long getUid();

    boolean hasBizName();

    boolean hasIp();

    boolean hasScene();

    boolean hasSdkData();

    boolean hasUid();
}
