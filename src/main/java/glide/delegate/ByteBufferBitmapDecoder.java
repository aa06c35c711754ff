/*
 * Adapts DelegateDownsampler to Glide's ResourceDecoder contract for ByteBuffer sources. handles
 * leaves the format check to the downsampler, and decode turns the buffer into a stream that the
 * downsampler reads to build the sized Bitmap resource.
 */
package glide.delegate;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.DelegateDownsampler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
	public final DelegateDownsampler downsampler;

	public ByteBufferBitmapDecoder(DelegateDownsampler downsampler) {
		this.downsampler = downsampler;
	}

	@Override
	public boolean handles(ByteBuffer source, Options options) {
		return downsampler.handles(source);
	}

	@Override
	public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options) throws IOException {
		// The downsampler's decode takes a stream, so the buffer is wrapped as one here rather
		// than read directly.
		InputStream is = ByteBufferUtil.toStream(source);
		return downsampler.decode(is, width, height, options);
	}
}
