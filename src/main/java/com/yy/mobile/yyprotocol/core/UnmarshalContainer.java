package com.yy.mobile.yyprotocol.core;

import java.util.Map;

/**
 * Reads what MarshalContainer wrote, adding the entries to the given map.
 */
public class UnmarshalContainer {

    public static void unmarshalMapUint16String(Unpack unpack, Map<Uint16, String> map) {
        long count = unpack.popUint32().longValue();
        for (long i = 0; i < count; i++) {
            Uint16 key = unpack.popUint16();
            map.put(key, unpack.popString());
        }
    }

    public static void unmarshalStringMap(Unpack unpack, Map<String, String> map) {
        long count = unpack.popUint32().longValue();
        for (long i = 0; i < count; i++) {
            String key = unpack.popString();
            map.put(key, unpack.popString());
        }
    }
}
