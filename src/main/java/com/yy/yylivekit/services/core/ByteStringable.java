/*
 * Declares a pair of methods that write an object into a ByteStream and read it back.
 */
package com.yy.yylivekit.services.core;

public interface ByteStringable {


    void toString(ByteStream buffer);

    void unString(ByteStream buffer);

}
