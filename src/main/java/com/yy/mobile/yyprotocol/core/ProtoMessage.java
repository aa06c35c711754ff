package com.yy.mobile.yyprotocol.core;

/** A protocol message written with a {@link ProtoWriter} and read with a {@link ProtoReader}. */
public interface ProtoMessage {
    void marshall(ProtoWriter protoWriter);

    void unmarshall(ProtoReader protoReader);
}
