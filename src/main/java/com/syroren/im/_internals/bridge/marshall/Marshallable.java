package com.syroren.im._internals.bridge.marshall;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Little-endian binary packing used between the SDK's Java side and its engine: fixed-size
 * numbers, strings and byte arrays prefixed with a 16- or 32-bit length, maps and collections
 * prefixed with a 32-bit count. Writers push into a growing buffer and marshall() returns the
 * bytes; readers unmarshall(body) and pop in the order the fields were pushed.
 */
public class Marshallable {
    private ByteBuffer buffer = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);

    public byte[] marshall() {
        byte[] out = new byte[buffer.position()];
        ByteBuffer copy = buffer.duplicate();
        copy.flip();
        copy.get(out);
        return out;
    }

    public void unmarshall(byte[] body) {
        buffer = ByteBuffer.wrap(body == null ? new byte[0] : body).order(ByteOrder.LITTLE_ENDIAN);
    }

    private void ensure(int more) {
        if (buffer.remaining() >= more) return;
        int size = Math.max(buffer.capacity() * 2, buffer.position() + more);
        ByteBuffer bigger = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        buffer.flip();
        bigger.put(buffer);
        buffer = bigger;
    }

    // ---- push

    public void pushBool(boolean value) {
        ensure(1);
        buffer.put((byte) (value ? 1 : 0));
    }

    public void pushInt(int value) {
        ensure(4);
        buffer.putInt(value);
    }

    /**
     * The low 32 bits, read back unsigned with popInt2Long.
     */
    public void pushInt(long value) {
        pushInt((int) value);
    }

    public void pushInt64(long value) {
        ensure(8);
        buffer.putLong(value);
    }

    /**
     * Null is written as an empty string.
     */
    public void pushString16(String value) {
        byte[] bytes = value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
        ensure(2 + bytes.length);
        buffer.putShort((short) bytes.length);
        buffer.put(bytes);
    }

    public void pushString32(String value) {
        pushBytes32(value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Null is written as zero bytes.
     */
    public void pushBytes32(byte[] value) {
        int length = value == null ? 0 : value.length;
        ensure(4 + length);
        buffer.putInt(length);
        if (length > 0) buffer.put(value);
    }

    /**
     * Count, then each key and value. Keys are written by their own type; values by valueClass.
     * A null map is written as empty.
     */
    public <K, V> void pushMap(Map<K, V> map, Class<V> valueClass) {
        if (map == null) {
            pushInt(0);
            return;
        }
        pushInt(map.size());
        for (Map.Entry<K, V> entry : map.entrySet()) {
            pushElement(entry.getKey(), entry.getKey() == null ? String.class : entry.getKey().getClass());
            pushElement(entry.getValue(), valueClass);
        }
    }

    public <T> void pushCollection(Collection<T> collection, Class<T> elementClass) {
        if (collection == null) {
            pushInt(0);
            return;
        }
        pushInt(collection.size());
        for (T element : collection) {
            pushElement(element, elementClass);
        }
    }

    private void pushElement(Object value, Class<?> type) {
        if (type == Integer.class) {
            pushInt(value == null ? 0 : (Integer) value);
        } else if (type == Long.class) {
            pushInt64(value == null ? 0L : (Long) value);
        } else if (type == Boolean.class) {
            pushBool(value != null && (Boolean) value);
        } else if (type == byte[].class) {
            pushBytes32((byte[]) value);
        } else if (type == String.class) {
            pushString16((String) value);
        } else {
            throw new IllegalArgumentException("cannot marshall " + type);
        }
    }

    // ---- pop

    public boolean popBool() {
        return buffer.get() != 0;
    }

    public int popInt() {
        return buffer.getInt();
    }

    public long popInt64() {
        return buffer.getLong();
    }

    /**
     * An unsigned 32-bit value.
     */
    public long popInt2Long() {
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public String popString16() {
        return popString16UTF8();
    }

    public String popString16UTF8() {
        int length = buffer.getShort() & 0xFFFF;
        return new String(popRaw(length), StandardCharsets.UTF_8);
    }

    public String popString32(String charset) {
        return new String(popBytes32(), Charset.forName(charset));
    }

    public byte[] popBytes32() {
        int length = buffer.getInt();
        if (length < 0) throw new BufferUnderflowException();
        return popRaw(length);
    }

    private byte[] popRaw(int length) {
        if (length > buffer.remaining()) throw new BufferUnderflowException();
        byte[] out = new byte[length];
        buffer.get(out);
        return out;
    }

    public <K, V> Map<K, V> popMap(Class<K> keyClass, Class<V> valueClass) {
        int count = popInt();
        Map<K, V> map = new HashMap<>();
        for (int i = 0; i < count; i++) {
            K key = popElement(keyClass);
            V value = popElement(valueClass);
            map.put(key, value);
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private <T> T popElement(Class<T> type) {
        if (type == Integer.class) return (T) Integer.valueOf(popInt());
        if (type == Long.class) return (T) Long.valueOf(popInt64());
        if (type == Boolean.class) return (T) Boolean.valueOf(popBool());
        if (type == byte[].class) return (T) popBytes32();
        if (type == String.class) return (T) popString16UTF8();
        throw new IllegalArgumentException("cannot unmarshall " + type);
    }
}
