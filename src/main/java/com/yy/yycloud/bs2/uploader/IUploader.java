package com.yy.yycloud.bs2.uploader;

import com.yy.yycloud.bs2.BS2Consts;

import java.io.InputStream;

/**
 * Uploads one stream to a bucket under a key. Each member has a default body (one that does
 * nothing and answers BS2Consts.RES.error), so an uploader overrides only what it supports.
 */
public interface IUploader {

    /** Hands out the token that signs a request for the object. */
    interface IUploaderTokenDelegate {
        String getToken(String bucketName, String fileKey, String signMethod);
    }

    /** Hears an upload start, progress, complete with its download URL, or fail with a BS2Consts.RES code. */
    interface IUploaderEventListener {
        void onStart(IUploader uploader);

        void onProcess(IUploader uploader, float progress, long current, long total);

        void onComplete(IUploader uploader, String downloadUrl);

        void onError(IUploader uploader, int errorCode);
    }

    default int init(String bucket, String fileKey, InputStream inputStream, IUploaderTokenDelegate delegate) {
        return BS2Consts.RES.error;
    }

    default void setContentType(String contentType) {
    }

    default int start() {
        return BS2Consts.RES.error;
    }

    default int stop() {
        return BS2Consts.RES.error;
    }

    default int pause() {
        return BS2Consts.RES.error;
    }

    default int resume() {
        return BS2Consts.RES.error;
    }

    default String getDownloadUrl() {
        return null;
    }

    default int addEventListener(IUploaderEventListener listener) {
        return BS2Consts.RES.error;
    }

    default int removeEventListener(IUploaderEventListener listener) {
        return BS2Consts.RES.error;
    }

    default int setUploadBlockSize(long blockSize) {
        return BS2Consts.RES.error;
    }
}
