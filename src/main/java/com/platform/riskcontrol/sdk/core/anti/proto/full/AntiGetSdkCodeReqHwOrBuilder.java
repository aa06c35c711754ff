package com.platform.riskcontrol.sdk.core.anti.proto.full;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by AntiGetSdkCodeReqHw and its builder; a get* call returns the default when the matching has* is false.
 */
public interface AntiGetSdkCodeReqHwOrBuilder extends MessageLiteOrBuilder {
    boolean hasBizName();

    String getBizName();

    ByteString getBizNameBytes();

    boolean hasUid();

    long getUid();

    boolean hasIp();

    int getIp();

    boolean hasClientVer();

    String getClientVer();

    ByteString getClientVerBytes();

    boolean hasScene();

    String getScene();

    ByteString getSceneBytes();
}
