package com.yy.mobile.file;

/** Gets a file request's failure, on the main thread. */
public interface FileResponseErrorListener {
    void onErrorResponse(FileRequestException e);
}
