// Stand-in for JVerification (cn.jiguang.sdk:jverification, not served, native): only the members this app calls; a sign-in service, so one-touch login is never available.
package cn.jiguang.verifysdk.api;

/** Told how a pre-login ended: 7000 means the login page can open at once, else an error code. */
public interface PreLoginListener {
    void onResult(int code, String content);
}
