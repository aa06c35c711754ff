package com.yy.yycloud.bs2.model;

import com.yy.yycloud.bs2.event.UiProgressListener;
import com.yy.yycloud.bs2.transfer.PersistableUpload;

/**
 * Continues an upload from the state its cancel() saved.
 */
public class ResumeUploadRequest {

    private PersistableUpload persistableUpload;
    private String contentType;
    private UiProgressListener progressListener;

    public ResumeUploadRequest withPersistableUpload(PersistableUpload persistableUpload) {
        this.persistableUpload = persistableUpload;
        return this;
    }

    public ResumeUploadRequest withProgressListener(UiProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public PersistableUpload getPersistableUpload() {
        return persistableUpload;
    }

    public String getContentType() {
        return contentType;
    }

    public UiProgressListener getProgressListener() {
        return progressListener;
    }
}
