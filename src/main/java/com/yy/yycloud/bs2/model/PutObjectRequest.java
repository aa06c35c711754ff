package com.yy.yycloud.bs2.model;

import com.yy.yycloud.bs2.event.UiProgressListener;

import java.io.InputStream;

/**
 * What to upload (bucket, key, stream and its size), in blocks of which size, and who hears the progress.
 */
public class PutObjectRequest {

    private String bucketName;
    private String keyName;
    private InputStream input;
    private long blockSize;
    private long size;
    private String contentType;
    private UiProgressListener progressListener;

    public PutObjectRequest withBucketName(String bucketName) {
        this.bucketName = bucketName;
        return this;
    }

    public PutObjectRequest withKeyName(String keyName) {
        this.keyName = keyName;
        return this;
    }

    public PutObjectRequest withInput(InputStream input) {
        this.input = input;
        return this;
    }

    public PutObjectRequest withBlockSize(long blockSize) {
        this.blockSize = blockSize;
        return this;
    }

    public PutObjectRequest withSize(long size) {
        this.size = size;
        return this;
    }

    public PutObjectRequest withProgressListener(UiProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getKeyName() {
        return keyName;
    }

    public InputStream getInput() {
        return input;
    }

    public long getBlockSize() {
        return blockSize;
    }

    public long getSize() {
        return size;
    }

    public String getContentType() {
        return contentType;
    }

    public UiProgressListener getProgressListener() {
        return progressListener;
    }
}
