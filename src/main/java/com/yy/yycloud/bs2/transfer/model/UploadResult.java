package com.yy.yycloud.bs2.transfer.model;

/**
 * Result of a finished upload: where the object can be downloaded.
 */
public class UploadResult {

    private final String bucketName;
    private final String keyName;
    private final String downloadUrl;

    public UploadResult(String bucketName, String keyName, String downloadUrl) {
        this.bucketName = bucketName;
        this.keyName = keyName;
        this.downloadUrl = downloadUrl;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
