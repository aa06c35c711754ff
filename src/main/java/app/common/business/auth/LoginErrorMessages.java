package app.common.business.auth;

import android.util.SparseArray;

/**
 * The texts of login error codes that BaseActivity doesn't word itself. The first commit gives
 * no such text, so the table is empty and every such code gets null: the caller then shows its
 * generic failure text with the code.
 */
public class LoginErrorMessages {
    private static final SparseArray<String> messages = new SparseArray<>();

    public static String getMessage(int code) {
        return messages.get(code);
    }
}
