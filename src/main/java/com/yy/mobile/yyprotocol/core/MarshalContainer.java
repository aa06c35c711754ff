package com.yy.mobile.yyprotocol.core;

import java.util.Map;

/** Writes maps and lists as a 32-bit count followed by the entries. */
public class MarshalContainer {

    public static void marshalStringMap(Pack pack, Map<String, String> map) {
        pack.push(new Uint32(map == null ? 0 : map.size()));
        if (map == null) return;
        for (Map.Entry<String, String> e : map.entrySet()) {
            pack.push(e.getKey()).push(e.getValue());
        }
    }

    public static void marshalMapUint16String(Pack pack, Map<Uint16, String> map) {
        pack.push(new Uint32(map == null ? 0 : map.size()));
        if (map == null) return;
        for (Map.Entry<Uint16, String> e : map.entrySet()) {
            pack.push(e.getKey()).push(e.getValue());
        }
    }
}
