package app.common.business.auth;

/**
 * The texts of login error codes that BaseActivity doesn't word itself. The first commit gives
 * no such text, so every such code gets null: the caller then shows its generic failure text
 * with the code.
 */
public class LoginErrorMessages {

    public static String getMessage(int code) {
        return null;
    }
}
