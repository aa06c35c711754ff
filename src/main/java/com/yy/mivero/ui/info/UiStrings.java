package com.yy.mivero.ui.info;

/**
 * Texts an app may set for the account screens' links; null keeps the layout's own text.
 */
public class UiStrings {
    public String passwordLoginText;
    public String findPasswordText;
    public String registerText;
    public String smsLoginText;
}
