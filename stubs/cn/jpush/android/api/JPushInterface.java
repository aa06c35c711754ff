// Stand-in for JPush (cn.jiguang.sdk:jpush, not served, native): only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

/**
 * JPush's entry point. Without the push service there is no page statistic to keep, so the
 * lifecycle reports are dropped.
 */
public class JPushInterface {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
