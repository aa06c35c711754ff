/*
 * Registry of codecs that convert between raw data values and model objects. Each registered codec
 * is indexed two ways, by its data type and by its model class. `decode` looks up by data type,
 * while `encode` and `getDataType` look up by the model's runtime class. A missing codec or any
 * thrown error is logged through `Log.e` with a `Trace` and turned into a null return instead of
 * an exception.
 */
package com.syroren.im._internals.shared;

import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CodecManager<DataType, DataValue, Model> {

    public static final String TAG = "CodecManager";

    /**
     * `ConcurrentHashMap` does not accept null keys, so a null data type makes `get` throw
     * `NullPointerException` rather than return null.
     */
    public final Map<DataType, Codec<DataType, DataValue, Model>> type2codec = new ConcurrentHashMap<>();
    /**
     * Keyed by exact class. Lookups do not search superclasses.
     */
    public final Map<Class<? extends Model>, Codec<DataType, DataValue, Model>> clazz2codec = new ConcurrentHashMap<>();

    public interface Codec<DataType, DataValue, Model> {

        DataType getDataType();

        Class<? extends Model> getModelClass();

        Model decode(DataValue data) throws Throwable;

        DataValue encode(Model model) throws Throwable;
    }

    public Model decode(DataType dataType, DataValue data) {
        Codec<DataType, DataValue, Model> codec = type2codec.get(dataType);
        if (codec == null) {
            Log.e(TAG, Trace
                    .method("decode")
                    .msg("codec is null")
                    .info("type", dataType)
                    .info("data", data)
                    .info("type2codec", type2codec.toString())
            );
            // Callers cannot tell this null apart from a codec that decoded to null.
            return null;
        }

        try {
            // Catching `Throwable` also turns Errors raised inside the codec into a logged null
            // result.
            return codec.decode(data);
        } catch (Throwable throwable) {
            Log.e(TAG, Trace
                    .method("decode")
                    .msg("Exception")
                    .info("type", dataType)
                    .info("data", data)
                    .info("error", throwable.getMessage())
            );
            return null;
        }
    }

    public DataValue encode(Model model) {
        // The lookup uses the exact runtime class. For example, a codec registered for
        // `TextMessage` is not found for a `TextMessageImpl` instance unless
        // `TextMessageImpl.class` itself is registered.
        Class<?> clazz = model.getClass();
        Codec<DataType, DataValue, Model> codec = clazz2codec.get(clazz);
        if (codec == null) {
            Log.e(TAG, Trace
                    .method("encode")
                    .msg("codec is null")
                    .info("model", model)
                    .info("clazz", clazz)
                    .info("clazz2codec", clazz2codec)
            );
            return null;
        }

        try {
            return codec.encode(model);
        } catch (Throwable throwable) {
            Log.e(TAG, Trace
                    .method("encode")
                    .msg("Exception")
                    .info("model", model)
                    .info("clazz", clazz)
                    .info("error", throwable.getMessage())
            );
            return null;
        }
    }

    public DataType getDataType(Model model) {
        Class<?> clazz = model.getClass();
        Codec<DataType, DataValue, Model> codec = clazz2codec.get(clazz);
        if (codec == null) {
            Log.e(TAG, Trace
                    .method("getDataType")
                    .msg("codec is null")
                    .info("model", model)
                    .info("clazz", clazz)
                    .info("clazz2codec", clazz2codec)
            );
            return null;
        }

        try {
            return codec.getDataType();
        } catch (Throwable throwable) {
            Log.e(TAG, Trace
                    .method("encode")
                    .msg("Exception")
                    .info("model", model)
                    .info("clazz", clazz)
                    .info("error", throwable.getMessage())
            );
            return null;
        }
    }

    /**
     * Returns true when no codec is registered for the type. A null type throws, as in `decode`.
     */
    public boolean isNotExistCodec(DataType dataType) {
        return type2codec.get(dataType) == null;
    }

    /**
     * A later codec with the same type or the same class replaces the earlier entry in that map
     * only. For example, if A has (type 1, class X) and B has (type 1, class Y), then type 1
     * decodes through B while X still encodes through A.
     */
    public void register(Codec<DataType, DataValue, Model> codec) {
        DataType dataType = codec.getDataType();
        type2codec.put(dataType, codec);

        Class<? extends Model> clazz = codec.getModelClass();
        clazz2codec.put(clazz, codec);
    }
}
