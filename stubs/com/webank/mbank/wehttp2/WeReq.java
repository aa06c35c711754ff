// Stand-in for the face-verification SDK's HTTP client (com.webank.mbank.wehttp2): only the members this app calls.
package com.webank.mbank.wehttp2;

import java.io.IOException;

/** A request: run it asynchronously with a callback or synchronously for a typed result. */
public interface WeReq {

    /** Where a failure came from: the network, the HTTP status or local reading/parsing. */
    enum ErrType {
        NETWORK, HTTP, LOCAL
    }

    interface Callback<T> {
        void onStart(WeReq request);

        void onSuccess(WeReq request, T result);

        void onFailed(WeReq request, ErrType errType, int code, String message, IOException e);

        void onFinish();
    }

    /** The callback the request itself drives (it wraps the caller's Callback). */
    interface InnerCallback<T> extends Callback<T> {
    }

    <T> WeReq execute(Callback<T> callback);

    <T> T execute(Class<T> classOfReturn) throws ReqFailException;

    void cancel();

    WeConfig context();

    Object subscribe();
}
