// Stand-in for the OpenInstall SDK (com.fm.openinstall, vendor only): only the members this app calls.
package com.fm.openinstall.internal;

import com.fm.openinstall.model.AppData;

/** Told the data an install or wake-up link carried. */
public interface WakeUpCallback {
    void onWakeUp(AppData appData);
}
