/*
 * Router path for the charge dialog, plus a format string that appends a price query.
 */
package com.yy.mobile.router.url;

public class DialogUrlMapping {
    public static final String FRAGMENT_DIALOG_CHARGE = "/GVJump/Dialog/charge";
    public static final String FORMAT_FRAGMENT_DIALOG_CHARGE = FRAGMENT_DIALOG_CHARGE + "?price=%s";
}
