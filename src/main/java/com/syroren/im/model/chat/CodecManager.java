/*
 * A two-way codec registry. One map goes from a data type tag to a codec and is used for decoding;
 * the other goes from a model class to a codec and is used for encoding. register fills both maps.
 * decode, encode and getDataType look up a codec and turn any Throwable into null, so a null
 * result means either no codec or a failed codec. ConcurrentHashMap lets codecs be registered and
 * looked up from different threads, but it rejects null keys.
 */
package com.syroren.im.model.chat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @param <DataType>  数据类型
 * @param <DataValue> 数据内容
 * @param <Model>     类型对应的 Model 类型
 */
public class CodecManager<DataType, DataValue, Model> {
    public static final String TAG = "CodecManager";
    public final Map<DataType, Codec<DataType, DataValue, Model>> type2codec = new ConcurrentHashMap<>();
    public final Map<Class<? extends Model>, Codec<DataType, DataValue, Model>> clazz2codec = new ConcurrentHashMap<>();

    public Model decode(DataType type, DataValue data) {
        Codec<DataType, DataValue, Model> codec = type2codec.get(type);
        if (codec == null) {
            return null;
        }
        try {
            return codec.decode(data);
        } catch (Throwable cause) {
            return null;
        }
    }

    public DataValue encode(Model content) {
        // The lookup uses the exact runtime class, so a subclass of a registered model class finds
        // no codec and gets null.
        Codec<DataType, DataValue, Model> codec = clazz2codec.get(content.getClass());
        if (codec == null) {
            return null;
        }
        try {
            return codec.encode(content);
        } catch (Throwable cause) {
            return null;
        }
    }

    public DataType getDataType(Model content) {
        Codec<DataType, DataValue, Model> codec = clazz2codec.get(content.getClass());
        if (codec == null) {
            return null;
        }
        try {
            return codec.getDataType();
        } catch (Throwable cause) {
            return null;
        }
    }

    public boolean isNotExistCodec(DataType type) {
        return type2codec.get(type) == null;
    }

    /**
     * getDataType and getModelClass must both be non-null. Registering again with the same type or
     * class replaces the earlier codec only in the matching map.
     */
    public void register(Codec<DataType, DataValue, Model> codec) {
        DataType type = codec.getDataType();
        type2codec.put(type, codec);

        Class<? extends Model> clazz = codec.getModelClass();
        clazz2codec.put(clazz, codec);
    }

    public interface Codec<DataType, DataValue, Model> {
        Model decode(DataValue content1) throws Throwable;

        DataValue encode(Model content) throws Throwable;

        DataType getDataType();

        Class<? extends Model> getModelClass();
    }
}
