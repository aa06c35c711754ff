/*
 * Read-only accessors that both a header message and its builder implement; the request interfaces
 * here embed this header through getPrheader. It holds the client strings sys, appVer, infVer,
 * sysVer, deviceId, appId, region, capsupport, imei, simNum, mac and clientip, each also readable
 * as UTF-8 bytes, plus an extension map.
 */
package com.yy.platform.loginlite.proto;

import java.util.Map;

public interface ProtoHeaderOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    String getSys();
    com.google.protobuf.ByteString
    getSysBytes();

    String getAppVer();
    com.google.protobuf.ByteString
    getAppVerBytes();

    String getInfVer();
    com.google.protobuf.ByteString
    getInfVerBytes();

    String getSysVer();
    com.google.protobuf.ByteString
    getSysVerBytes();

    String getDeviceId();
    com.google.protobuf.ByteString
    getDeviceIdBytes();

    String getAppId();
    com.google.protobuf.ByteString
    getAppIdBytes();

    String getRegion();
    com.google.protobuf.ByteString
    getRegionBytes();

    String getCapsupport();
    com.google.protobuf.ByteString
    getCapsupportBytes();

    String getImei();
    com.google.protobuf.ByteString
    getImeiBytes();

    String getSimNum();
    com.google.protobuf.ByteString
    getSimNumBytes();

    String getMac();
    com.google.protobuf.ByteString
    getMacBytes();

    String getClientip();
    com.google.protobuf.ByteString
    getClientipBytes();

    /**
     * Extension map lookups: getExtmapOrDefault falls back to defaultValue for an absent key,
     * while getExtmapOrThrow throws instead.
     */
    int getExtmapCount();
    boolean containsExtmap(
            String key);
    /**
     * Use {@link #getExtmapMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getExtmap();
    Map<String, String>
    getExtmapMap();
    String getExtmapOrDefault(
            String key,
            String defaultValue);
    String getExtmapOrThrow(
            String key);
}
