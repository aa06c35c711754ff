package com.dw.android.itna.oaid;

/**
 * The device-id library's OAID lookup; callers only hand it a listener for the lookup's end.
 */
public class OaidController {

    /**
     * Told once the lookup ends: whether the device supports an OAID, the OAID, and the maker's
     * middle id (or the failure's text).
     */
    public interface OaidInitListener {
        void initFinish(boolean isSupport, String oaid, String middleID);
    }
}
