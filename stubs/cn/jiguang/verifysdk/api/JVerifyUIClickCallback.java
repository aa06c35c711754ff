// Stand-in for JVerification (cn.jiguang.sdk:jverification, not served, native): only the members this app calls; a sign-in service, so one-touch login is never available.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

/** Told when a custom view on the login page is clicked. */
public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
