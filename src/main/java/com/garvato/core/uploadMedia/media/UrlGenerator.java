/*
 * Builds the upload endpoint for a media type and, from a local file whose name holds a hex hash,
 * a download URL plus a file key. generateUrl reads the hash out of the path, picks one of the
 * eight screenshot hosts from the hash's last hex digit, builds the key from the file size, hash
 * and extension, and formats the URL from characters 24 to 30 of the hash. makeFileId then turns
 * such a key into a uid-prefixed MD5 id. The lookup tables are static and filled once in the
 * static block.
 */
package com.garvato.core.uploadMedia.media;

import android.util.Pair;
import android.util.SparseArray;

import com.yy.mobile.util.MD5Utils;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.log.Logger2;

import java.io.File;

public class UrlGenerator {
    public static enum MediaType {
        IMAGE(0), SMILE(1), AUDIO(2), VIDEO(3);
        private int number;

        MediaType(int number) {
            this.number = number;
        }

        public int number() {
            return this.number;
        }
    }

    /**
     * Indexed by MediaType.number(), so the entries line up with IMAGE, SMILE and AUDIO in that
     * order.
     */
    private static final String[] mediaTypeCodes = new String[]{"upl", "sml", "snd"};
    private static final SparseArray<String> domainSuffixes = new SparseArray();
    private static final SparseArray<String> uploadPaths = new SparseArray();
    private static final SparseArray<String> pathSegments = new SparseArray();
    private static final String[] screenshotHosts = new String[]{"shot1.img-static.example", "shot2.img-static.example", "shot3.img-static.example", "shot4.img-static.example", "shot5.img-static.example", "shot6.img-static.example", "shot7.img-static.example", "shot8.img-static.example"};

    static {
        domainSuffixes.put(0, ".dx");
        domainSuffixes.put(1, ".wt");

        uploadPaths.put(MediaType.IMAGE.number(), "/user_upl.php");
        uploadPaths.put(MediaType.SMILE.number(), "/user_sml.php");
        uploadPaths.put(MediaType.AUDIO.number(), "/user_snd.php");

        pathSegments.put(MediaType.IMAGE.number(), "/upl");
        pathSegments.put(MediaType.SMILE.number(), "/sml");
        pathSegments.put(MediaType.AUDIO.number(), "/snd");
    }

    /**
     * Appends the path registered for the type's number to the fixed upload host.
     */
    public static String getUploadUrl(MediaType type) {
        return "https://upload.media.example" + uploadPaths.get(type.number());
    }

    public static Pair<String, String> generateUrl(String pathName, MediaType type) {
        Logger2.info("UrlGenerator", "filePath = " + pathName);
        String hash = extractFileHash(pathName);
        if (hash == null) {
            return new Pair("", "");
        }
        int index = charToIndex(hash.charAt(31));
        String domainPrefix = screenshotHosts[index];
        String fileKey = buildFileKey(pathName, hash);
        String url = String.format("http://%c.dx%s/%s_%c%c/%c%c/%c%c/%s",
                hash.charAt(30),
                domainPrefix.replace("img-static", "img-mirror"),
                mediaTypeCodes[type.number()],
                hash.charAt(28), hash.charAt(29),
                hash.charAt(26), hash.charAt(27),
                hash.charAt(24), hash.charAt(25), fileKey);
        return new Pair(url, fileKey);
    }

    private static String buildFileKey(String pathName, String hash) {
        // File.length() returns 0 when the file does not exist, so the key then starts with "0-".
        File file = new File(pathName);
        long fileSize = file.length();
        StringBuilder builder = new StringBuilder();
        // For a 2048-byte file this gives "2048-" followed by the hash and the extension.
        builder.append(fileSize).append("-").append(hash).append(YYFileUtils.getFileExtension(pathName));
        return builder.toString();
    }

    private static String extractFileHash(String path) {
        // Takes the text between the first '-' and the first '.' in the whole path. A path without
        // '-' starts at index 0, because indexOf returns -1.
        return path.substring(path.indexOf("-") + 1, path.indexOf("."));
    }

    public static String makeFileId(long uid, String fileKey) {
        // Hashes the full file key, so the same key always yields the same id for a given uid.
        String hash = MD5Utils.getMD5String(fileKey);
        return uid + "-" + hash;
    }

    private static int charToIndex(char hashChar) {
        // Parses one hex digit into a value from 0 to 15. A non-hex character throws
        // NumberFormatException.
        int value = Integer.valueOf(String.valueOf(hashChar), 16).intValue();
        // 总共有8台服务器,所以取余
        return value % screenshotHosts.length;
    }

}
