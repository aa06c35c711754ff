package com.yy.mobile.file;

/** Holds a file request's listeners and the response its parseDataToResponse sets. */
public abstract class BaseFileRequest<T> implements FileRequest<T> {

    protected FileResponse<T> mResponse;
    protected FileResponseListener<T> mSuccessListener;
    protected FileResponseErrorListener mErrorListener;

    @Override
    public FileResponse<T> getResponse() {
        return mResponse;
    }

    @Override
    public void setSuccessListener(FileResponseListener<T> listener) {
        mSuccessListener = listener;
    }

    @Override
    public FileResponseListener<T> getSuccessListener() {
        return mSuccessListener;
    }

    @Override
    public void setErrorListener(FileResponseErrorListener listener) {
        mErrorListener = listener;
    }

    @Override
    public FileResponseErrorListener getErrorListener() {
        return mErrorListener;
    }
}
