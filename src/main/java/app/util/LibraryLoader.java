package app.util;

/**
 * Loads a native library of the app by its short name ("dwsvcsdk" for libdwsvcsdk.so). A missing
 * library throws UnsatisfiedLinkError, which the callers catch.
 */
public final class LibraryLoader {

    private LibraryLoader() {
    }

    public static void loadLibrary(String name) {
        System.loadLibrary(name);
    }
}
