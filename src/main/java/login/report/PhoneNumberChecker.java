/*
 * Validates a phone number as a PHONENUMBER field. Only when validation fails does it report a
 * check_phone_number count, tagged with the caller's interface name and the validator's
 * description and code. Valid numbers report nothing.
 */
package login.report;

import app.login.validation.ValidateResult;
import app.login.validation.Validator;

import com.yy.platform.loginlite.validation.ValidationField;

public class PhoneNumberChecker {

    public static void check(String interName, String phoneNumber) {
        ValidateResult result = Validator.validate(ValidationField.PHONENUMBER, phoneNumber);
        if (!result.valid) {
            CountReporter.report(
                    "check_phone_number",
                    interName,
                    result.desc,
                    result.code
            );
        }
    }
}
