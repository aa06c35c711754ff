/*
 * Declares native initialization entry points that take an Android Context.
 */
package com.dw.android.itna;

import android.content.Context;

public class ItnaPublic {
    public static native void InitData(Context context);

    public static class ACalculator {
        public static native void Initx3x8x9(Context context);
    }
}
