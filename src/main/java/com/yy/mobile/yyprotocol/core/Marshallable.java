package com.yy.mobile.yyprotocol.core;

/** A protocol message that writes itself to a {@link Pack} and reads itself from an {@link Unpack}, field by field. */
public interface Marshallable {
    void marshall(Pack pack);

    void unmarshall(Unpack unpack);
}
