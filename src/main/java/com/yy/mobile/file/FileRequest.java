package com.yy.mobile.file;

/**
 * A job on a file that {@link FileRequestManager} runs: performRequest reads or writes the file on a
 * worker thread, parseDataToResponse turns its bytes into the response, and the manager hands the
 * response or the failure to the listeners on the main thread.
 */
public interface FileRequest<T> {

    String getKey();

    FileResponseData performRequest() throws FileRequestException;

    void parseDataToResponse(FileResponseData data);

    FileResponse<T> getResponse();

    void setSuccessListener(FileResponseListener<T> listener);

    FileResponseListener<T> getSuccessListener();

    void setErrorListener(FileResponseErrorListener listener);

    FileResponseErrorListener getErrorListener();
}
