package app.user.core;

import com.garvato.business.user.UserInfo;

// Maps Gender ordinals to switch case indexes, skipping constants missing at runtime.
public class GenderSwitchMapFallback {
    public static final int[] $SwitchMap$com$garvato$business$user$UserInfo$Gender = new int[UserInfo.Gender.values().length];

    static {
        try {
            // Female is 1 and Male is 2, the reverse of GenderSwitchMap, so the two tables cannot
            // be used in place of each other.
            $SwitchMap$com$garvato$business$user$UserInfo$Gender[UserInfo.Gender.Female.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$garvato$business$user$UserInfo$Gender[UserInfo.Gender.Male.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
