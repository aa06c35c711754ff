/*
 * Packet that writes itself to, and reads itself from, a byte array or a ByteBuffer.
 */
package com.elretec.base;

import java.nio.ByteBuffer;

public interface IProtoPacket {
    byte[] marshall();

    void marshall(ByteBuffer mb);

    void unmarshall(byte[] bytes);

    void unmarshall(ByteBuffer mb);
}
