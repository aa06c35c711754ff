/*
 * Holds a lookup table indexed by LoginRequestType ordinal, giving SERVICE the value 1 and HTTP
 * the value 2; any other constant reads 0.
 */
package app.login;

import com.yy.platform.loginlite.LoginRequestType;

public class LoginRequestTypeMap {
    public static final int[] $SwitchMap$com$yy$platform$loginlite$LoginRequestType = new int[LoginRequestType.values().length];

    static {
        // A NoSuchFieldError here means the constant is absent at run time, and its slot then
        // stays 0.
        try {
            $SwitchMap$com$yy$platform$loginlite$LoginRequestType[LoginRequestType.SERVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$yy$platform$loginlite$LoginRequestType[LoginRequestType.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
