package com.yy.mivero.ui.tools;

/** The account flow a screen runs, as its result is reported to the app. */
public enum OpreateType {
    NONE,
    PWD_LOGIN,
    SMS_LOGIN,
    SMS_REGISTER,
    FIND_MY_PWD,
    MODIFY_PWD,
    NEXT_VERIFY
}
