// Stand-in for SenseTime STMobile (vendor only, native face detection): only the members this app calls; the native detector is not part of this build, so creating it fails.
package com.sensetime.stmobile.utils;

import android.content.Context;

/** License check of the detector: there is no license in this build. */
public class STLicenseUtils {
    public static boolean checkLicense(Context context) {
        return false;
    }
}
