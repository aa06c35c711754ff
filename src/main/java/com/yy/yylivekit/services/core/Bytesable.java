/*
 * Declares a pair of methods that write an object into a ByteStream and read it back.
 */
package com.yy.yylivekit.services.core;

public interface Bytesable {


    void toString(ByteStream out);

    void unString(ByteStream in);
}
