package com.garvato.business.uploadMedia.media;

import app.upload.util.Md5Util;

/**
 * 资源URL生成器
 */
public class UrlGenerator {

    /**
     * 根据媒体文件地址生成的文件名规则：
     * 上传用户UID(数字字符)+"-"+媒体文件名称的MD5
     *
     * @param fullPath full path for media reference.
     */
    public static String buildMediaUrl(long uid, String fullPath) {
        // The name depends only on uid and path, so the same user and path always give the same
        // name.
        return uid + "-" + Md5Util.md5OfPath(fullPath);
    }

    /**
     * The MD5 (lowercase hex) of the file at path, whose length the caller gives as size; "" if it
     * can't be read.
     */
    public static String getFileMd5(long size, String path) {
        return Md5Util.md5OfPath(path);
    }

    /**
     * Each type carries a fixed code from 0 to 3, in declaration order.
     */
    public enum MediaType {
        IMAGE(0),
        SMILE(1),
        AUDIO(2),
        VIDEO(3);
        public int number;

        MediaType(int number) {
            this.number = number;
        }

        public int number() {
            return number;
        }
    }
}
