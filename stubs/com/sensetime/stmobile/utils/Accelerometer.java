// Stand-in for SenseTime STMobile (vendor only, native face detection): only the members this app calls; the native detector is not part of this build, so creating it fails.
package com.sensetime.stmobile.utils;

/** The device's orientation for detection, from the accelerometer (0 = upright while none is read). */
public class Accelerometer {
    private static int direction = 0;

    public static int getDirection() {
        return direction;
    }
}
