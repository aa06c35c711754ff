package compress.snappy;

import org.xerial.snappy.SnappyNative;

import java.io.IOException;

public class Snappy {
	public static SnappyNative snappy;

	static {
		try {
			// Any failure is rethrown as an initializer error, so this class can never be used
			// after a failed load.
			snappy = SnappyLoader.getInstance();
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Snappy::Compress
	 * 
	 * @param input
	 *            - input
	 * @return - compressed data
	 * @throws IOException
	 */
	public static byte[] compress(byte[] input) throws IOException {
		// A null input throws NullPointerException here, before any native call.
		return compress(input, input.length);
	}

	public static int maxCompressedLength(int source) {
		return snappy.maxCompressedLength(source);
	}

	/**
	 * Snappy::Compress
	 * 
	 * @param input
	 *            - input
	 * @param length
	 *            - length
	 * @return - compressed data
	 * @throws IOException
	 */
	public static byte[] compress(Object input, int length) throws IOException {
		// The output is sized for the worst case so rawCompress cannot write past it; the result
		// is then trimmed to compressLen bytes.
		byte[] out = new byte[maxCompressedLength(length)];
		int compressLen = snappy.rawCompress(input, 0, length, out, 0);
		byte[] dst = new byte[compressLen];
		System.arraycopy(out, 0, dst, 0, compressLen);
		return dst;
	}
}
