// Stand-in for JVerification (cn.jiguang.sdk:jverification, not served, native): only the members this app calls; a sign-in service, so one-touch login is never available.
package cn.jiguang.verifysdk.api;

/** Told how a one-touch login ended: 6000 with a token, else an error code. */
public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
