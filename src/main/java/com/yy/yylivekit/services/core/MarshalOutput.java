package com.yy.yylivekit.services.core;

import com.yy.mobile.yyprotocol.core.Pack;

/**
 * The packet body a live-kit request writes itself to: the protocol's little-endian Pack, with the
 * two forms these requests use for a protobuf body (pushBytes: length-prefixed; writeBytes: as is,
 * up to the end of the packet).
 */
public class MarshalOutput extends Pack {

    public MarshalOutput pushBytes(byte[] value) {
        push(value);
        return this;
    }

    public MarshalOutput writeBytes(byte[] value) {
        pushRaw(value == null ? new byte[0] : value);
        return this;
    }
}
