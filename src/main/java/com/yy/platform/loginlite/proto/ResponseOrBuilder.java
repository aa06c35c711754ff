/*
 * Read-only access to a single greet string, as text or as UTF-8 bytes.
 */
package com.yy.platform.loginlite.proto;

public interface ResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    String getGreet();
    com.google.protobuf.ByteString
    getGreetBytes();
}
