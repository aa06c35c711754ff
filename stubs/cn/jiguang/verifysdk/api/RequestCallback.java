// Stand-in for JVerification (cn.jiguang.sdk:jverification, not served, native): only the members this app calls; a sign-in service, so one-touch login is never available.
package cn.jiguang.verifysdk.api;

/** Told the result code and message of a request (init: 8000 means success). */
public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
