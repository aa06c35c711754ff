package com.fm.openinstall.activity;

import com.fm.openinstall.internal.WakeUpCallback;
import com.fm.openinstall.model.AppData;

/**
 * Hands the wake-up data that OpenInstall finds in OpenInstallActivity's intent to the activity's onWakeUp.
 */
class ActivityWakeUpListener implements WakeUpCallback {
    private final OpenInstallActivity activity;

    ActivityWakeUpListener(OpenInstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWakeUp(AppData appData) {
        activity.onWakeUp(appData);
    }
}
