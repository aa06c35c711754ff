/*
 * Read-only accessors for a two-string message holding antiCode and bizName, each also readable as
 * UTF-8 bytes.
 */
package com.yy.platform.loginlite.proto;

public interface ProtoAntiCodeOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    String getAntiCode();
    com.google.protobuf.ByteString
    getAntiCodeBytes();

    String getBizName();
    com.google.protobuf.ByteString
    getBizNameBytes();
}
