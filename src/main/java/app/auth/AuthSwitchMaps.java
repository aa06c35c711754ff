/*
 * Fills three int tables indexed by the ordinals of ThirdType and LoginType, which switch
 * statements use as case numbers.
 */
package app.auth;

import com.garvato.business.auth.LoginType;
import com.garvato.business.auth.ThirdType;

// Ordinal lookup tables for switches over ThirdType and LoginType
public final class AuthSwitchMaps {
    /**
     * Each table is sized to the enum's full constant count. Constants not assigned below keep the
     * value 0, which matches no case number.
     */
    public static final int[] $SwitchMap$com$garvato$business$auth$ThirdType = new int[ThirdType.values().length];
    public static final int[] $SwitchMap$com$garvato$business$auth$ThirdType$;
    public static final int[] $SwitchMap$com$garvato$business$auth$LoginType;

    static {
        $SwitchMap$com$garvato$business$auth$ThirdType[ThirdType.JIGUANG.ordinal()] = 1;
        $SwitchMap$com$garvato$business$auth$ThirdType[ThirdType.QQ.ordinal()] = 2;
        $SwitchMap$com$garvato$business$auth$ThirdType[ThirdType.WECHAT.ordinal()] = 3;
        // Holds the same three ThirdType constants as the table above but numbered in reverse:
        // WECHAT is 1 here and 3 there. The two tables cannot be swapped.
        $SwitchMap$com$garvato$business$auth$ThirdType$ = new int[ThirdType.values().length];
        $SwitchMap$com$garvato$business$auth$ThirdType$[ThirdType.WECHAT.ordinal()] = 1;
        $SwitchMap$com$garvato$business$auth$ThirdType$[ThirdType.QQ.ordinal()] = 2;
        $SwitchMap$com$garvato$business$auth$ThirdType$[ThirdType.JIGUANG.ordinal()] = 3;
        // Numbers five LoginType constants from 1 to 5 in the order YY, Passport, Sms, PhonePwd,
        // ThirParty.
        $SwitchMap$com$garvato$business$auth$LoginType = new int[LoginType.values().length];
        $SwitchMap$com$garvato$business$auth$LoginType[LoginType.YY.ordinal()] = 1;
        $SwitchMap$com$garvato$business$auth$LoginType[LoginType.Passport.ordinal()] = 2;
        $SwitchMap$com$garvato$business$auth$LoginType[LoginType.Sms.ordinal()] = 3;
        $SwitchMap$com$garvato$business$auth$LoginType[LoginType.PhonePwd.ordinal()] = 4;
        $SwitchMap$com$garvato$business$auth$LoginType[LoginType.ThirParty.ordinal()] = 5;
    }
}
