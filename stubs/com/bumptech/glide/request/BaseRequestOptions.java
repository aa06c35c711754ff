// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The options of a load: placeholder, error, size, format, transformations... */
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
    /** The bitmap config option (Downsampler.DECODE_FORMAT in Glide). */
    public static final Option<DecodeFormat> DECODE_FORMAT =
            Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeFormat", DecodeFormat.DEFAULT);

    private Options options = new Options();
    private Drawable placeholderDrawable;
    private int placeholderId;
    private Drawable errorPlaceholder;
    private int errorId;
    private int overrideWidth = -1;
    private int overrideHeight = -1;
    private boolean isCacheable = true;
    private boolean dontAnimate;
    private int timeout;
    private Class<?> resourceClass = Object.class;
    private DownsampleStrategy downsampleStrategy = DownsampleStrategy.DEFAULT;
    private List<Transformation<Bitmap>> transformations = new ArrayList<>();

    public T placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
        placeholderId = 0;
        return self();
    }

    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        placeholderDrawable = null;
        return self();
    }

    public T error(Drawable drawable) {
        errorPlaceholder = drawable;
        errorId = 0;
        return self();
    }

    public T error(int resourceId) {
        errorId = resourceId;
        errorPlaceholder = null;
        return self();
    }

    public T override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return self();
    }

    public T override(int size) {
        return override(size, size);
    }

    public T skipMemoryCache(boolean skip) {
        isCacheable = !skip;
        return self();
    }

    public T format(DecodeFormat format) {
        set(DECODE_FORMAT, format);
        return set(GifOptions.DECODE_FORMAT, format);
    }

    public T timeout(int timeoutMs) {
        timeout = timeoutMs;
        return self();
    }

    public T decode(Class<?> resourceClass) {
        this.resourceClass = resourceClass;
        return self();
    }

    public T downsample(DownsampleStrategy strategy) {
        downsampleStrategy = strategy;
        return self();
    }

    public T dontAnimate() {
        dontAnimate = true;
        return self();
    }

    public <Y> T set(Option<Y> option, Y value) {
        options.set(option, value);
        return self();
    }

    public T centerCrop() {
        return transform(new CenterCrop());
    }

    public T fitCenter() {
        return transform(new FitCenter());
    }

    public T circleCrop() {
        return transform(new CircleCrop());
    }

    public T transform(Transformation<Bitmap> transformation) {
        transformations = new ArrayList<>();
        transformations.add(transformation);
        return self();
    }

    @SafeVarargs
    public final T transforms(Transformation<Bitmap>... transformations) {
        this.transformations = new ArrayList<>(Arrays.asList(transformations));
        return self();
    }

    public T dontTransform() {
        transformations = new ArrayList<>();
        return self();
    }

    /** Takes every option that the other one set. */
    public T apply(BaseRequestOptions<?> o) {
        if (o.placeholderDrawable != null || o.placeholderId != 0) {
            placeholderDrawable = o.placeholderDrawable;
            placeholderId = o.placeholderId;
        }
        if (o.errorPlaceholder != null || o.errorId != 0) {
            errorPlaceholder = o.errorPlaceholder;
            errorId = o.errorId;
        }
        if (o.overrideWidth != -1 || o.overrideHeight != -1) {
            overrideWidth = o.overrideWidth;
            overrideHeight = o.overrideHeight;
        }
        if (!o.isCacheable) {
            isCacheable = false;
        }
        if (o.dontAnimate) {
            dontAnimate = true;
        }
        if (o.timeout != 0) {
            timeout = o.timeout;
        }
        if (o.resourceClass != Object.class) {
            resourceClass = o.resourceClass;
        }
        if (o.downsampleStrategy != DownsampleStrategy.DEFAULT) {
            downsampleStrategy = o.downsampleStrategy;
        }
        if (!o.transformations.isEmpty()) {
            transformations = new ArrayList<>(o.transformations);
        }
        options.putAll(o.options);
        return self();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T clone() {
        try {
            BaseRequestOptions<?> result = (BaseRequestOptions<?>) super.clone();
            result.options = new Options();
            result.options.putAll(options);
            result.transformations = new ArrayList<>(transformations);
            return (T) result;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final Options getOptions() {
        return options;
    }

    public final Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    public final int getPlaceholderId() {
        return placeholderId;
    }

    public final Drawable getErrorPlaceholder() {
        return errorPlaceholder;
    }

    public final int getErrorId() {
        return errorId;
    }

    public final int getOverrideWidth() {
        return overrideWidth;
    }

    public final int getOverrideHeight() {
        return overrideHeight;
    }

    public final boolean isMemoryCacheable() {
        return isCacheable;
    }

    public final boolean isAnimationDisabled() {
        return dontAnimate;
    }

    public final int getTimeout() {
        return timeout;
    }

    public final Class<?> getResourceClass() {
        return resourceClass;
    }

    public final DownsampleStrategy getDownsampleStrategy() {
        return downsampleStrategy;
    }

    public final List<Transformation<Bitmap>> getTransformations() {
        return transformations;
    }

    public final boolean isTransformationSet() {
        return !transformations.isEmpty();
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
