package app.login.validation;

/**
 * Outcome of a check: whether the value passed, and if not a code and its text.
 */
public class ValidateResult {
    public final boolean valid;
    public final int code;
    public final String desc;

    public ValidateResult(boolean valid, int code, String desc) {
        this.valid = valid;
        this.code = code;
        this.desc = desc;
    }

    public static ValidateResult ok() {
        return new ValidateResult(true, 0, "");
    }
}
