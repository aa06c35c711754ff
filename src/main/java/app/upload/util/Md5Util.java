/*
 * Computes the MD5 of a file and returns it as lowercase hex text, reading the file in 4 KB chunks
 * and closing the stream whatever happens.
 */
package app.upload.util;

import com.yy.mobile.util.log.MLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class Md5Util {
    public static String md5OfPath(String path) {
        File f = new File(path);
        return md5OfFile(f);
    }

    public static String md5OfFile(File f) {

        // A null file gives null, but a file that cannot be opened or read gives an empty string,
        // because digestBytes stays null.
        if(f == null) {
            return null;
        }
        int length;
        byte[] buffer = new byte[4096];
        FileInputStream fi = null;
        byte[] digestBytes = null;
        try {
            fi = new FileInputStream(f);
            MessageDigest digest = MessageDigest
                    .getInstance("MD5");
            while ((length = fi.read(buffer)) > 0) {
                digest.update(buffer, 0, length);
            }
            digestBytes = digest.digest();
        } catch (Exception ex) {
            MLog.debug("Md5", "fileMd5 ex: %s", ex);
        } finally {
            if (fi != null) {
                try {
                    fi.close();
                } catch (IOException ex) {
                    MLog.debug("Md5", "fileMd5 ex: %s", ex);
                }
            }
        }
        return toHexString(digestBytes);
    }

    public static String toHexString(byte[] b) {
        StringBuilder hexString = new StringBuilder();
        if(b != null) {
            for (int i = 0; i < b.length; i++) {
                // Adding 0x100 keeps the leading zero of each byte: 0x0a becomes "10a" and then
                // "0a", and -1 becomes 0x1ff, giving "ff".
                hexString.append(Integer.toString((b[i] & 0xff) + 0x100, 16)
                        .substring(1));
            }
        }
        return hexString.toString();
    }
}
