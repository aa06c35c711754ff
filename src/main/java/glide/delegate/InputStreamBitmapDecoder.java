/*
 * Decodes Bitmaps from InputStreams by handing them to DelegateDownsampler through a chain of
 * wrapper streams. decode buffers the source using pooled arrays, then captures read exceptions,
 * then enforces the mark limit. It passes StreamDecodeCallbacks so the downsampler can fix the
 * mark limit once the bounds are read, and can surface a captured read error after decoding. The
 * wrappers are released in finally whether decoding succeeds or throws.
 */
package glide.delegate;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ExceptionCatchingInputStream;
import com.bumptech.glide.util.MarkEnforcingInputStream;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.DelegateDownsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {

	public final DelegateDownsampler downsampler;
	public final ArrayPool pool;

	public InputStreamBitmapDecoder(DelegateDownsampler downsampler, ArrayPool byteArrayPool) {
		this.downsampler = downsampler;
		this.pool = byteArrayPool;
	}

	@Override
	public boolean handles(@NonNull InputStream source, @NonNull Options options) {
		return downsampler.handles(source);
	}

	@Override
	public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull Options options)
			throws IOException {
		RecyclableBufferedInputStream bufferedStream;
		boolean ownsBufferedStream;
		// An already-buffered source is reused as is and left for its owner to release. Any other
		// source gets a new pooled buffer, which this method then owns.
		if (source instanceof RecyclableBufferedInputStream) {
			bufferedStream = (RecyclableBufferedInputStream)source;
			ownsBufferedStream = false;
		} else {
			bufferedStream = new RecyclableBufferedInputStream(source, pool);
			ownsBufferedStream = true;
		}

		// ExceptionCatchingInputStream records read failures rather than throwing them mid-decode.
		// MarkEnforcingInputStream sits on top, so the downsampler's reads go through both.
		ExceptionCatchingInputStream exceptionStream = ExceptionCatchingInputStream.obtain(bufferedStream);
		MarkEnforcingInputStream streamDelegate = new MarkEnforcingInputStream(exceptionStream);
		StreamDecodeCallbacks callbacks = new StreamDecodeCallbacks(bufferedStream, exceptionStream);
		try {
			return downsampler.decode(streamDelegate, width, height, options, callbacks);
		} finally {
			exceptionStream.release();
			if (ownsBufferedStream) {
				// only the stream created here is released
				bufferedStream.release();
			}
		}
	}

	static class StreamDecodeCallbacks implements DelegateDownsampler.DecodeCallbacks {
		public final RecyclableBufferedInputStream stream;
		public final ExceptionCatchingInputStream source;

		public StreamDecodeCallbacks(RecyclableBufferedInputStream bufferedStream, ExceptionCatchingInputStream exceptionStream) {
			stream = bufferedStream;
			source = exceptionStream;
		}

		@Override
		public void onObtainBounds() {
			// Called once the image bounds are read, so the buffer's mark limit is fixed before
			// the full decode.
			stream.fixMarkLimit();
		}

		@Override
		public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
			// A read error captured during decoding is rethrown here. Any Bitmap already produced
			// is first returned to the pool so it is not lost.
			IOException e = source.getException();
			if (e != null) {
				if (downsampled != null) {
					bitmapPool.put(downsampled);
				}
				throw e;
			}
		}
	}
}
