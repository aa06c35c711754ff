package com.yy.mobile.yyprotocol.core;

/** Something that writes itself into a {@link ByteString} and reads itself back from one. */
public interface ByteStringable {
    void toString(ByteString byteString);

    void unString(ByteString byteString);
}
