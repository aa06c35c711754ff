package com.garvato.core.uploadMedia.media;

import app.upload.util.Md5Util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns a media file key into the hash part of a file id: the lowercase hex MD5 of the key's UTF-8
 * bytes (the current layer's UrlGenerator names files by an MD5 the same way).
 */
public class MediaKeyEncoder {

    public static String encode(String fileKey) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return Md5Util.toHexString(digest.digest(fileKey.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
