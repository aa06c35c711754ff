/*
 * Listener for the OAID controller's init result that hands the outcome to native code.
 */
package com.dw.android.itna;

import com.dw.android.itna.oaid.OaidController;

public final class ItnaPublic$ACalculator$1 implements OaidController.OaidInitListener {

    // Hands the OAID to native code, or "-1" when it is unavailable.
    @Override
    public void initFinish(boolean isSupport, String oaid, String middleID) {
        if (!isSupport) {
            DwItna.x3("-1");
            ItnaLog.print("oaid fail====>" + middleID);
        } else {
            // Only the supported branch guards the native call against exceptions.
            try {
                ItnaLog.print("oaid succ====>" + oaid);
                DwItna.x3(oaid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
