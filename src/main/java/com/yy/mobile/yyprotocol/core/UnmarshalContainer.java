package com.yy.mobile.yyprotocol.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Reads what {@link MarshalContainer} writes (a 32-bit count, then the entries) into the given collection. */
public class UnmarshalContainer {

    public static void unmarshalStringMap(Unpack unpack, Map<String, String> map) {
        for (long n = unpack.popUint32().longValue(); n > 0; n--) {
            String k = unpack.popString();
            map.put(k, unpack.popString());
        }
    }

    public static void unmarshalMapUint16String(Unpack unpack, Map<Uint16, String> map) {
        for (long n = unpack.popUint32().longValue(); n > 0; n--) {
            Uint16 k = unpack.popUint16();
            map.put(k, unpack.popString());
        }
    }

    public static void unmarshalStringList(Unpack unpack, List<String> list) {
        for (long n = unpack.popUint32().longValue(); n > 0; n--) list.add(unpack.popString());
    }

    /** A count of string maps. */
    public static void unmarshalMapList(Unpack unpack, List<Map<String, String>> list) {
        for (long n = unpack.popUint32().longValue(); n > 0; n--) {
            Map<String, String> m = new HashMap<>();
            unmarshalStringMap(unpack, m);
            list.add(m);
        }
    }

    /** A count of maps from a 32-bit key to a string map. */
    public static void unmarshalUint32MapList(Unpack unpack, List<Map<Uint32, Map<String, String>>> list) {
        for (long n = unpack.popUint32().longValue(); n > 0; n--) {
            Map<Uint32, Map<String, String>> m = new HashMap<>();
            for (long k = unpack.popUint32().longValue(); k > 0; k--) {
                Uint32 key = unpack.popUint32();
                Map<String, String> value = new HashMap<>();
                unmarshalStringMap(unpack, value);
                m.put(key, value);
            }
            list.add(m);
        }
    }
}
