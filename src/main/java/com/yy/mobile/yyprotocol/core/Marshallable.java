package com.yy.mobile.yyprotocol.core;

/**
 * marshall writes this object into a Pack; unmarshall reads it back, field by field, in the same order.
 */
public interface Marshallable {

    void marshall(Pack pack);

    void unmarshall(Unpack unpack);
}
