package com.yy.mobile.file;

/** Gets a file request's parsed answer, on the main thread. */
public interface FileResponseListener<T> {
    void onResponse(T response);
}
