// Stand-in for the OpenInstall SDK (com.fm.openinstall, vendor only): only the members this app calls; the link service is not reachable, so no wake-up data is found.
package com.fm.openinstall;

import android.content.Intent;

import com.fm.openinstall.internal.WakeUpCallback;

/** Finds the link data that woke the app. */
public class OpenInstall {
    /** Whether the intent came from an OpenInstall link; the service behind it is not part of this build. */
    public static boolean getWakeUpYYB(Intent intent, WakeUpCallback callback) {
        return false;
    }
}
