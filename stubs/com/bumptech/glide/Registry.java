// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.ArrayList;
import java.util.List;

/** The model loaders and decoders that the app's modules register. */
public class Registry {
    static final class DecoderEntry<T, R> {
        final String bucket;
        final Class<T> dataClass;
        final Class<R> resourceClass;
        final ResourceDecoder<T, R> decoder;

        DecoderEntry(String bucket, Class<T> dataClass, Class<R> resourceClass, ResourceDecoder<T, R> decoder) {
            this.bucket = bucket;
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }
    }

    final MultiModelLoaderFactory modelLoaders = new MultiModelLoaderFactory();
    final List<DecoderEntry<?, ?>> decoders = new ArrayList<>();

    public <Data, TResource> Registry append(String bucket, Class<Data> dataClass, Class<TResource> resourceClass,
                                             ResourceDecoder<Data, TResource> decoder) {
        decoders.add(new DecoderEntry<>(bucket, dataClass, resourceClass, decoder));
        return this;
    }

    public <Data, TResource> Registry append(Class<Data> dataClass, Class<TResource> resourceClass,
                                             ResourceDecoder<Data, TResource> decoder) {
        return append("legacy_append", dataClass, resourceClass, decoder);
    }

    public <Data, TResource> Registry prepend(String bucket, Class<Data> dataClass, Class<TResource> resourceClass,
                                              ResourceDecoder<Data, TResource> decoder) {
        decoders.add(0, new DecoderEntry<>(bucket, dataClass, resourceClass, decoder));
        return this;
    }

    public <Data, TResource> Registry prepend(Class<Data> dataClass, Class<TResource> resourceClass,
                                              ResourceDecoder<Data, TResource> decoder) {
        return prepend("legacy_prepend_all", dataClass, resourceClass, decoder);
    }

    public <Model, Data> Registry append(Class<Model> modelClass, Class<Data> dataClass,
                                         ModelLoaderFactory<Model, Data> factory) {
        modelLoaders.append(modelClass, dataClass, factory);
        return this;
    }

    public <Model, Data> Registry prepend(Class<Model> modelClass, Class<Data> dataClass,
                                          ModelLoaderFactory<Model, Data> factory) {
        modelLoaders.prepend(modelClass, dataClass, factory);
        return this;
    }

    public <Model, Data> Registry replace(Class<Model> modelClass, Class<Data> dataClass,
                                          ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        modelLoaders.prepend(modelClass, dataClass, factory);
        return this;
    }

    /** The decoders registered for that data class into that resource class, in order. */
    @SuppressWarnings("unchecked")
    <T, R> List<ResourceDecoder<T, R>> getDecoders(Class<T> dataClass, Class<R> resourceClass) {
        List<ResourceDecoder<T, R>> result = new ArrayList<>();
        for (DecoderEntry<?, ?> entry : decoders) {
            if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)) {
                result.add((ResourceDecoder<T, R>) entry.decoder);
            }
        }
        return result;
    }
}
