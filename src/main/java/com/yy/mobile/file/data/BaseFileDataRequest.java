/*
 * Maps a data key to a file in a "guid" folder under the app's private files directory, and reads
 * whole files into buffers taken from one shared pool. getDataFile calls makeFilename, which
 * creates the folder on first use and names the file with getFilenameForKey, so the path depends
 * only on the key. Subclasses set mDataConfig to supply that key.
 */
package com.yy.mobile.file.data;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.file.BaseFileRequest;
import com.yy.mobile.file.FileRequestException;
import com.yy.mobile.http.ByteArrayPool;
import com.yy.mobile.util.log.MLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Description: base request for data files. A file data request need provided {@link FileDataParam}.
 */

public abstract class BaseFileDataRequest<T> extends BaseFileRequest<T> {

    protected FileDataParam mDataConfig;

    public static final int DEFAULT_POOL_SIZE = 1024 * 4;
    protected static final ByteArrayPool sBytePool = new ByteArrayPool(DEFAULT_POOL_SIZE);

    public File getDataFile(String key) throws FileRequestException{
        File file = null;

        MLog.verbose("FileRequest", "Data file key=" + key);
        file = makeFilename(key);

        return file;
    }

    protected File makeFilename(String hashcode) {
        File dataDirFile;
        File dataDir = new File(BasicConfig.getInstance().getAppContext().getFilesDir(), File.separator + "guid");
        if (!dataDir.exists()) {
            dataDir.mkdirs();
        }

        dataDirFile = new File(dataDir, getFilenameForKey(hashcode));

        return dataDirFile;
    }

    /**
     * Create a hashed filename for the given key
     *
     * @return processed key
     */
    protected String getFilenameForKey(String key) {
        // Hashes each half of the key and joins the two decimal strings. For "abcd", "ab" hashes
        // to 3105 and "cd" to 3169, giving "31053169". With an odd length the second half gets the
        // extra character.
        int firstHalfLength = key.length() / 2;
        String localFilename = String.valueOf(key.substring(0,
                firstHalfLength).hashCode());
        localFilename += String.valueOf(key.substring(firstHalfLength).hashCode());

        return localFilename;
    }

    /**
     * Reads the given number of bytes from the stream into a pooled buffer.
     */
    protected static byte[] streamToBytes(InputStream in, int length) throws IOException {
        byte[] bytes = sBytePool.getBuf(length);
        int pos = 0;
        // read may return fewer bytes than asked, so this loops until length bytes are read or the
        // stream ends. If length is 10 and only 6 bytes arrive before the end, it throws rather
        // than returning a half-filled buffer.
        while (pos < length) {
            int count = in.read(bytes, pos, length - pos);
            if (count == -1) {
                break;
            }
            pos += count;
        }
        if (pos != length) {
            throw new IOException("Expected " + length + " bytes, read " + pos + " bytes");
        }
        return bytes;
    }
}
