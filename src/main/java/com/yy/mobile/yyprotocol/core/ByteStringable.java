package com.yy.mobile.yyprotocol.core;

/**
 * toString writes this object's bytes into a ByteString; unString reads them back.
 */
public interface ByteStringable {

    void toString(ByteString byteString);

    void unString(ByteString byteString);
}
