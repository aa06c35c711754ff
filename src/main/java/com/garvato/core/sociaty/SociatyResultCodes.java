package com.garvato.core.sociaty;

/**
 * The guild group server's result codes and the text shown for them.
 */
public class SociatyResultCodes {
    public static final int OK = 200;

    public static String getReason(int resCode) {
        return resCode == OK ? "操作成功" : "操作失败（" + resCode + "）";
    }
}
