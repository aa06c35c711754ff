package com.yy.mivero.ui.tools;

/**
 * Tells whether a text is a mobile number the account screens can send an SMS code to: digits
 * only (a leading "+" allowed), 5 to 15 of them, the lengths phone numbers take.
 */
public class MobileValidator {

    public static boolean isValid(String mobile) {
        if (mobile == null) {
            return false;
        }
        String digits = mobile.startsWith("+") ? mobile.substring(1) : mobile;
        return digits.matches("[0-9]{5,15}");
    }
}
