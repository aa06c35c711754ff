/*
 * Loads the snappy-android native library and caches one SnappyNative. The methods synchronize on
 * the class, so getInstance loads the library before creating the first instance and returns that
 * same instance afterwards, unless setInstance replaces it.
 */
package compress.snappy;

import org.xerial.snappy.SnappyNative;

public class SnappyLoader {

	public static boolean nativeLoaded;
	public static volatile SnappyNative instance;

	public static synchronized void setInstance(SnappyNative instance) {
		SnappyLoader.instance = instance;
	}

	public static synchronized SnappyNative getInstance() {
		if (instance != null) {
			return instance;
		} else {
			loadNativeLibrary();
			setInstance(new SnappyNative());
			return instance;
		}
	}

	public static synchronized void loadNativeLibrary() {
		if (!nativeLoaded) {
			System.loadLibrary("snappy-android");
			nativeLoaded = true;
		}
	}
}
