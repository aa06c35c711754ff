/*
 * Entry points for asking for the microphone recording permission. Every overload ends in
 * PhotoUtils.checkPermission, which runs granted at once if the permission is already held, and
 * otherwise shows a tip dialog first.
 */
package com.yy.mobile.ui.utils;

import android.Manifest;
import android.app.Activity;

import com.yy.mobile.lifecycle.GlobalActivityManager;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.log.MLog;

public class AudioUtils {

    public static final String TAG = "AudioUtils";

    public static DialogManager dialogManager;

    public static void checkAudioPermission(Runnable granted) {
        checkAudioPermission(granted, null);
    }

    public static void checkAudioPermission(Activity currentActivity, Runnable granted) {
        checkAudioPermission(currentActivity, granted, null);
    }

    public static void checkAudioPermission(Runnable granted, Runnable denyCallback) {
        // When no activity is current, nothing is checked and neither callback runs; only the log
        // line below is written.
        Activity currentActivity = GlobalActivityManager.INSTANCE.getCurrentActivity();
        if (currentActivity != null) {
            checkAudioPermission(currentActivity, granted, denyCallback);
        }
        MLog.info(TAG, "check audio permission_:" + currentActivity + " " + granted);
    }

    public static void checkAudioPermission(Activity currentActivity, Runnable granted, Runnable denyCallback) {
        MLog.info(TAG, "check audio permission:" + currentActivity + " " + granted);
        // Builds a one-element array and takes its only entry, which is RECORD_AUDIO.
        String permission = new String[]{Manifest.permission.RECORD_AUDIO}[0];
        PhotoUtils.checkPermission(currentActivity, permission, granted, denyCallback);
    }


}
