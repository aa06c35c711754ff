/*
 * The table is sized to the enum at class load. Male is mapped to 1 and Female to 2, and any other
 * constant keeps the default 0.
 */
package app.user.core;

import com.garvato.business.user.UserInfo;

// Maps Gender ordinals to switch case indexes.
public final class GenderSwitchMap {
    public static final int[] $SwitchMap$com$garvato$business$user$UserInfo$Gender = new int[UserInfo.Gender.values().length];

    static {
        $SwitchMap$com$garvato$business$user$UserInfo$Gender[UserInfo.Gender.Male.ordinal()] = 1;
        $SwitchMap$com$garvato$business$user$UserInfo$Gender[UserInfo.Gender.Female.ordinal()] = 2;
    }
}
