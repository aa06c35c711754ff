package com.yy.mobile.yyprotocol.core;

import java.util.Map;

/**
 * Writes containers as a 32-bit count followed by the entries, in the map's iteration order.
 */
public class MarshalContainer {

    public static void marshalMapUint16String(Pack pack, Map<Uint16, String> map) {
        if (map == null) {
            pack.push(new Uint32(0));
            return;
        }
        pack.push(new Uint32(map.size()));
        for (Map.Entry<Uint16, String> e : map.entrySet()) {
            pack.push(e.getKey()).push(e.getValue());
        }
    }

    public static void marshalStringMap(Pack pack, Map<String, String> map) {
        if (map == null) {
            pack.push(new Uint32(0));
            return;
        }
        pack.push(new Uint32(map.size()));
        for (Map.Entry<String, String> e : map.entrySet()) {
            pack.push(e.getKey()).push(e.getValue());
        }
    }
}
