package com.yy.yycloud.bs2.model;

import com.yy.yycloud.bs2.event.UiTransferStateChangeListener;

/**
 * Which object to delete, and who hears the delete's states.
 */
public class DeleteObjectRequest {

    private String bucketName;
    private String keyName;
    private UiTransferStateChangeListener stateChangeListener;

    public DeleteObjectRequest withBucketName(String bucketName) {
        this.bucketName = bucketName;
        return this;
    }

    public DeleteObjectRequest withKeyName(String keyName) {
        this.keyName = keyName;
        return this;
    }

    public DeleteObjectRequest withTransferStateChangeListener(UiTransferStateChangeListener listener) {
        this.stateChangeListener = listener;
        return this;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getKeyName() {
        return keyName;
    }

    public UiTransferStateChangeListener getTransferStateChangeListener() {
        return stateChangeListener;
    }
}
