package com.yy.yylivekit.services.core;

import com.yy.mobile.yyprotocol.core.Unpack;

/**
 * The packet body a live-kit response or broadcast is read from: the protocol's little-endian Unpack,
 * with popInt for a 32-bit field and readBytes for a body that runs to the end of the packet.
 */
public class MarshalInput extends Unpack {

    public MarshalInput(byte[] bytes) {
        super(bytes);
    }

    public int popInt() {
        return (int) popUint32().longValue();
    }

    public byte[] readBytes() {
        return popRaw(size());
    }
}
