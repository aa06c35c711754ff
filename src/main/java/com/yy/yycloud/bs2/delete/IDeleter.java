package com.yy.yycloud.bs2.delete;

/**
 * Deletes one object of a bucket. Each call answers a BS2Consts.RES code.
 */
public interface IDeleter {

    /** Hears a delete start, finish or fail, with a BS2Consts.RES code. */
    interface IDeleterEventListener {
        void onDeleteStart(IDeleter deleter, int code);

        void onDeleted(IDeleter deleter, int code);

        void onDeleteFailed(IDeleter deleter, int code);
    }

    int deleteFile(String bucket, String fileKey, String token);

    String getFileKey();

    String getBucket();

    String getToken();

    int addEventListener(IDeleterEventListener listener);

    int removeEventListener(IDeleterEventListener listener);
}
