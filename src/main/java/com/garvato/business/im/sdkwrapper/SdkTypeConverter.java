package com.garvato.business.im.sdkwrapper;

import com.garvato.business.im.GroupAuthMode;

/**
 * Converts the IM protocol's codes into the app's types.
 */
public final class SdkTypeConverter {

    private SdkTypeConverter() {
    }

    /** 0 lets anyone join; any other mode needs verification, as the group props update reads it. */
    public static GroupAuthMode toGroupAuthMode(int authMode) {
        return authMode == 0 ? GroupAuthMode.NoAuth : GroupAuthMode.NeedAuth;
    }
}
