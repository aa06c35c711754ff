/*
 * Integer codes for entry kinds: USER is 0 and CHANNEL is 2.
 */
package com.yy.mobile.ui.component.factory;

public class EntryType {
    public static final int USER = 0;
    public static final int CHANNEL = USER + 2;
}
