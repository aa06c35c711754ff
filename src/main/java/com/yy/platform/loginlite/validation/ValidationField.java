/*
 * Enum of validation fields, with a single phone number constant.
 */
package com.yy.platform.loginlite.validation;

public enum ValidationField {
    PHONENUMBER("phoneNumber");
    ValidationField(String name) {
    }
}
