package com.fm.openinstall.activity;

import com.fm.openinstall.internal.WakeUpCallback;
import com.fm.openinstall.model.AppData;

/**
 * Hands the wake-up data that OpenInstall finds in OpenInstallFragmentActivity's intent to the activity's onWakeUp.
 */
class FragmentWakeUpListener implements WakeUpCallback {
    private final OpenInstallFragmentActivity activity;

    FragmentWakeUpListener(OpenInstallFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWakeUp(AppData appData) {
        activity.onWakeUp(appData);
    }
}
