package app.login.validation;

import com.yy.platform.loginlite.validation.ValidationField;

/**
 * Checks the values a login request sends before it is sent (the result is only reported).
 */
public class Validator {
    public static final int CODE_EMPTY = 1;
    public static final int CODE_NOT_DIGITS = 2;
    public static final int CODE_BAD_LENGTH = 3;

    /**
     * Shortest and longest phone number accepted, area code included.
     */
    public static final int PHONE_MIN_LENGTH = 5;
    public static final int PHONE_MAX_LENGTH = 20;

    public static ValidateResult validate(ValidationField field, String value) {
        switch (field) {
            case PHONENUMBER:
                return validatePhoneNumber(value);
            default:
                return ValidateResult.ok();
        }
    }

    /**
     * Digits only, after an optional leading '+', with a length in range.
     */
    private static ValidateResult validatePhoneNumber(String phone) {
        if (phone == null || phone.isEmpty()) {
            return new ValidateResult(false, CODE_EMPTY, "phone number is empty");
        }
        String digits = phone.startsWith("+") ? phone.substring(1) : phone;
        for (int i = 0; i < digits.length(); i++) {
            if (!Character.isDigit(digits.charAt(i))) {
                return new ValidateResult(false, CODE_NOT_DIGITS, "phone number has a non-digit");
            }
        }
        if (digits.length() < PHONE_MIN_LENGTH || digits.length() > PHONE_MAX_LENGTH) {
            return new ValidateResult(false, CODE_BAD_LENGTH, "phone number length " + digits.length());
        }
        return ValidateResult.ok();
    }
}
