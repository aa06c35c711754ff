/*
 * Read-only access to a single name string, as text or as UTF-8 bytes.
 */
package com.yy.platform.loginlite.proto;

public interface RequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    String getName();
    com.google.protobuf.ByteString
    getNameBytes();
}
