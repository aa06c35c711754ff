// Stand-in for JPush (cn.jiguang.sdk:jpush, not served, native): only the members this app calls.
package cn.jpush.android.service;

import android.app.Activity;

/** The activity JPush starts to wake the app; subclasses finish it when done. */
public class DActivity extends Activity {
}
