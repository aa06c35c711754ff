package com.yy.lorranex.model.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Read view shared by the request and its builder. The map accessors reject null keys, and
 * getExtendOrThrow throws IllegalArgumentException for an absent key.
 */
public interface SyyyRpcService$Mgvoice_PbSvcReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>bytes data = 1;</code>
     */
    ByteString getData();

    /**
     * <code>string uri = 2;</code>
     */
    String getUri();

    /**
     * <code>string uri = 2;</code>
     */
    ByteString getUriBytes();

    /**
     * <code>map&lt;string, string&gt; extend = 3;</code>
     */
    int getExtendCount();

    /**
     * <code>map&lt;string, string&gt; extend = 3;</code>
     */
    boolean containsExtend(
            String key);

    /**
     * Use {@link #getExtendMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getExtend();

    /**
     * <code>map&lt;string, string&gt; extend = 3;</code>
     */
    Map<String, String>
    getExtendMap();

    /**
     * <code>map&lt;string, string&gt; extend = 3;</code>
     */

    String getExtendOrDefault(
            String key,
            String defaultValue);

    /**
     * <code>map&lt;string, string&gt; extend = 3;</code>
     */

    String getExtendOrThrow(
            String key);
}
