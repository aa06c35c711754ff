/*
 * Supplies storage and integrity helpers for the downloader: free space on the filesystem of the
 * app cache directory, a check that external storage is mounted, SHA-1 verification of a file
 * against a hex string, and the temp-file path built from a hash of a bucket/key URL. The context
 * is fetched from BS2Factory on each call that needs it.
 */
package com.yy.yycloud.bs2.downloader.impl;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.yy.yycloud.bs2.BS2Consts;
import com.yy.yycloud.bs2.BS2Factory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DownloaderVerify {

    private Context m_context;

    // 返回FreeFileSize
    public long getRomFeeBlockSize() {
        // Measures the same cache directory where genDownloadUrlFile places temp files.
        m_context = BS2Factory.getInstance().getContent();
        File file = new File(m_context.getCacheDir().getPath());
        StatFs stat = new StatFs(file.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlock = stat.getFreeBlocks();
        // Free blocks times block size, in bytes.
        return availableBlock * blockSize;
    }

    /* Checks if external storage is available for read and write */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Returns success on a match, e_verify_file_not_match on a mismatch, and e_not_such_file for a
     * directory or a missing path.
     */
    public int verifySha1(String filename, String sha1_str) {
        int ret = 0;
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            return BS2Consts.RES.e_no_sha1_algorithm;
        }

        File file = new File(filename);
        boolean exists = true;
        if (file.isDirectory()) {
            exists = false;
            ret = BS2Consts.RES.e_not_such_file;
        } else if (!file.exists()) {
            exists = false;
            ret = BS2Consts.RES.e_not_such_file;
        }

        if (exists) {

            try {
                FileInputStream fis = new FileInputStream(filename);
                DigestInputStream dis = new DigestInputStream(fis, digest);
                byte[] buffer = new byte[256 * 1024];
                // DigestInputStream updates the digest with each 256 KiB chunk until read returns
                // -1 at end of file.
                while (dis.read(buffer) > 0)
                    ;

                digest = dis.getMessageDigest();
                byte[] sha1 = digest.digest();
                String ss = byteArrayToHex(sha1);
                dis.close();
                // The comparison is case-sensitive against lowercase hex, so an expected value in
                // uppercase would not match.
                if (ss.compareTo(sha1_str) == 0) {
                    ret = BS2Consts.RES.success;
                } else {
                    ret = BS2Consts.RES.e_verify_file_not_match;
                }

            } catch (FileNotFoundException e) {
                ret = BS2Consts.RES.e_not_such_file;
            } catch (IOException e) {
                ret = BS2Consts.RES.e_read_file_error;
            }

        }
        return ret;
    }

    /**
     * Returns 32 lowercase hex chars of the MD5 of the key's default-charset bytes, or an empty
     * string if MD5 is unavailable.
     */
    private String keyMd5Hash(String key) {
        String res = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] md5 = digest.digest(key.getBytes());
            res = byteArrayToHex(md5);
        } catch (NoSuchAlgorithmException e) {
        }
        return res;
    }

    /**
     * A null key gives "nokey"; without MD5 the fallback sums (char*7)%31, so "ab" gives 28 + 4 =
     * 32, shown as "32".
     */
    private String keyHash(String key) {
        String hash = "";
        if( null == key ){
            hash = "nokey";
        }
        else{
            hash = keyMd5Hash(key);
            if (hash.isEmpty()) {
                int len = key.length();
                int v = 0;
                for (int i = 0; i < len; ++i) {
                    v += (key.charAt(i) * 7) % 31;
                }
                hash = Integer.valueOf(v).toString();
            }
        }
        return hash;
    }

    /**
     * Returns cacheDir/ plus the key hash plus ".tmp".
     */
    public String genDownloadUrlFile(String url) {
        String tmpfilename;
        m_context = BS2Factory.getInstance().getContent();
        assert( null != m_context);
        String pathname = m_context.getCacheDir().getPath()+"/";
        // Keeps the text from "://" onward; a URL without "://" makes substring(-1) throw.
        String prefix = url.substring(url.indexOf("://"));
        tmpfilename = new String(keyHash(prefix).toString());
        return pathname + tmpfilename + DownloadTask.TMP_SURFIX;
    }

    public String byteArrayToHex(byte[] byteArray) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'};
        char[] resultCharArray = new char[byteArray.length * 2];
        int index = 0;
        for (byte b : byteArray) {
            // >>> binds tighter than &, and the 0xf mask removes the sign extension of the byte,
            // so 0xAB becomes "ab".
            resultCharArray[index++] = hexDigits[b >>> 4 & 0xf];
            resultCharArray[index++] = hexDigits[b & 0xf];
        }

        return new String(resultCharArray);
    }
}
