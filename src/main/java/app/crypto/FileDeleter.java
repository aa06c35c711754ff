package app.crypto;

import java.io.File;

/**
 * Deletes a file the verification left behind (the recorded video once it is uploaded).
 */
public class FileDeleter {
    /** Deletes the file at path if there is one; a null path is no file. */
    public static boolean delete(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }
}
