package com.yy.mobile.yyprotocol.core;

import java.util.HashMap;
import java.util.List;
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

    public static void unmarshalStringList(Unpack unpack, List<String> list) {
        long count = unpack.popUint32().longValue();
        for (long i = 0; i < count; i++) {
            list.add(unpack.popString());
        }
    }

    /** A counted list of counted string maps. */
    public static void unmarshalMapList(Unpack unpack, List<Map<String, String>> list) {
        long count = unpack.popUint32().longValue();
        for (long i = 0; i < count; i++) {
            Map<String, String> map = new HashMap<>();
            unmarshalStringMap(unpack, map);
            list.add(map);
        }
    }

    /** A counted list of counted maps, each from a Uint32 key to a counted string map. */
    public static void unmarshalUint32MapList(Unpack unpack, List<Map<Uint32, Map<String, String>>> list) {
        long count = unpack.popUint32().longValue();
        for (long i = 0; i < count; i++) {
            Map<Uint32, Map<String, String>> item = new HashMap<>();
            long size = unpack.popUint32().longValue();
            for (long j = 0; j < size; j++) {
                Uint32 key = unpack.popUint32();
                Map<String, String> value = new HashMap<>();
                unmarshalStringMap(unpack, value);
                item.put(key, value);
            }
            list.add(item);
        }
    }
}
