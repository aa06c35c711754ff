package com.fm.openinstall.activity;

import com.fm.openinstall.internal.WakeUpCallback;
import com.fm.openinstall.model.AppData;

/**
 * Hands the wake-up data that OpenInstall finds in OpenInstallAppCompatActivity's intent to the activity's onWakeUp.
 */
class AppCompatWakeUpListener implements WakeUpCallback {
    private final OpenInstallAppCompatActivity activity;

    AppCompatWakeUpListener(OpenInstallAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWakeUp(AppData appData) {
        activity.onWakeUp(appData);
    }
}
