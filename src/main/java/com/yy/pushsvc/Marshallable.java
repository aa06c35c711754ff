package com.yy.pushsvc;

import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Unpack;

import java.util.Map;

/**
 * Base of the push client's packets, in the protocol's little-endian layout: a header (whole length,
 * type, result code 200) and then the body that the subclass pushes between marshallInit and
 * marshall; unmarshall reads the header, and the subclass pops the body in the same order.
 */
public class Marshallable {
    private static final int HEADER_LENGTH = 10;
    private static final int RES_OK = 200;

    private int type;
    private Pack body = new Pack();
    private Unpack input;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void marshallInit() {
        body = new Pack();
    }

    public byte[] marshall() {
        byte[] bytes = body.toBytes();
        Pack packet = new Pack(HEADER_LENGTH + bytes.length);
        packet.push(new Uint32(HEADER_LENGTH + bytes.length));
        packet.push(new Uint32(type));
        packet.push(new Uint16(RES_OK));
        packet.pushRaw(bytes);
        return packet.toBytes();
    }

    public void unmarshall(byte[] data) {
        input = new Unpack(data);
        input.popUint32();
        type = (int) input.popUint32().longValue();
        input.popUint16();
    }

    public void pushBytes(byte[] value) {
        body.push(value);
    }

    public void pushInt(int value) {
        body.push(new Uint32(value));
    }

    public void pushString16(String value) {
        body.push(value);
    }

    public void pushBool(boolean value) {
        body.push(value);
    }

    /** A count, then each key and value as strings; a null map is written as empty. */
    public void pushMap(Map<String, String> map, Class<?> valueType) {
        body.push(new Uint32(map == null ? 0 : map.size()));
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                body.push(entry.getKey());
                body.push(entry.getValue());
            }
        }
    }

    public long popInt64() {
        return input.popInt64().longValue();
    }
}
