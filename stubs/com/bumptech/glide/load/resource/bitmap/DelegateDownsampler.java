// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;

/**
 * The app's Glide fork's Downsampler (no upstream name): decodes a stream into a bitmap scaled
 * down by a power of two toward the requested size. Members are named as the callers call them.
 */
public class DelegateDownsampler {
    public interface DecodeCallbacks {
        void onObtainBounds();

        void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException;
    }

    private final BitmapPool bitmapPool;

    public DelegateDownsampler(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    /** Handles: any stream (BitmapFactory says whether it can decode it). */
    public boolean a(InputStream is) {
        return true;
    }

    /** Decode. */
    public Resource<Bitmap> a(InputStream is, int requestedWidth, int requestedHeight, Options options,
                              DecodeCallbacks callbacks) throws IOException {
        if (!is.markSupported()) {
            throw new IllegalArgumentException("the stream must support mark()");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        is.mark(5 * 1024 * 1024);
        BitmapFactory.decodeStream(is, null, bounds);
        is.reset();
        callbacks.onObtainBounds();
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, requestedWidth, requestedHeight);
        DecodeFormat format = options.get(BaseRequestOptions.DECODE_FORMAT);
        decode.inPreferredConfig = format != null ? format.toConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, decode);
        callbacks.onDecodeComplete(bitmapPool, bitmap);
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    public boolean handles(InputStream is) {
        return a(is);
    }

    public boolean handles(java.nio.ByteBuffer buffer) {
        return true;
    }

    public Resource<Bitmap> decode(InputStream is, int requestedWidth, int requestedHeight, Options options)
            throws IOException {
        return decode(is, requestedWidth, requestedHeight, options, new DecodeCallbacks() {
            @Override
            public void onObtainBounds() {
            }

            @Override
            public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) {
            }
        });
    }

    public Resource<Bitmap> decode(InputStream is, int requestedWidth, int requestedHeight, Options options,
                                   DecodeCallbacks callbacks) throws IOException {
        return a(is, requestedWidth, requestedHeight, options, callbacks);
    }

    static int sampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        if (sourceWidth <= 0 || sourceHeight <= 0 || requestedWidth == Target.SIZE_ORIGINAL
                || requestedHeight == Target.SIZE_ORIGINAL || requestedWidth <= 0 || requestedHeight <= 0) {
            return 1;
        }
        int sample = 1;
        while (sourceWidth / (sample * 2) >= requestedWidth && sourceHeight / (sample * 2) >= requestedHeight) {
            sample *= 2;
        }
        return sample;
    }
}
