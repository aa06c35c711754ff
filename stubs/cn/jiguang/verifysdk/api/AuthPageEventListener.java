// Stand-in for JVerification (cn.jiguang.sdk:jverification, not served, native): only the members this app calls; a sign-in service, so one-touch login is never available.
package cn.jiguang.verifysdk.api;

/** Told of the events of the login page. */
public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
